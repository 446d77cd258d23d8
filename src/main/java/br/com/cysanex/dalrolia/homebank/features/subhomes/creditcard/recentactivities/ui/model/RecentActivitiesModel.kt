/*
 * Holds one activity entry's display values as strings, plus four boolean state flags.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.ui.model

/**
 * Every property defaults to an empty string or false, so an instance can be built with no
 * arguments; status and authorizationId are exposed to Java as plain fields.
 */
data class RecentActivitiesModel(
    val authorizationDate: String = "",
    val formattedCardValue: String = "",
    val description: String = "",
    val categoryId: String = "",
    @JvmField val status: String = "",
    val cardType: String = "",
    @JvmField val authorizationId: String = "",
    val isCanceled: Boolean = false,
    val isProcessing: Boolean = false,
    val hasBottomSheet: Boolean = false,
    val hasRedirect: Boolean = false
)
