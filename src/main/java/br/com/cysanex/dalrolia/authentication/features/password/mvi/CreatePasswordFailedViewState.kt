/*
 * Immutable view state holding one ValidateSmsTokenScreenModel; its default is a no-argument
 * model, so `CreatePasswordFailedViewState()` builds an initial state.
 */
package br.com.cysanex.dalrolia.authentication.features.password.mvi

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel

data class CreatePasswordFailedViewState(
    val smsTokenModel : ValidateSmsTokenScreenModel = ValidateSmsTokenScreenModel()
)
