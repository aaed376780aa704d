/*
 * Fills in ContatoActivity's form and presses send, then unwraps the chooser to check the mail
 * built from the fields. It also taps each social text and icon to check which link opens. send
 * holds the checks both send tests share: the click must start an ACTION_CHOOSER whose
 * EXTRA_INTENT is an ACTION_SENDTO to a fixed mailto address. The link a social tap opens depends
 * on whether any app resolves the page, so one test registers handlers with handle and the other
 * registers none.
 */
package br.com.welletia.android.megacozinhaoficial

import android.content.Intent
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContatoActivityTest {

    private val youtube = "https://video.example/channel/sample-channel"
    private val facebook = "https://social.example/sample-page/"

    private fun send(name: String, phone: String, message: String, email: String): Intent {
        val contato = start(ContatoActivity::class.java)
        contato.findViewById<EditText>(R.id.txtFormName).setText(name)
        contato.findViewById<EditText>(R.id.txtFormTelefone).setText(phone)
        contato.findViewById<EditText>(R.id.txtFormMensagem).setText(message)
        contato.findViewById<EditText>(R.id.txtFormEmail).setText(email)
        contato.findViewById<View>(R.id.btnSendContact).performClick()
        val chooser = shadowOf(contato).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The !! turns a missing inner Intent into an immediate failure.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:contato@mail.example", mail.dataString)
        return mail
    }

    @Test
    fun sendMailsTheFormThroughAChooser() {
        val mail = send("Ana", "555", "Quero um orçamento", "ana@mail.example")
        // The subject joins the word Contato, the name and the phone with single spaces.
        assertEquals("Contato Ana 555", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Quero um orçamento", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
        assertEquals(listOf("ana@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun sendAcceptsEmptyFields() {
        val mail = send("", "", "", "")
        // With empty fields, both separating spaces remain: the subject is Contato followed by two
        // spaces.
        assertEquals("Contato  ", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
    }

    /**
     * Every view is tapped on the same activity in the given order, and each tap's Intent is read
     * before the next tap.
     */
    private fun opened(vararg views: Int): List<String> {
        val contato = start(ContatoActivity::class.java)
        return views.map { linkOpened(contato, contato.findViewById(it)) }
    }

    @Test
    fun socialLinksOpenThePageWhenAnAppHandlesIt() {
        // Handlers must be registered before the taps, because the activity looks for one when a
        // view is tapped.
        listOf(youtube, facebook).forEach(::handle)
        // The text and the icon of each network open the same link.
        assertEquals(listOf(youtube, youtube, facebook, facebook),
            opened(R.id.txtSocialYouTube, R.id.imgYoutube, R.id.txtSocialFacebook, R.id.imgFacebook))
    }

    @Test
    fun socialLinksOpenTheStoreListingWhenNothingHandlesThePage() {
        // With no handler registered, each tap falls back to the store listing of the matching
        // app.
        val youtubeApp = "https://play.google.com/store/apps/details?id=com.google.android.youtube&hl=pt_BR"
        val facebookApp = "https://play.google.com/store/apps/details?id=com.facebook.katana&hl=pt_BR"
        assertEquals(listOf(youtubeApp, youtubeApp, facebookApp, facebookApp),
            opened(R.id.txtSocialYouTube, R.id.imgYoutube, R.id.txtSocialFacebook, R.id.imgFacebook))
    }
}
