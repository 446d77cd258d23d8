/*
 * Holds one immutable snapshot of the credit card screen: loading and error flags with a retry
 * counter, limits and invoice amounts as display strings, the used and total limit as floats, and
 * the secure phone lookup's own loading and error.
 */
package br.com.cysanex.dalrolia.homebank.features.creditcard.mvi

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

data class CreditCardViewState(
    val isLoading: Boolean = false,
    val isClosed: Boolean = false,
    @JvmField val isFetchException: Boolean = false,
    val loadingException: Exception? = null,
    val reloadAttempts: Int = 0,
    val availableLimit: String = "",
    val invoiceValue: String = "",
    val totalLimit: String = "",
    val usedLimit: Float = 0F,
    val hasCredit: Boolean = false,
    val date: String = "",
    val bestBuyDay: Int = 0,
    val minimumPayment: String = "",
    val hasPaymentButtons: Boolean = false,
    val cardFlag: String = "",
    val hasAvailableLimit: Boolean = false,
    val notification: Notification? = null,
    val isBlockedProduct: Boolean? = false,
    val isShowCardStatus: Boolean = false,
    @JvmField val phoneCapitals: String = "",
    @JvmField val phoneOthers: String = "",
    val totalLimitValue:Float = 0F,
    val isLoadingSecurePhone: Boolean = false,
    val hasSecurePhoneException: Exception? = null,
    val enablePaymentButton: Boolean = false,
)
