package br.com.cysanex.dalrolia.homebank.features.commons.apag.ui.model

/**
 * The APAG summary the home shows: total received and number of sales, both as text; a light
 * account user is shown as blocked.
 */
data class ApagModel(
    val amount: String = "",
    val quantityTransactions: String = "",
    val isUserBlocked: Boolean = false
)
