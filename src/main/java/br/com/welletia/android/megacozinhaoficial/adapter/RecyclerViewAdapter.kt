/*
 * Shows a list of ViewModel entries as menu cells, each with an icon and a label, and reports taps
 * to one registered OnItemClickListener. onCreateViewHolder inflates item_recycler into a
 * ViewHolder that finds its views and handles its own clicks. onBindViewHolder fills that holder
 * for a position and tags its cell with the model. On a tap the ViewHolder looks up the model by
 * its layout position and passes it on; taps are ignored until setOnItemClickListener is called.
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
import br.com.welletia.android.megacozinhaoficial.model.ViewModel

class RecyclerViewAdapter(private var items: List<ViewModel>, var context: Context) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>(), View.OnClickListener {

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Inner, so its click handler can reach the adapter's listener and items.
     */
    inner class ViewHolder(itemView: View):  RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var image: ImageView
        var description: TextView
        override fun onClick(v: View?) {
            if (onItemClickListener != null) {

                // layoutPosition is the cell's current place in the layout, so it indexes the item
                // bound to this cell as long as the list is unchanged.
                var viewModel = items.get(layoutPosition)
                onItemClickListener!!.onItemClick(v!!, viewModel)
            }
        }

        init {
            itemView.setOnClickListener(this)
            image = itemView.findViewById(R.id.image)
            description = itemView.findViewById(R.id.text)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, viewModel: ViewModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val vm: ViewModel  = items[position]
        // Overwritten below for positions 0 to 7, so only later positions show desc.
        holder!!.description.text = vm.desc


        // Icon and label depend on the position only, not on the model: position 3, for example,
        // gets the film icon and "Vídeos" whatever item 3 holds.
        when (position) {
            0 -> {
                holder!!.image.setImageResource(R.drawable.ic_menu1_4x)
                holder!!.description.text = "Quem Somos"
            }
            1 -> {
                holder!!.image.setImageResource(R.drawable.ic_menu2_4x)
                holder!!.description.text = "Cardápio"
            }

            2 -> {
                holder!!.image.setImageResource(R.drawable.ic_menu3_4x)
                holder!!.description.text = "Eventos"
            }

            3 -> {
                holder!!.image.setImageResource(R.drawable.ic_film_white_3x)
                holder!!.description.text = "Vídeos"
            }

            4 -> {
                holder!!.image.setImageResource(R.drawable.ic_menu5_4x)
                holder!!.description.text = "Portifólio"
            }

            5 -> {
                holder!!.image.setImageResource(R.drawable.ic_menu6_4x)
                holder!!.description.text = "Orçamento"
            }
            6 -> {
                holder!!.image.setImageResource(R.drawable.ic_menu7_4x)
                holder!!.description.text = "Fotos"
            }
            7 -> {
                holder!!.image.setImageResource(R.drawable.ic_menu8_4x)
                holder!!.description.text = "Contatos"
            }
        }

        // The tag lets a handler get the model from the view alone, as onClick below does by
        // casting it.
        holder!!.itemView.setTag(vm)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onClick(v: View) {
        onItemClickListener!!.onItemClick(v, v.tag as ViewModel)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewAdapter.ViewHolder {

        // Get LayoutInflater object.
        val context = parent.getContext()
        val inflater = LayoutInflater.from(context)

        // Inflate the layout for one menu cell.
        val cellView = inflater.inflate(R.layout.item_recycler, parent, false)

        return ViewHolder(cellView)
    }
}
