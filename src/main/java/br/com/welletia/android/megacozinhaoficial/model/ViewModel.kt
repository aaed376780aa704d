/*
 * Plain class holding a text description and an index; it extends nothing.
 */
package br.com.welletia.android.megacozinhaoficial.model

class ViewModel(
        var desc: String,
        var index: Int
)
