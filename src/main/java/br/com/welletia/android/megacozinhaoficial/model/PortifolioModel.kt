/*
 * Holds a photo id, an index and two drawables, either of which may be null.
 */
package br.com.welletia.android.megacozinhaoficial.model

import android.graphics.drawable.Drawable

class PortifolioModel(
        var idPhoto: String,
        var index: Int,
        var drawable1: Drawable?,
        var drawable2: Drawable?
)
