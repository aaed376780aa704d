/*
 * Lists three fixed events in a vertical RecyclerView. onCreate inflates event_activity, fills
 * items, configures the toolbar with an up arrow, and then attaches a RecyclerViewEventAdapter
 * built from items and the application context. Because of this order, items must be filled before
 * initRecyclerView runs. The up arrow leads to onBackPressed.
 */
package br.com.welletia.android.megacozinhaoficial

import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.os.Bundle

import br.com.welletia.android.megacozinhaoficial.adapter.RecyclerViewEventAdapter
import br.com.welletia.android.megacozinhaoficial.model.EventModel

class EventActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView

    private val items: ArrayList<EventModel> = ArrayList()

    /**
     * Each call appends the same three entries again, since the list is never cleared. The four
     * strings are passed in constructor order.
     */
    fun populateMenuItens(){

        items.add(EventModel("Campori DSA", "Janeiro", "08-20", "Evento da Igreja"))
        items.add(EventModel("Campori OMEGA", "Novembro", "20", "Evento da Igreja"))
        items.add(EventModel("Campori UNOB 2019", "Julho", "20", "Evento da Igreja"))

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.event_activity)

        populateMenuItens()

        setSupportActionBar(findViewById(R.id.toolbar_event))

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        initRecyclerView()

    }

    private fun initRecyclerView() {

        recyclerView = findViewById(R.id.recycler_event)
        // setHasFixedSize tells the RecyclerView that content changes never alter its own size,
        // letting it skip a relayout of itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        setRecyclerAdapter(recyclerView)

    }

    private fun setRecyclerAdapter(recyclerView: RecyclerView) {

        recyclerView.adapter = RecyclerViewEventAdapter(items, applicationContext)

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
