/*
 * Immutable view state carrying two independent loading flags and the settings model shown on
 * screen.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.model.CreditCardSettingsModel

/**
 * With no arguments, both flags are false and the model is default-constructed, which serves as a
 * starting state.
 */
data class CreditCardSettingsViewState(
    val isLoading: Boolean = false,
    val creditCardSettingsModel: CreditCardSettingsModel = CreditCardSettingsModel(),
    val isLoadingSecurePhone: Boolean = false
)
