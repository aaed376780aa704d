/*
 * Shows a toolbar with an up arrow above a vertical list of three fixed budget entries, each with
 * a title, a number and a drawable. onCreate fills items, installs the toolbar, then builds the
 * RecyclerView and gives the list to RecyclerViewOrcamentAdapter. The list has to be filled before
 * initRecyclerView runs so that the adapter is created with all the entries. Taps on the up arrow
 * go through onOptionsItemSelected to the normal back behaviour.
 */
package br.com.welletia.android.megacozinhaoficial

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem

import br.com.welletia.android.megacozinhaoficial.adapter.RecyclerViewOrcamentAdapter
import br.com.welletia.android.megacozinhaoficial.model.OrcamentoModel

class OrcamentoActivity: AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    private val items = ArrayList<OrcamentoModel>()

    /**
     * Adds the entries in display order, numbered 1 to 3. Only onCreate calls it, so each screen
     * instance fills the list once.
     */
    fun populateMenuItens() {
        items.add(
            OrcamentoModel("Orcamento 1", 1,
            resources.getDrawable(R.drawable.orcamento1)))

        items.add(
            OrcamentoModel("Orçamento 2", 2,
                resources.getDrawable(R.drawable.orcamento2))
        )

        items.add(
            OrcamentoModel("Orçamento 3", 3,
                resources.getDrawable(R.drawable.orcamento3))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.orcamento_activity)
        populateMenuItens()
        setSupportActionBar(findViewById(R.id.toolbar_orcament))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true) //representa um incone pra voltar, no caso de icone para abrir o menu lateral -> false
        initRecyclerView()
    }

    private fun initRecyclerView(){
        recyclerView = findViewById(R.id.recycler_orcament)
        // Declares that changes to the items will not change the RecyclerView's own size, so it
        // can skip some layout passes.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        setRecyclerAdapter(recyclerView)
    }

    private fun setRecyclerAdapter(recyclerView: RecyclerView){
        recyclerView.adapter = RecyclerViewOrcamentAdapter(items, applicationContext)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item gives a null id and falls to the else branch. The home id, which the up
        // arrow sends, returns true to mark the event as handled.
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
