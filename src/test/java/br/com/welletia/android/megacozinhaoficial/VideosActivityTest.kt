/*
 * Starts VideosActivity and checks the eight row titles in order, the third row's thumbnail
 * drawable, and where a tap on that thumbnail leads. The link is registered with handle before the
 * activity starts. Without that registration, the tap falls back to the store listing.
 */
package br.com.welletia.android.megacozinhaoficial

import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideosActivityTest {

    /**
     * row is a zero-based index into the created rows, so 2 is the third video.
     */
    private fun tapThumbnail(videos: VideosActivity, row: Int): String =
        linkOpened(videos, rows(videos.findViewById<RecyclerView>(R.id.recycler_videos))[row].findViewById<ImageView>(R.id.webVideo))

    @Test
    fun showsEightTitledVideosAndATapOnAThumbnailOpensItsLink() {
        val link = "https://www.youtube.com/watch?v=p-uyrutSqe4&t=10s"
        // Registered before start, so the tap on the third thumbnail finds a handler for exactly
        // this link.
        handle(link)
        val videos = start(VideosActivity::class.java)
        val rows = rows(videos.findViewById<RecyclerView>(R.id.recycler_videos))
        assertEquals(listOf("Como fazer as Reservas", "Venha para a Mega Cozinha", "Campori DSA 2019 é com a Mega Cozinha",
            "Mega Cozinha", "Mega Cozinha 2017", "Mega Cozinha ANPA 2017", "Video ANPA", "Apresentação"),
            rows.map { it.findViewById<TextView>(R.id.txtLabelVideo).text.toString() })
        // The third row shows the video3 drawable, and its thumbnail is the one tapped below.
        assertEquals(R.drawable.video3, shadowOf(rows[2].findViewById<ImageView>(R.id.webVideo).drawable).createdFromResId)

        assertEquals(link, tapThumbnail(videos, 2))
    }

    @Test
    fun aTapOnAThumbnailOpensTheStoreListingWhenNothingHandlesTheLink() {
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.youtube&hl=pt_BR",
            tapThumbnail(start(VideosActivity::class.java), 2))
    }
}
