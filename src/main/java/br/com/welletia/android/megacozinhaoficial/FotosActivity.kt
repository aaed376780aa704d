/*
 * Shows eighteen bundled photo drawables in a vertical scrolling list under a toolbar with an up
 * arrow. onCreate inflates fotos_activity, fills items, and sets the toolbar. It then builds the
 * RecyclerView with a RecyclerViewPhotosAdapter over items and the application context. The list
 * has to be filled first, because the adapter is created afterwards and no change is signalled
 * later. Pressing the up arrow runs onBackPressed.
 */
package br.com.welletia.android.megacozinhaoficial

import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.os.Bundle

import br.com.welletia.android.megacozinhaoficial.adapter.RecyclerViewPhotosAdapter
import br.com.welletia.android.megacozinhaoficial.model.PhotosModel

class FotosActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView

    private val items: ArrayList<PhotosModel> = ArrayList()

    /**
     * Appends 18 entries on each call without clearing the list. foto1 is added last, so the list
     * starts at foto2. The number argument counts 1 to 18 in list order, so it is one less than
     * the drawable suffix for foto2 to foto18 and is 18 for foto1. The label text follows the
     * drawable suffix, not the number.
     */
    fun populateMenuItens(){

        items.add(PhotosModel("Photo 2", 1, resources.getDrawable(R.drawable.foto2)))
        items.add(PhotosModel("Photo 3", 2, resources.getDrawable(R.drawable.foto3)))
        items.add(PhotosModel("Photo 4", 3, resources.getDrawable(R.drawable.foto4)))
        items.add(PhotosModel("Photo 5", 4, resources.getDrawable(R.drawable.foto5)))
        items.add(PhotosModel("Photo 6", 5, resources.getDrawable(R.drawable.foto6)))
        items.add(PhotosModel("Photo 7", 6, resources.getDrawable(R.drawable.foto7)))
        items.add(PhotosModel("Photo 8", 7, resources.getDrawable(R.drawable.foto8)))
        items.add(PhotosModel("Photo 9", 8, resources.getDrawable(R.drawable.foto9)))
        items.add(PhotosModel("Photo 10", 9, resources.getDrawable(R.drawable.foto10)))
        items.add(PhotosModel("Photo 11", 10, resources.getDrawable(R.drawable.foto11)))
        items.add(PhotosModel("Photo 12", 11, resources.getDrawable(R.drawable.foto12)))
        items.add(PhotosModel("Photo 13", 12, resources.getDrawable(R.drawable.foto13)))
        items.add(PhotosModel("Photo 14", 13, resources.getDrawable(R.drawable.foto14)))
        items.add(PhotosModel("Photo 15", 14, resources.getDrawable(R.drawable.foto15)))
        items.add(PhotosModel("Photo 16", 15, resources.getDrawable(R.drawable.foto16)))
        items.add(PhotosModel("Photo 17", 16, resources.getDrawable(R.drawable.foto17)))
        items.add(PhotosModel("Photo 18", 17, resources.getDrawable(R.drawable.foto18)))
        items.add(PhotosModel("Photo 1", 18, resources.getDrawable(R.drawable.foto1)))

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.fotos_activity)

        populateMenuItens()

        // Looks up R.id.toolbar in fotos_activity; the !! on the next line throws if no action bar
        // was set from it.
        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        initRecyclerView()

    }

    private fun initRecyclerView() {

        recyclerView = findViewById(R.id.recycler_photos)
        recyclerView.setHasFixedSize(true)
        // The third argument, false, keeps the normal top-to-bottom order, so foto2 is shown first
        // and foto1 last.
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
