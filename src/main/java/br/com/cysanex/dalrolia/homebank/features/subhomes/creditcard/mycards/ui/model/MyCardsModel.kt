/*
 * Wraps a list of CardDetails entries, each describing one card by its last digits, flag, holder,
 * group, situation and status.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.model

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.CardGroups
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.CardSituations

data class MyCardsModel constructor(
    val cards: List<CardDetails>
) {
    /**
     * Every field has a default, so partial data still builds an entry; group and situation stay
     * null when absent.
     */
    data class CardDetails(
        val lastFourDigits: String = "",
        val flagName: String = "",
        val userName: String = "",
        val isAdditional: Boolean = false,
        val cardGroupStatus: CardGroups? = null,
        val situation: CardSituations? = null,
        val cardStatus: String = ""
    )
}
