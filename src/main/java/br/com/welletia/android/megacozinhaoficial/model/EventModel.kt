/*
 * Holds four mutable, non-null text fields describing one event entry.
 */
package br.com.welletia.android.megacozinhaoficial.model

class EventModel(
        var title: String,
        var month: String,
        var day: String,
        var subtitle: String
)
