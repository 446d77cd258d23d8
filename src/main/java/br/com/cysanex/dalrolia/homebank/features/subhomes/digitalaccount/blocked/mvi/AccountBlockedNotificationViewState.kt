/*
 * Immutable screen state combining a digital account status model with a loading flag and an
 * optional exception for the secure phone.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.mvi

import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.ui.model.DigitalAccountStatusModel

/**
 * Every field has a default, so the no-argument constructor gives the initial state: not loading
 * and no exception.
 */
data class AccountBlockedNotificationViewState(
    val digitalAccountStatusModel: DigitalAccountStatusModel = DigitalAccountStatusModel(),
    val isLoadingSecurePhone: Boolean = false,
    val hasSecurePhoneException: Exception? = null
)
