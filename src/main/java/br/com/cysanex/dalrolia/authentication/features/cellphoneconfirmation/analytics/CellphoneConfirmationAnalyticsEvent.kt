/*
 * A sealed hierarchy of cellphone-confirmation analytics events, whose one case carries an error
 * and its description for an error dialog.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.analytics

sealed class CellphoneConfirmationAnalyticsEvent {

    data class CellPhoneConfirmationShowErrorDialog(
        val error: String,
        val errorDescription: String
    ) : CellphoneConfirmationAnalyticsEvent()

}
