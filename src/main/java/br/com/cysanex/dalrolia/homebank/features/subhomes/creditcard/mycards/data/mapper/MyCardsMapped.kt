/*
 * Converts group and situation text into CardGroups and CardSituations values, returning a default
 * when nothing matches. Both methods keep no state, so they can be called in any order.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.mapper

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.CardGroups
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.CardSituations
import dalrolia.MyCardsMapper

class MyCardsMapped : MyCardsMapper {

    /**
     * Uppercases the input and checks it against each CardGroups value in turn, and the first
     * match wins. Any unmatched string yields NORMAL, so a caller cannot tell an unrecognised
     * group from a real NORMAL one.
     */
    fun getCardGroup(group: String): CardGroups = when {
        group.uppercase() == CardGroups.NORMAL.value -> CardGroups.NORMAL
        group.uppercase() == CardGroups.FRAUD.value -> CardGroups.FRAUD
        group.uppercase() == CardGroups.BILLING.value -> CardGroups.BILLING
        group.uppercase() == CardGroups.TANGIBLES.value -> CardGroups.TANGIBLES
        group.uppercase() == CardGroups.CANCELED.value -> CardGroups.CANCELED
        group.uppercase() == CardGroups.SECOND_COPY.value -> CardGroups.SECOND_COPY
        else -> CardGroups.NORMAL
    }

    /**
     * Uppercases both sides, so an input that differs from a value only in letter case still
     * matches. Unmatched text returns UNKNOWN, the same result as an exact match on UNKNOWN.
     */
    fun getCardSituation(described: String): CardSituations = when {
        described.uppercase() == CardSituations.UNKNOWN.value.uppercase() -> CardSituations.UNKNOWN
        described.uppercase() == CardSituations.ACTIVE.value.uppercase() -> CardSituations.ACTIVE
        described.uppercase() == CardSituations.BLOCKED.value.uppercase() -> CardSituations.BLOCKED
        described.uppercase() == CardSituations.INACTIVE.value.uppercase() -> CardSituations.INACTIVE
        else -> CardSituations.UNKNOWN
    }
}
