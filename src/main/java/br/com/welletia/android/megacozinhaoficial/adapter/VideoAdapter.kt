/*
 * Shows each YouTubeVideo in a card whose WebView renders the item's videoUrl. VideoViewHolder
 * sets up its WebView once when created, with JavaScript and a WebChromeClient, and
 * onBindViewHolder reloads it with the item at that position.
 */
package br.com.welletia.android.megacozinhaoficial.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import br.com.welletia.android.megacozinhaoficial.R
import br.com.welletia.android.megacozinhaoficial.model.YouTubeVideo

class VideoAdapter (var youtubeVideoList : List<YouTubeVideo>): RecyclerView.Adapter<VideoAdapter.VideoViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.card_video,parent,false)
        return VideoViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // loadData treats videoUrl as the page's HTML content, not as an address to fetch, so the
        // field must carry markup; each bind replaces the previous item's page.
        holder.videoWeb.loadData(youtubeVideoList.get(position).videoUrl,"text/html","utf-8")
    }

    override fun getItemCount(): Int {
        return youtubeVideoList.size
    }

    class VideoViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        internal var videoWeb: WebView

        init{
            videoWeb = itemView.findViewById(R.id.webVideoView)
            val webSettings = videoWeb.settings
            webSettings.javaScriptEnabled = true
            videoWeb.webChromeClient = object : WebChromeClient() {}
        }
    }
}
