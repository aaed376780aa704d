/*
 * Contact screen offering two social links, each reachable from a label and an image, plus a form
 * whose contents are handed to an email app. Each link listener builds an ACTION_VIEW intent for a
 * fixed web address and starts it if some installed activity can resolve it. Otherwise it opens
 * the fallback address from Constants for that service. The two listeners for each service run
 * identical code. The send button reads the four form fields only when it is tapped and shows the
 * resulting SENDTO intent through a chooser.
 */
package br.com.welletia.android.megacozinhaoficial

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import br.com.welletia.android.megacozinhaoficial.utils.Constants

class ContatoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.contato_activity)

        setSupportActionBar(findViewById(R.id.toolbar_contact))

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        //Intent para abrir o conteúdo dentro do aplicativo do YouTube ou página Web
        findViewById<TextView>(R.id.txtSocialYouTube).setOnClickListener {

            val youtubeChannelUrl = Uri.parse("https://video.example/channel/sample-channel")

            val intent = Intent(Intent.ACTION_VIEW, youtubeChannelUrl)
            // resolveActivity returns null when no installed activity handles the view intent, and
            // the else branch then opens the fallback address from Constants instead.
            if(intent.resolveActivity(packageManager) != null){

                startActivity(Intent(Intent.ACTION_VIEW, youtubeChannelUrl))

            }else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlYoutubeStore)))

        }

        findViewById<ImageView>(R.id.imgYoutube).setOnClickListener {

            val youtubeChannelUrl = Uri.parse("https://video.example/channel/sample-channel")

            val intent = Intent(Intent.ACTION_VIEW, youtubeChannelUrl)
            if(intent.resolveActivity(packageManager) != null){

                startActivity(Intent(Intent.ACTION_VIEW, youtubeChannelUrl))

            }else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlYoutubeStore)))

        }

        //Intent para abrir o conteúdo dentro do aplicativo do Facebook ou página Web
        findViewById<TextView>(R.id.txtSocialFacebook).setOnClickListener {

            val facebookAccountUrl = Uri.parse("https://social.example/sample-page/")

            val intent = Intent(Intent.ACTION_VIEW, facebookAccountUrl)
            if(intent.resolveActivity(packageManager) != null){

                startActivity(Intent(Intent.ACTION_VIEW, facebookAccountUrl))

            }else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlFacebookStore)))

        }

        findViewById<ImageView>(R.id.imgFacebook).setOnClickListener {

            val facebookAccountUrl = Uri.parse("https://social.example/sample-page/")

            val intent = Intent(Intent.ACTION_VIEW, facebookAccountUrl)
            if(intent.resolveActivity(packageManager) != null){

                startActivity(Intent(Intent.ACTION_VIEW, facebookAccountUrl))

            }else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlFacebookStore)))

        }

        findViewById<Button>(R.id.btnSendContact).setOnClickListener {

            // The fields are read at tap time, so the text current at that moment is used. Each
            // value is an Editable, which is turned into text by toString or string templates
            // below.
            val name = findViewById<EditText>(R.id.txtFormName).text
            val phone = findViewById<EditText>(R.id.txtFormTelefone).text
            val message = findViewById<EditText>(R.id.txtFormMensagem).text
            val email = findViewById<EditText>(R.id.txtFormEmail).text

            val sendEmail  = Intent(Intent.ACTION_SENDTO)
            sendEmail.type = "text/plain"
            // Setting data after type clears the type again, so the intent carries only the mailto
            // URI, which is what SENDTO matches email apps on.
            sendEmail.data = Uri.parse("mailto:contato@mail.example")
            // EXTRA_EMAIL takes a String array, so the typed address is wrapped in a one-element
            // array. The mailto data supplies its own recipient as well.
            sendEmail.putExtra(Intent.EXTRA_EMAIL, arrayOf(email.toString()))
            // Name and phone are joined into the subject; for example, name X and phone 123 give
            // "Contato X 123".
            sendEmail.putExtra(Intent.EXTRA_SUBJECT, "Contato $name $phone")
            sendEmail.putExtra(Intent.EXTRA_TEXT, message)

            // The chooser title is the email field's current text.
            startActivity(Intent.createChooser(sendEmail, email))

        }

    }

    override fun onBackPressed() {

        super.onBackPressed()

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        return when (item?.itemId) {

            android.R.id.home -> {

                onBackPressed()
                true

            }
            else -> super.onOptionsItemSelected(item)

        }

    }

}
