/*
 * Holds the whole state of the credit card sub-home screen as one immutable value: refresh and
 * loading flags, card data, load errors, a notification and banner items. Being a data class, it
 * is changed with copy(), so each change makes a new state.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.mvi

import br.com.cysanex.dalrolia.core.personalization.Banner
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.model.MyCardsModel

data class CreditCardSubHomeViewState(
    val isRefreshing: Boolean = false,
    val isObfuscatedValues: Boolean = false,
    val creditCardModel: CreditCardModel = CreditCardModel(),
    val isLoadingCreditCards: Boolean = false,
    val attemptsLoadingCreditCards: Int = 0,
    val exceptionLoadingCreditCards: Exception? = null,
    val hasErrorLoadCreditCards: Boolean = false,
    val creditCards: List<MyCardsModel.CardDetails> = emptyList(),
    val additionalCardNotification: Notification? = null,
    val isClientPL: Boolean = false,
    val isCardSettingsAvailable: Boolean = false,
    val isLoadingSecurePhone: Boolean = false,
    @JvmField val hasSecurePhoneException: Exception? = null,
    val campaignItems: List<Banner> = emptyList(),
    val hasPersonalization: Boolean = false
)
