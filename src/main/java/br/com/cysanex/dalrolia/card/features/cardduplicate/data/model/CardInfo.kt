package br.com.cysanex.dalrolia.card.features.cardduplicate.data.model

/**
 * The card a duplicate is asked for: its blocking status code and the suffix (last digits) shown
 * to the user. Both are filled from the screen's arguments and the chosen blocking reason.
 */
data class CardInfo(
    var cardStatus: String = "",
    var cardSuffix: String = ""
)
