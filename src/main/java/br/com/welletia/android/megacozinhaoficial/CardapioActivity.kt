/*
 * Shows six bundled drawables as a vertical scrolling list. onCreate inflates the layout, fills
 * items, sets the toolbar with an up arrow, and then builds the RecyclerView, whose adapter is
 * created from items and the application context. The list is filled before the adapter is built,
 * and no change is signalled to the adapter afterwards, so entries added later would not be
 * announced to it. The up arrow is routed to onBackPressed.
 */
package br.com.welletia.android.megacozinhaoficial

import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.os.Bundle

import br.com.welletia.android.megacozinhaoficial.adapter.RecyclerViewPhotosAdapter
import br.com.welletia.android.megacozinhaoficial.model.PhotosModel

class CardapioActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView

    private val items: ArrayList<PhotosModel> = ArrayList()

    /**
     * Appends to items without clearing it, so each call adds six more entries. The number
     * argument runs from 1 to 6 in the same order as cardapio1 to cardapio6.
     */
    fun populateMenuItens(){

        items.add(PhotosModel("Photo 1", 1, resources.getDrawable(R.drawable.cardapio1)))
        items.add(PhotosModel("Photo 2", 2, resources.getDrawable(R.drawable.cardapio2)))
        items.add(PhotosModel("Photo 3", 3, resources.getDrawable(R.drawable.cardapio3)))
        items.add(PhotosModel("Photo 4", 4, resources.getDrawable(R.drawable.cardapio4)))
        items.add(PhotosModel("Photo 5", 5, resources.getDrawable(R.drawable.cardapio5)))
        items.add(PhotosModel("Photo 6", 6, resources.getDrawable(R.drawable.cardapio6)))

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.cardapio_activity)

        populateMenuItens()

        setSupportActionBar(findViewById(R.id.toolbar_cardapio))

        // supportActionBar is only non-null if the toolbar was found and set on the line before,
        // so the !! throws if toolbar_cardapio is absent.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        initRecyclerView()

    }

    private fun initRecyclerView() {

        recyclerView = findViewById(R.id.recycler_cardapios)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        setRecyclerAdapter(recyclerView)

    }

    private fun setRecyclerAdapter(recyclerView: RecyclerView) {

        recyclerView.adapter = RecyclerViewPhotosAdapter(items, applicationContext)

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
