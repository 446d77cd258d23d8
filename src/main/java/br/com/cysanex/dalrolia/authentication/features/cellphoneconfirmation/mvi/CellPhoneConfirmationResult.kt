/*
 * Models the two outcomes of a cell phone confirmation: success carrying the SMS token validation
 * screen model, or an error and its description.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel

sealed class CellPhoneConfirmationResult {
    data class OnCellPhoneConfirmationSuccess(
        val validateSmsTokenScreenModel: ValidateSmsTokenScreenModel
    ) : CellPhoneConfirmationResult()

    data class OnCellPhoneConfirmationError(
        @JvmField val error: String,
        @JvmField val errorDescription: String
    ) : CellPhoneConfirmationResult()
}
