/*
 * Shows a list of PhotosModel items in a RecyclerView, inflating one photos_item_recycler row per
 * item and drawing the item's drawable into the row's image. Each ViewHolder handles taps on its
 * own row. It takes the item at its current layout position and passes it, with the tapped view,
 * to the listener stored by setOnItemClickListener. Taps are ignored while no listener is set.
 */
package br.com.welletia.android.megacozinhaoficial.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import br.com.welletia.android.megacozinhaoficial.R
import br.com.welletia.android.megacozinhaoficial.model.PhotosModel

class RecyclerViewPhotosAdapter(private var items: MutableList<PhotosModel>, var context: Context)
    : RecyclerView.Adapter<RecyclerViewPhotosAdapter.ViewHolder>(), View.OnClickListener {


    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {

        fun onItemClick(view: View, viewModel: PhotosModel)

    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewPhotosAdapter.ViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView itself adds the row.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.photos_item_recycler, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewPhotosAdapter.ViewHolder, position: Int) {

        val item = this.items[position]

        holder.image.setImageDrawable(item.drawable)

        // the bound model is read back from the tag in onClick
        holder.itemView.tag = item

    }

    override fun getItemCount(): Int {

        return this.items.size

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var image:  ImageView
        var description: TextView

        init {
            // Because the holder is registered here, a row tap reaches the holder's onClick below
            // and not the adapter's own onClick.
            itemView.setOnClickListener(this)

            image = itemView.findViewById(R.id.img_photo_cell)
            description = itemView.findViewById(R.id.txtLabelPhotoName)

        }

        override fun onClick(v: View?) {
            if (onItemClickListener != null ) {
                // layoutPosition indexes items as currently laid out, so tapping the row at
                // position 2 delivers items[2].
                val item = items[layoutPosition]
                onItemClickListener!!.onItemClick(v!!, item)
            } }

    }

    override fun onClick(v: View) {
        // The cast depends on onBindViewHolder having tagged v, and the !! needs a listener to be
        // set already.
        onItemClickListener!!.onItemClick(v, v.tag as PhotosModel)
    }

}
