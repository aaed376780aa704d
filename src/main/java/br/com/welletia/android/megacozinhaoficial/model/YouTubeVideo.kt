/*
 * Every property has a default, so an instance can be built from any subset of named arguments.
 */
package br.com.welletia.android.megacozinhaoficial.model

import android.graphics.drawable.Drawable

class YouTubeVideo(
        var placeHolder: Drawable? = null,
        var urlVideo: String = "",
        var index: Int = 0,
        var videoUrl: String = "",
        var name: String = ""
)
