package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi

/**
 * Results of the credit card settings screen: leave it before opening a web page.
 */
sealed class CreditCardSettingsResult {
    data object FinishActivity : CreditCardSettingsResult()
}
