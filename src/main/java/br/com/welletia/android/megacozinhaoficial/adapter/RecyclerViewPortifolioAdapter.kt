/*
 * Shows a list of PortifolioModel items in a RecyclerView, inflating one portifolio_item_recycler
 * row per item and drawing its drawable1 and drawable2 into the row's two images. Each ViewHolder
 * handles taps on its own row and passes the item at its layout position, with the tapped view, to
 * the listener from setOnItemClickListener. Each tap reads that field again, so a listener
 * replaced later takes effect on the next tap.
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
import br.com.welletia.android.megacozinhaoficial.model.PortifolioModel

class RecyclerViewPortifolioAdapter(private var items: MutableList<PortifolioModel>, var context: Context)
    : RecyclerView.Adapter<RecyclerViewPortifolioAdapter.ViewHolder>(), View.OnClickListener {


    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {

        fun onItemClick(view: View, viewModel: PortifolioModel)

    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewPortifolioAdapter.ViewHolder {
        // Inflating against parent without attaching gives the row the RecyclerView's layout
        // params and leaves adding the row to RecyclerView.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.portifolio_item_recycler, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = this.items[position]

        // Holders are reused across positions, so both images are set on every bind to replace the
        // pictures of whatever item the holder showed before.
        holder.image.setImageDrawable(item.drawable1)
        holder.image2.setImageDrawable(item.drawable2)

        // the bound model is read back from the tag in onClick
        holder.itemView.tag = item

    }

    override fun getItemCount(): Int {

        return this.items.size

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var image:  ImageView
        var image2:  ImageView
        var description: TextView

        /**
         * Each lookup fails if portifolio_item_recycler lacks that id or the id belongs to a
         * different view type.
         */
        init {
            // Registering the holder sends row taps to its onClick rather than to the adapter's
            // onClick.
            itemView.setOnClickListener(this)

            image = itemView.findViewById(R.id.img_portifolio_cell)
            image2 = itemView.findViewById(R.id.img_portifolio_cell2)
            description = itemView.findViewById(R.id.txtLabelPortifolioName)

        }

        override fun onClick(v: View?) {
            if (onItemClickListener != null ) {
                // For example, a tap on the row laid out at position 4 delivers items[4], even
                // before a pending adapter update is laid out.
                val item = items[layoutPosition]
                onItemClickListener!!.onItemClick(v!!, item )
            } }

    }

    override fun onClick(v: View) {
        // The cast relies on the tag set in onBindViewHolder, and the !! requires a listener to
        // have been set.
        onItemClickListener!!.onItemClick(v, v.tag as PortifolioModel)
    }

}
