package br.com.welletia.android.megacozinhaoficial

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideosActivityTest {

    private fun tapThumbnail(row: Int, handled: String? = null): String {
        if (handled != null) shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(handled)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "app.example"; name = "app.example.Video" } })
        val videos = start(VideosActivity::class.java)
        rows(videos.findViewById<RecyclerView>(R.id.recycler_videos))[row].findViewById<ImageView>(R.id.webVideo).performClick()
        val started = shadowOf(videos).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        return started.dataString
    }

    @Test
    fun showsEightTitledVideosAndATapOnAThumbnailOpensItsLink() {
        val videos = start(VideosActivity::class.java)
        val rows = rows(videos.findViewById<RecyclerView>(R.id.recycler_videos))
        assertEquals(listOf("Como fazer as Reservas", "Venha para a Mega Cozinha", "Campori DSA 2019 é com a Mega Cozinha",
            "Mega Cozinha", "Mega Cozinha 2017", "Mega Cozinha ANPA 2017", "Video ANPA", "Apresentação"),
            rows.map { it.findViewById<TextView>(R.id.txtLabelVideo).text.toString() })
        assertEquals(R.drawable.video3, shadowOf(rows[2].findViewById<ImageView>(R.id.webVideo).drawable).createdFromResId)

        val link = "https://www.youtube.com/watch?v=p-uyrutSqe4&t=10s"
        assertEquals(link, tapThumbnail(2, link))
    }

    @Test
    fun aTapOnAThumbnailOpensTheStoreListingWhenNothingHandlesTheLink() {
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.youtube&hl=pt_BR", tapThumbnail(2))
    }
}
