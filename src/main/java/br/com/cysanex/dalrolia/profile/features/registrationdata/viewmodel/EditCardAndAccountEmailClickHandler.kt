/*
 * Emits ShowSelectEmail through the view model on each invocation; unlike
 * EditAccountPhoneClickHandler, it takes no argument and writes nothing to profileInfo first.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult

internal class EditCardAndAccountEmailClickHandler(

    private val viewModel: RegistrationDataViewModel

) : Function0<Unit> {

    override fun invoke() {

        viewModel.emitScreenResult(RegistrationDataResult.ShowSelectEmail)

    }
}
