/*
 * Lists eight videos in a vertical RecyclerView, each with a thumbnail drawable, a watch URL, a
 * sequence number and a display name. onCreate looks up the toolbar, fills items, installs the
 * toolbar with an up arrow, then builds RecyclerViewVideosAdapter over the filled list. The
 * adapter is also kept in the adapter field. The adapter receives the activity itself as its
 * context, not the application context. Up-arrow presses are sent to onBackPressed, and onStop and
 * onResume only call the superclass.
 */
package br.com.welletia.android.megacozinhaoficial

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem

import br.com.welletia.android.megacozinhaoficial.adapter.RecyclerViewVideosAdapter
import br.com.welletia.android.megacozinhaoficial.model.YouTubeVideo

class VideosActivity: AppCompatActivity() {

    /**
     * This is lateinit, so reading it before setRecyclerAdapter has run throws an exception.
     */
    private lateinit var adapter: RecyclerViewVideosAdapter
    private lateinit var recyclerView: RecyclerView
    private val items = ArrayList<YouTubeVideo>()


    /**
     * The numbers run from 1 to 8 in insertion order, which is also the display order. name is
     * passed by keyword after the three positional arguments.
     */
    fun populateMenuItens() {
        items.add(
            YouTubeVideo(resources.getDrawable(R.drawable.video1),
                "https://www.youtube.com/watch?v=7DdJK-zgKfQ", 1, name = "Como fazer as Reservas"))

        items.add(YouTubeVideo(resources.getDrawable(R.drawable.video2),
                "https://www.youtube.com/watch?v=j98JlRqnUuM", 2, name = "Venha para a Mega Cozinha"))

        items.add(YouTubeVideo(resources.getDrawable(R.drawable.video3),
                "https://www.youtube.com/watch?v=p-uyrutSqe4&t=10s", 3, name = "Campori DSA 2019 é com a Mega Cozinha"))

        items.add(
            YouTubeVideo(resources.getDrawable(R.drawable.video4),
                "https://www.youtube.com/watch?v=I9qNye2ERrc&t=43s", 4, name = "Mega Cozinha"))

        items.add(
            YouTubeVideo(resources.getDrawable(R.drawable.video5),
                "https://www.youtube.com/watch?v=w5iCTmq0n9Y&t=23s", 5, name = "Mega Cozinha 2017"))

        items.add(
            YouTubeVideo(resources.getDrawable(R.drawable.video6),
                "https://www.youtube.com/watch?v=qK14tGUygus&t=10s", 6, name = "Mega Cozinha ANPA 2017"))

        items.add(
            YouTubeVideo(resources.getDrawable(R.drawable.video7),
                "https://www.youtube.com/watch?v=akvI1d3Y-5U", 7, name = "Video ANPA"))

        items.add(
            YouTubeVideo(resources.getDrawable(R.drawable.video8),
                "https://www.youtube.com/watch?v=jbxrhQaBdz0", 8, name = "Apresentação"))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.videos_activity)
        // The toolbar is found before the list is filled but installed after it. What must come
        // first is filling items before initRecyclerView.
        val toolbar: Toolbar = findViewById(R.id.toolbar_videos)

        populateMenuItens()

        setSupportActionBar(toolbar)
        // The !! depends on setSupportActionBar on the line above having set an action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true) //representa um incone pra voltar, no caso de icone para abrir o menu lateral -> false
        initRecyclerView()
    }

    private fun initRecyclerView(){
        recyclerView =findViewById<RecyclerView>(R.id.recycler_videos)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        setRecyclerAdapter(recyclerView)
    }

    private fun setRecyclerAdapter(recyclerView: RecyclerView){
        // Passing this instead of applicationContext gives the adapter a context tied to this
        // activity's lifetime.
        adapter = RecyclerViewVideosAdapter(items, this)
        recyclerView.adapter = adapter
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Any id other than home, including the null id from a null item, is passed to the
        // superclass.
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

    override fun onStop(){
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }
}
