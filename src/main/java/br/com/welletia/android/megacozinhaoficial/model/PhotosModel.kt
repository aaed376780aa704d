/*
 * Same shape as OrcamentoModel: photo id, index and a nullable drawable.
 */
package br.com.welletia.android.megacozinhaoficial.model

import android.graphics.drawable.Drawable

class PhotosModel(
        var idPhoto: String,
        var index: Int,
        var drawable: Drawable?
)
