/*
 * When invoked with no arguments, sends the confirm-SMS-token click action to the held view
 * model's dispatch and returns Unit.
 */
package br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction
import kotlin.jvm.internal.Lambda

internal class ValidateSmsTokenLoggedOutViewModelOnConfirmTokenClick12(
    @JvmField internal val viewModel: ValidateSmsTokenLoggedOutViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.dispatch(ValidateSmsTokenAction.ConfirmSmsTokenClickEvent)
    }
}
