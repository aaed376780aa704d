/*
 * Pairs a photo id and an index with a drawable that may be null.
 */
package br.com.welletia.android.megacozinhaoficial.model

import android.graphics.drawable.Drawable

class OrcamentoModel(
        var idPhoto: String,
        var index: Int,
        var drawable: Drawable?
)
