/*
 * Starts EventActivity and checks that its list holds three rows and that the first row shows the
 * day, month, title and subtitle texts in that order.
 */
package br.com.welletia.android.megacozinhaoficial

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventActivityTest {

    @Test
    fun showsThreeEventsWithDayMonthTitleAndSubtitle() {
        // start lays the window out 20000 tall, so all three rows exist as children.
        val rows = rows(start(EventActivity::class.java).findViewById<RecyclerView>(R.id.recycler_event))
        assertEquals(3, rows.size)
        assertEquals(listOf("08-20", "Janeiro", "Campori DSA", "Evento da Igreja"),
            listOf(R.id.txtLabelDayEvent, R.id.txtLabelMonthEvent, R.id.txtLabelTitleEvent, R.id.txtLabelSubTitle)
                .map { rows[0].findViewById<TextView>(it).text.toString() })
    }
}
