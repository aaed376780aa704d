/*
 * Shows a list of EventModel entries as cells inflated from event_item_recycler, each with day,
 * month, title and subtitle text, and reports taps to one registered OnItemClickListener. Each
 * ViewHolder finds its four text views once and handles its own clicks. onBindViewHolder copies
 * the model's fields into those views and tags the cell with the model. A tap looks up the model
 * by layout position and is ignored until setOnItemClickListener is called.
 */
package br.com.welletia.android.megacozinhaoficial.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import br.com.welletia.android.megacozinhaoficial.R
import br.com.welletia.android.megacozinhaoficial.model.EventModel

class RecyclerViewEventAdapter(private var items: List<EventModel>, var context: Context) : RecyclerView.Adapter<RecyclerViewEventAdapter.ViewHolder>(), View.OnClickListener {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewEventAdapter.ViewHolder {

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.event_item_recycler, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewEventAdapter.ViewHolder, position: Int) {

        // All four fields are set on every bind, so a recycled cell keeps no text from the item it
        // showed before.
        val vm: EventModel = items[position]
        holder!!.day.text = vm.day
        holder!!.month.text = vm.month
        holder!!.title.text = vm.title
        holder!!.subtitle.text = vm.subtitle

        holder!!.itemView.setTag(vm)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onClick(v: View) {
        onItemClickListener!!.onItemClick(v, v.tag as EventModel)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, viewModel: EventModel)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var day: TextView
        var month: TextView
        var title: TextView
        var subtitle: TextView

        override fun onClick(v: View?) {
            if (onItemClickListener != null) {

                // The cell's current layout position indexes the item it shows as long as the list
                // is unchanged.
                var viewModel = items.get(layoutPosition)
                onItemClickListener!!.onItemClick(v!!, viewModel)
            }
        }

        init {
            itemView.setOnClickListener(this)
            day = itemView.findViewById(R.id.txtLabelDayEvent)
            month = itemView.findViewById(R.id.txtLabelMonthEvent)
            title = itemView.findViewById(R.id.txtLabelTitleEvent)
            subtitle = itemView.findViewById(R.id.txtLabelSubTitle)
        }
    }
}
