/*
 * Shows a list of OrcamentoModel entries as cells inflated from orcament_item_recycler, each
 * displaying the model's drawable, and reports taps to one registered OnItemClickListener. The
 * ViewHolder finds its views once and handles its own clicks. onBindViewHolder sets the image and
 * tags the cell with its model. A tap passes the model at the holder's layout position to the
 * listener, once setOnItemClickListener has been called.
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
import br.com.welletia.android.megacozinhaoficial.model.OrcamentoModel

class RecyclerViewOrcamentAdapter(private var items: List<OrcamentoModel>, var context: Context) : RecyclerView.Adapter<RecyclerViewOrcamentAdapter.ViewHolder>(), View.OnClickListener{

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewOrcamentAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.orcament_item_recycler, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewOrcamentAdapter.ViewHolder, position: Int) {
        val orcModel: OrcamentoModel  = items[position]

        holder!!.image.setImageDrawable(orcModel.drawable)
        // With the model as its tag, a handler can get the model back from the view alone, as
        // onClick below does by casting it.
        holder!!.itemView.setTag(orcModel)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onClick(v: View) {
        onItemClickListener!!.onItemClick(v, v.tag as OrcamentoModel)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, viewModel: OrcamentoModel)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var image: ImageView
        var description: TextView

        override fun onClick(v: View?) {
            // Taps that arrive before a listener is set are dropped rather than passed on.
            if (onItemClickListener != null) {

                var viewModel = items.get(layoutPosition)
                onItemClickListener!!.onItemClick(v!!, viewModel)
            }
        }

        init {
            itemView.setOnClickListener(this)
            image = itemView.findViewById(R.id.img_orcament_cell)
            description = itemView.findViewById(R.id.txtLabelOrcamentName)
        }
    }

}
