package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult

/**
 * Emits ShowSelectAddress directly without storing anything, so profileInfo keeps whatever it held
 * before.
 */
internal class EditCardAndAccountAddressClickHandler(private val viewModel: RegistrationDataViewModel) : () -> Unit
{
    override fun invoke() {
        showResult()
    }

    private fun showResult() {
        viewModel.emitScreenResult(RegistrationDataResult.ShowSelectAddress)
    }
}
