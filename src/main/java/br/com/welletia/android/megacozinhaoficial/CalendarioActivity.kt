/*
 * Shows a screen built from the portifolio_activity layout, with a toolbar acting as the action
 * bar and its up arrow turned on. Tapping that arrow goes through onOptionsItemSelected to
 * onBackPressed, so it behaves like the system back button.
 */
package br.com.welletia.android.megacozinhaoficial

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

class CalendarioActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.portifolio_activity)

        setSupportActionBar(findViewById(R.id.toolbar_portifolio))

        // The !! throws if no action bar was set, for example if toolbar_portifolio is missing
        // from the inflated layout.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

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
