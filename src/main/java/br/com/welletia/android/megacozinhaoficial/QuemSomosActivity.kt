/*
 * Shows an about screen whose interaction is tapping an image to open a video. onCreate installs
 * the toolbar with an up arrow, then sets the image and its click listener. The listener asks the
 * package manager whether any installed app can view the video URL. If none can, it opens the
 * address in Constants.urlYoutubeStore instead. Up presses are handled in onOptionsItemSelected,
 * which sends the home id to onBackPressed.
 */
package br.com.welletia.android.megacozinhaoficial

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import br.com.welletia.android.megacozinhaoficial.model.YouTubeVideo
import br.com.welletia.android.megacozinhaoficial.utils.Constants

import java.util.Vector

class QuemSomosActivity: AppCompatActivity() {
    internal var youtubeVideos:Vector<YouTubeVideo> = Vector()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.quemsomos_activity)
        this.setSupportActionBar(findViewById(R.id.toolbar_quemsomos))
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<ImageView>(R.id.webInstitucional).setImageDrawable(resources.getDrawable(R.drawable.video_instituicao))

        findViewById<ImageView>(R.id.webInstitucional).setOnClickListener{
            // resolveActivity returns null when no installed app handles this ACTION_VIEW intent.
            // The intent passed to startActivity is built again because the checked one is not
            // kept in a variable.
            if(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=sSYr0MWYaZ0")).resolveActivity(packageManager) != null)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=sSYr0MWYaZ0")))
            else{
                // Reached only when the check above finds no handler for the video URL.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlYoutubeStore)))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item has a null id and goes to the superclass. The home id returns true from
        // inside the branch.
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    inner class WebClientCustom: WebViewClient(){
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Returning true tells the WebView not to handle this navigation itself. On API 21 and
         * above, the requested URL is then loaded into the same view with loadUrl.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view!!.loadUrl(request!!.url.toString())

            }

            return true
        }
    }


}
