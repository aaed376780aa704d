/*
 * Shows a toolbar with an up arrow above a vertical list of portfolio entries, each with a title,
 * a number and two drawables. onCreate fills portifolios, installs the toolbar, then attaches
 * RecyclerViewPortifolioAdapter to the list. This order means the data exists before the adapter
 * is created. Presses on the up arrow reach onOptionsItemSelected and are passed to onBackPressed.
 */
package br.com.welletia.android.megacozinhaoficial

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem

import br.com.welletia.android.megacozinhaoficial.adapter.RecyclerViewPortifolioAdapter
import br.com.welletia.android.megacozinhaoficial.model.PortifolioModel

class PortifolioActivity: AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    private val portifolios = ArrayList<PortifolioModel>()

    /**
     * Loads both drawables for each entry from resources up front. It runs once per onCreate,
     * because a second call would append the same two entries again.
     */
    fun populateMenuItens() {
        portifolios.add(PortifolioModel("Photo 1", 1,
            resources.getDrawable(R.drawable.portifolio1_1),
            resources.getDrawable(R.drawable.portifolio1_2)))

        portifolios.add(PortifolioModel("Photo 2", 1,
            resources.getDrawable(R.drawable.portifolio2_1),
            resources.getDrawable(R.drawable.portifolio2_2)))
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.portifolio_activity)

        populateMenuItens()
        setSupportActionBar(findViewById(R.id.toolbar_portifolio))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true) //representa um incone pra voltar, no caso de icone para abrir o menu lateral -> false
        initRecyclerView()
    }

    private fun initRecyclerView(){
        recyclerView = findViewById(R.id.recycler_portifolio)
        recyclerView.setHasFixedSize(true)
        // A vertical orientation with reverseLayout set to false puts the first entry that was
        // added at the top.
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        setRecyclerAdapter(recyclerView)
    }

    private fun setRecyclerAdapter(recyclerView: RecyclerView){
        recyclerView.adapter = RecyclerViewPortifolioAdapter(portifolios, applicationContext)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The inner return true leaves the function at once. Any other id, or a null item, is left
        // to the superclass.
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

}
