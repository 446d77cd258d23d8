/*
 * Turns each RegistrationDataResult emitted by a flow into a navigation call on the
 * RegistrationDataActivity: going back, or opening an edit or select screen for address, phone,
 * email or cell phone. It keeps the activity it was built with, so every emission acts on that
 * same instance.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.ui

import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult
import kotlinx.coroutines.flow.FlowCollector

internal class RegistrationDataResultCollector(
    private val activity: RegistrationDataActivity
) : FlowCollector<RegistrationDataResult> {
    override suspend fun emit(value: RegistrationDataResult) {
        // Results are matched by type alone and none of their data is read here, so what each one
        // does is left to the activity method it calls.
        when (value) {
            is RegistrationDataResult.Back -> activity.onBack()
            is RegistrationDataResult.ShowEditAddress -> activity.onShowEditAddressScreen()
            is RegistrationDataResult.ShowEditPhone -> activity.onShowEditPhoneScreen()
            is RegistrationDataResult.ShowSelectAddress -> activity.onShowSelectAddressScreen()
            is RegistrationDataResult.ShowSelectEmail -> activity.onShowSelectEmailScreen()
            is RegistrationDataResult.ShowSelectCellPhone -> activity.onShowSelectCellPhoneScreen()
            is RegistrationDataResult.ShowEditEmail -> activity.onShowEditEmailScreen()
        }
    }
}
