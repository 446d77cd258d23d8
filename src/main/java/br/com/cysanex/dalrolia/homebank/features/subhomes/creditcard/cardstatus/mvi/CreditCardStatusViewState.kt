/*
 * Immutable snapshot of card status screen data; changes come from copy, which builds a new state.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.mvi

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

data class CreditCardStatusViewState(
    val notification: Notification? = null,
    @JvmField val isBlockedProduct: Boolean? = false,
    val isShowCardStatus: Boolean = false,
    @JvmField val phoneCapitals: String = "",
    @JvmField val phoneOthers: String = "",
    val showNRPP: Boolean = false,
    val isUnlockCard: Boolean = false,
    val isLoadingSecurePhone: Boolean = false,
    val hasSecurePhoneException: Exception? = null
)
