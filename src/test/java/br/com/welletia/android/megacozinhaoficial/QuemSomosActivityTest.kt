package br.com.welletia.android.megacozinhaoficial

import android.content.Intent
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuemSomosActivityTest {

    @Test
    fun showsTheVideoThumbnailAndATapOpensTheVideo() {
        val quemSomos = start(QuemSomosActivity::class.java)
        val thumbnail = quemSomos.findViewById<ImageView>(R.id.webInstitucional)
        assertEquals(R.drawable.video_instituicao, shadowOf(thumbnail.drawable).createdFromResId)

        thumbnail.performClick()
        val started = shadowOf(quemSomos).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.youtube.com/watch?v=sSYr0MWYaZ0", started.dataString)
    }
}
