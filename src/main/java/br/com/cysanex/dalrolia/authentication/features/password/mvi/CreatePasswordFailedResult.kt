/*
 * Sealed result type with one subtype, SendSuccesfulSms, which wraps a
 * ValidateSmsTokenScreenModel, so a `when` over it needs just that branch.
 */
package br.com.cysanex.dalrolia.authentication.features.password.mvi

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel

sealed class CreatePasswordFailedResult {

    data class SendSuccesfulSms(val model : ValidateSmsTokenScreenModel) : CreatePasswordFailedResult()
}
