/*
 * Binds a list of YouTubeVideo items into RecyclerView rows, each showing a name and a placeholder
 * image. onCreateViewHolder inflates a row, and ViewHolder looks up its two views once.
 * onBindViewHolder then fills those views and gives the thumbnail a click that opens the video URL
 * in whatever app handles it, or the store address from Constants if none does. Row taps go
 * through ViewHolder.onClick to the optional OnItemClickListener registered with
 * setOnItemClickListener. The adapter's own onClick does not check that listener for null, so it
 * needs one registered before any tap reaches it.
 */
package br.com.welletia.android.megacozinhaoficial.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import br.com.welletia.android.megacozinhaoficial.R
import br.com.welletia.android.megacozinhaoficial.model.YouTubeVideo
import br.com.welletia.android.megacozinhaoficial.utils.Constants

/**
 * items is read by position in binding and in ViewHolder.onClick, and nothing in this class
 * reassigns it. context must be an Activity because its packageManager resolves the intents and it
 * also starts them.
 */
class RecyclerViewVideosAdapter(private var items: List<YouTubeVideo>, var context: Activity) : RecyclerView.Adapter<RecyclerViewVideosAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * Stays null until setOnItemClickListener is called; ViewHolder.onClick checks for null, while
     * the adapter's onClick dereferences it with !!.
     */
    private var onItemClickListener: RecyclerViewVideosAdapter.OnItemClickListener? = null


    /**
     * Passing false for attachToRoot lets RecyclerView attach the row itself while still applying
     * the parent's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewVideosAdapter.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.videos_item_recycler, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerViewVideosAdapter.ViewHolder, position: Int) {
        val item = items[position]

        // Branches on the item's own index field, not on position, so a video at position 7 with
        // index 2 binds through branch 2; all nine branches, 0 to 8, do the same work.
        when (item.index) {
            // Name and placeholder are set on every bind because holders are recycled. A fresh
            // click listener replaces the one left by the previous item, so a tap opens this
            // item's urlVideo.
            0 -> {
                holder.description.text = item.name
                holder.thumbnail.setImageDrawable(item.placeHolder)
                holder.thumbnail.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Without an app for urlVideo, the YouTube app's store listing opens instead.
                        if (Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)).resolveActivity(context.packageManager) != null) {
                            // The check above only asks the package manager whether some activity
                            // accepts an ACTION_VIEW of this URI; the same intent is built again
                            // here to launch it.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)))
                        } else {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlYoutubeStore)))
                        }
                    }
                })

            }

            1 -> {
                holder.description.text = item.name
                holder.thumbnail.setImageDrawable(item.placeHolder)
                holder.thumbnail.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)).resolveActivity(context.packageManager) != null) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)))
                        } else {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlYoutubeStore)))
                        }
                    }
                })
            }

            2 -> {
                holder.description.text = item.name
                holder.thumbnail.setImageDrawable(item.placeHolder)
                holder.thumbnail.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)).resolveActivity(context.packageManager) != null) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)))
                        } else {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlYoutubeStore)))
                        }
                    }
                })
            }

            3 -> {
                holder.description.text = item.name
                holder.thumbnail.setImageDrawable(item.placeHolder)
                holder.thumbnail.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)).resolveActivity(context.packageManager) != null) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)))
                        } else {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlYoutubeStore)))
                        }
                    }
                })
            }

            4 -> {
                holder.description.text = item.name
                holder.thumbnail.setImageDrawable(item.placeHolder)
                holder.thumbnail.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)).resolveActivity(context.packageManager) != null) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)))
                        } else {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlYoutubeStore)))
                        }
                    }
                })
            }

            5 -> {
                holder.description.text = item.name
                holder.thumbnail.setImageDrawable(item.placeHolder)
                holder.thumbnail.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)).resolveActivity(context.packageManager) != null) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)))
                        } else {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlYoutubeStore)))
                        }
                    }
                })
            }

            6 -> {
                holder.description.text = item.name
                holder.thumbnail.setImageDrawable(item.placeHolder)
                holder.thumbnail.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)).resolveActivity(context.packageManager) != null) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)))
                        } else {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlYoutubeStore)))
                        }
                    }
                })
            }

            7 -> {
                holder.description.text = item.name
                holder.thumbnail.setImageDrawable(item.placeHolder)
                holder.thumbnail.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)).resolveActivity(context.packageManager) != null) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)))
                        } else {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlYoutubeStore)))
                        }
                    }
                })
            }

            // An index outside 0 to 8 matches no branch, so such a row keeps the text, image and
            // thumbnail listener from whatever item the holder showed before, or the layout's
            // defaults on first use.
            8 -> {
                holder.description.text = item.name
                holder.thumbnail.setImageDrawable(item.placeHolder)
                holder.thumbnail.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)).resolveActivity(context.packageManager) != null) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.urlVideo)))
                        } else {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlYoutubeStore)))
                        }
                    }
                })
            }
        }
        // Inserir informação a mais no "Tag" do item da View
        holder.itemView.tag = item

    }

    /**
     * One row per list entry; an empty list yields no rows.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnItemClickListener(onItemClickListener: RecyclerViewVideosAdapter.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Reads the video from the tag stored during binding rather than from a position. It throws
     * NullPointerException if no listener was registered, and ClassCastException if the tag is not
     * a YouTubeVideo.
     */
    override fun onClick(v: View) {
        onItemClickListener!!.onItemClick(v, v.tag as YouTubeVideo)
    }


    /**
     * Receives the tapped view and the bound video item; ViewHolder passes the row view itself.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, viewModel: YouTubeVideo)
    }

    /**
     * Inner so it can read the adapter's items and onItemClickListener; the two views are looked
     * up once in init and reused on each bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        lateinit var thumbnail: ImageView
        var description: TextView

        init {
            // Registers the holder for taps on the whole row; a tap on the thumbnail goes to the
            // thumbnail's own listener set in onBindViewHolder.
            itemView.setOnClickListener(this)
            thumbnail = itemView.findViewById(R.id.webVideo)
            description = itemView.findViewById(R.id.txtLabelVideo)
        }

        override fun onClick(v: View?) {
            if (onItemClickListener != null) {
                // Looks the item up in items by the holder's layout position, the position at
                // which the row was last laid out, instead of using the view tag.
                val youtubeVideo = items[layoutPosition]
                onItemClickListener!!.onItemClick(v!!, youtubeVideo)
            }
        }
    }
}
