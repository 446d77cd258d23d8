/*
 * Holds the shortcut screen's state as one immutable value; the defaults describe an idle, empty,
 * error-free screen, and each change is made through the data class copy().
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.mvi

import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.ui.model.DigitalAccountStatusModel
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

data class ShortcutViewState(
    val isLoading: Boolean = false,
    val redirectPaymentWithCard: String = "",
    val redirectPaymentWithAccount: String = "",
    val shortcuts: List<Shortcut> = emptyList(),
    @JvmField val isShowBlockedPixBottomSheet: Boolean = false,
    val hasSecurePhoneException: Exception? = null,
    val shortcutException: Exception? = null,
    val isLoadingSecurePhone: Boolean = false,
    val digitalAccountStatusModel: DigitalAccountStatusModel = DigitalAccountStatusModel(),
    val hasInitialized: Boolean = false
)
