/*
 * Immutable screen state holding loading progress and error, three amount strings, a day filter
 * and two flags; a data class, so updates go through copy().
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.mvi

/**
 * Defaults start idle with no amounts, a seven-day filter, the accordion open and cashback off.
 */
data class ApagCashInViewState(
    val isLoading: Boolean = false,
    val loadingAttempt: Int = 0,
    val loadingException: Exception? = null,
    val amountToReceive: String? = null,
    val cashback: String? = null,
    val receivedAmount: String? = null,
    val countDaysFilter: Int? = 7,
    val isAccordionOpened: Boolean = true,
    val isCashbackEnabled: Boolean = false
)
