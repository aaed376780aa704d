/*
 * Starts each screen from the home menu in turn and checks that selecting the home item is
 * consumed and finishes that screen.
 */
package br.com.welletia.android.megacozinhaoficial

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class UpArrowTest {

    @Test
    fun theUpArrowOfEachScreenGoesBack() {
        for (screen in listOf(QuemSomosActivity::class.java, CardapioActivity::class.java, EventActivity::class.java,
                VideosActivity::class.java, PortifolioActivity::class.java, OrcamentoActivity::class.java,
                FotosActivity::class.java, ContatoActivity::class.java)) {
            // Each screen is started as its own activity, so one finishing does not affect the
            // next.
            val activity = start(screen)
            // The simple name is the failure message, so a failure names the screen that broke.
            assertTrue(screen.simpleName, activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
            assertTrue(screen.simpleName, activity.isFinishing)
        }
    }
}
