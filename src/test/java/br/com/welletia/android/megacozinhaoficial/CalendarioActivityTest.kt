/*
 * Starts CalendarioActivity and checks that its toolbar, found under the toolbar_portifolio id,
 * has the app title and a navigation icon, and that selecting the home item is consumed and
 * finishes the activity.
 */
package br.com.welletia.android.megacozinhaoficial

import android.support.v7.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class CalendarioActivityTest {

    @Test
    fun opensWithItsToolbarAndTheUpArrowGoesBack() {
        val calendario = start(CalendarioActivity::class.java)
        val toolbar = calendario.findViewById<Toolbar>(R.id.toolbar_portifolio)
        assertEquals("Mega Cozinha", toolbar.title)
        assertNotNull(toolbar.navigationIcon)
        // android.R.id.home is the id the up arrow sends; true means the activity handled it.
        assertTrue(calendario.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(calendario.isFinishing)
    }
}
