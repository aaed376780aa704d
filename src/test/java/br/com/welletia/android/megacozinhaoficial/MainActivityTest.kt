/*
 * Starts MainActivity and checks the home screen end to end. The action bar must show the app
 * title with no up arrow, the eight rows must carry the menu labels in order with an image each,
 * and clicking each row must start the screen its index selects. The rows are clicked one after
 * another on the same activity, and each click's Intent is taken from the shadow before the next
 * click.
 */
package br.com.welletia.android.megacozinhaoficial

import android.support.v7.app.ActionBar
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsTheMenuAndEachRowOpensItsScreen() {
        val main = start(MainActivity::class.java)
        assertEquals("Mega Cozinha", main.supportActionBar!!.title)
        // Masking displayOptions with DISPLAY_HOME_AS_UP gives 0 when the up flag is off.
        assertEquals(0, main.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)

        val rows = rows(main.findViewById<RecyclerView>(R.id.recycler_main))
        assertEquals(listOf("Quem Somos", "Cardápio", "Eventos", "Vídeos", "Portifólio", "Orçamento", "Fotos", "Contatos"),
            rows.map { it.findViewById<TextView>(R.id.text).text.toString() })
        val screens = rows.map {
            assertNotNull(it.findViewById<ImageView>(R.id.image).drawable)
            it.performClick()
            // Compared by class name, since the started Intent holds a ComponentName, not a Class.
            shadowOf(main).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(QuemSomosActivity::class.java, CardapioActivity::class.java, EventActivity::class.java,
            VideosActivity::class.java, PortifolioActivity::class.java, OrcamentoActivity::class.java,
            FotosActivity::class.java, ContatoActivity::class.java).map { it.name }, screens)
    }
}
