package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.model.CreditCardSettingsModel

/**
 * Actions of the credit card settings screen.
 */
sealed class CreditCardSettingsAction {
    data object GetCreditCardSettings : CreditCardSettingsAction()
    data object InvoiceDueDayClick : CreditCardSettingsAction()
    data object InvoiceSendTypeClick : CreditCardSettingsAction()
    data object IncreaseLimitClick : CreditCardSettingsAction()
    data class PhysicalCardClick(val card: CreditCardSettingsModel.PhysicalCard) : CreditCardSettingsAction()
    data object RequestAdditionalCardClick : CreditCardSettingsAction()
    data object TrackScreen : CreditCardSettingsAction()
}
