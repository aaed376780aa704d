/*
 * Builds the home menu: eight labelled rows, each with an index, are added to a list in onCreate,
 * and the list is handed to a RecyclerViewAdapter on a vertical RecyclerView. The adapter's click
 * listener reads the tapped row's index and starts the matching screen with an explicit Intent.
 * The adapter receives the same list object, and nothing here notifies it of later changes, so the
 * list must be full before initRecyclerView runs.
 */
package br.com.welletia.android.megacozinhaoficial

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import br.com.welletia.android.megacozinhaoficial.adapter.RecyclerViewAdapter
import br.com.welletia.android.megacozinhaoficial.model.ViewModel

class MainActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView

    /**
     * Shared by populateMenuItens and the adapter. It belongs to the instance, so a recreated
     * activity starts again from an empty list.
     */
    private val items: ArrayList<ViewModel> = ArrayList()

    /**
     * The menu's order; the index picks the screen that a tap opens.
     */
    fun populateMenuItens() {

        items.add(ViewModel("Quem Somos", 0))
        items.add(ViewModel("Cardápio", 1))
        items.add(ViewModel("Eventos", 2))
        items.add(ViewModel("Vídeos", 3))
        items.add(ViewModel("Portifólio", 4))
        items.add(ViewModel("Orçamento", 5))
        items.add(ViewModel("Fotos", 6))
        items.add(ViewModel("Contatos", 7))

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.main_activity)

        // Must run before initRecyclerView so the adapter sees all eight rows when it is attached.
        populateMenuItens()

        // Installs the layout's toolbar as the support action bar; the home screen shows no up
        // arrow, and MainActivityTest checks this.
        setSupportActionBar(findViewById(R.id.toolbar_main))

        initRecyclerView()

    }

    private fun initRecyclerView() {

        recyclerView = findViewById(R.id.recycler_main)
        // Tells RecyclerView that item changes never alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        setRecyclerAdapter(recyclerView)

    }

    private fun setRecyclerAdapter(recyclerView: RecyclerView) {

        val adapter = RecyclerViewAdapter(items, applicationContext)
        adapter.setOnItemClickListener(object : RecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(view: View, viewModel: ViewModel) {
                // Index 7, and any index above 6, falls to ContatoActivity. For example, tapping
                // Fotos carries 6 and opens FotosActivity.
                val screen = when (viewModel.index) {
                    0 -> QuemSomosActivity::class.java
                    1 -> CardapioActivity::class.java
                    2 -> EventActivity::class.java
                    3 -> VideosActivity::class.java
                    4 -> PortifolioActivity::class.java
                    5 -> OrcamentoActivity::class.java
                    6 -> FotosActivity::class.java
                    else -> ContatoActivity::class.java
                }
                // this@MainActivity is needed because a plain this here is the anonymous listener,
                // not a Context.
                startActivity(Intent(this@MainActivity, screen))
            }
        })
        recyclerView.adapter = adapter

    }

}
