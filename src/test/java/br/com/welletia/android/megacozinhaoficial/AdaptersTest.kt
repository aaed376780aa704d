/*
 * Checks the adapter classes directly, outside their screens. Each adapter gets hand-made models
 * and is placed in a fresh RecyclerView that uses a started MainActivity as its Context, and its
 * rows are then inspected. Photo and video rows are checked for what they display, and six
 * adapters are checked to report the tapped row's own model object. The click check finds
 * setOnItemClickListener by reflection and answers it with a dynamic proxy, so one helper serves
 * every adapter whatever its listener interface is called.
 */
package br.com.welletia.android.megacozinhaoficial

import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.webkit.WebView
import android.widget.ImageView
import br.com.welletia.android.megacozinhaoficial.adapter.RecyclerViewCardapiosAdapter
import br.com.welletia.android.megacozinhaoficial.adapter.RecyclerViewEventAdapter
import br.com.welletia.android.megacozinhaoficial.adapter.RecyclerViewOrcamentAdapter
import br.com.welletia.android.megacozinhaoficial.adapter.RecyclerViewPhotosAdapter
import br.com.welletia.android.megacozinhaoficial.adapter.RecyclerViewPortifolioAdapter
import br.com.welletia.android.megacozinhaoficial.adapter.RecyclerViewVideosAdapter
import br.com.welletia.android.megacozinhaoficial.adapter.VideoAdapter
import br.com.welletia.android.megacozinhaoficial.model.EventModel
import br.com.welletia.android.megacozinhaoficial.model.OrcamentoModel
import br.com.welletia.android.megacozinhaoficial.model.PhotosModel
import br.com.welletia.android.megacozinhaoficial.model.PortifolioModel
import br.com.welletia.android.megacozinhaoficial.model.YouTubeVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    /**
     * MainActivity serves here only as a themed Context for inflating rows; its own menu plays no
     * part.
     */
    private val activity = start(MainActivity::class.java)

    /**
     * The list is never attached to a window. layOut alone measures it at 1080 by 20000, which
     * creates the rows of these short lists as children.
     */
    private fun rowsOf(adapter: RecyclerView.Adapter<*>): List<android.view.View> {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        layOut(list)
        return rows(list)
    }

    @Test
    fun cardapiosAdapterShowsEachPhoto() {
        // ColorDrawable does not override equals, so the comparison checks that the adapter passes
        // these exact objects through unchanged.
        val photos = listOf(PhotosModel("Photo 1", 1, ColorDrawable(1)), PhotosModel("Photo 2", 2, ColorDrawable(2)))
        val rows = rowsOf(RecyclerViewCardapiosAdapter(photos, activity))
        assertEquals(photos.map { it.drawable }, rows.map { it.findViewById<ImageView>(R.id.img_cardapio_cell).drawable })
    }

    @Test
    fun videoAdapterLoadsEachVideoAsHtml() {
        // The adapter must hand videoUrl to the WebView verbatim, with text/html and utf-8.
        val html = "<iframe src=\"https://video.example/embed/1\"></iframe>"
        val row = rowsOf(VideoAdapter(listOf(YouTubeVideo(videoUrl = html)))).single()
        // lastLoadData is the shadow's record of the last loadData call, holding the data, MIME
        // type and encoding.
        val loaded = shadowOf(row.findViewById<WebView>(R.id.webVideoView)).lastLoadData
        assertEquals(listOf(html, "text/html", "utf-8"), listOf(loaded.data, loaded.mimeType, loaded.encoding))
    }

    /** Clicks the second row without a listener, then with one, and gives back what the listener was told. */
    private fun clickedModel(adapter: RecyclerView.Adapter<*>): Any? {
        // Uses the second row, so a listener bound to position 0 or to the wrong model fails the
        // assertSame.
        val row = rowsOf(adapter)[1]
        // Clicking before any listener is set must not throw.
        row.performClick()
        var reported: Any? = null
        // single() fails if an adapter lacks this method or overloads it.
        val setter = adapter.javaClass.methods.single { it.name == "setOnItemClickListener" }
        val type = setter.parameterTypes[0]
        // The proxy implements whatever listener type the setter takes. args[0] is the clicked
        // view and args[1] the model, and returning null suits a callback with no result.
        setter.invoke(adapter, Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, args ->
            assertSame(row, args[0])
            reported = args[1]
            null
        })
        // Registering the listener alone must not report anything.
        assertNull(reported)
        // Only this second click reaches the proxy.
        row.performClick()
        return reported
    }

    @Test
    fun aRowClickReportsThatRowsModel() {
        val photos = listOf(PhotosModel("a", 1, null), PhotosModel("b", 2, null))
        assertSame(photos[1], clickedModel(RecyclerViewCardapiosAdapter(photos, activity)))
        // These adapters take a MutableList. The copy holds the same model objects, so assertSame
        // still holds.
        assertSame(photos[1], clickedModel(RecyclerViewPhotosAdapter(photos.toMutableList(), activity)))
        val events = listOf(EventModel("a", "Janeiro", "1", "s"), EventModel("b", "Julho", "2", "s"))
        assertSame(events[1], clickedModel(RecyclerViewEventAdapter(events, activity)))
        val orcamentos = listOf(OrcamentoModel("a", 1, null), OrcamentoModel("b", 2, null))
        assertSame(orcamentos[1], clickedModel(RecyclerViewOrcamentAdapter(orcamentos, activity)))
        val portifolios = listOf(PortifolioModel("a", 1, null, null), PortifolioModel("b", 2, null, null))
        assertSame(portifolios[1], clickedModel(RecyclerViewPortifolioAdapter(portifolios.toMutableList(), activity)))
        val videos = listOf(YouTubeVideo(index = 1, name = "a"), YouTubeVideo(index = 2, name = "b"))
        assertSame(videos[1], clickedModel(RecyclerViewVideosAdapter(videos, activity)))
    }
}
