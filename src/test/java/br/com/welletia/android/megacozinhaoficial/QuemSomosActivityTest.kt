/*
 * Starts QuemSomosActivity, checks that its thumbnail shows the video_instituicao drawable, and
 * taps it to see which link opens. The tap opens the video itself when an app is registered for
 * it, and the store listing otherwise.
 */
package br.com.welletia.android.megacozinhaoficial

import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuemSomosActivityTest {

    private val video = "https://www.youtube.com/watch?v=sSYr0MWYaZ0"

    /**
     * Shared by both tests, so the thumbnail's drawable is checked in each.
     */
    private fun tapThumbnail(): String {
        val quemSomos = start(QuemSomosActivity::class.java)
        val thumbnail = quemSomos.findViewById<ImageView>(R.id.webInstitucional)
        assertEquals(R.drawable.video_instituicao, shadowOf(thumbnail.drawable).createdFromResId)
        return linkOpened(quemSomos, thumbnail)
    }

    @Test
    fun showsTheVideoThumbnailAndATapOpensTheVideo() {
        // Registered before tapThumbnail starts the screen, so a handler exists when the tap looks
        // for one.
        handle(video)
        assertEquals(video, tapThumbnail())
    }

    @Test
    fun aTapOpensTheStoreListingWhenNothingHandlesTheVideo() {
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.youtube&hl=pt_BR", tapThumbnail())
    }
}
