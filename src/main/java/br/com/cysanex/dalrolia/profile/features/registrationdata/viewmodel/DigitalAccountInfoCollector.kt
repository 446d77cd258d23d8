/*
 * Collects a flow of account registration data responses and hands each emitted value to the
 * success callback, so every emission triggers it again.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse

import kotlinx.coroutines.flow.FlowCollector

internal class DigitalAccountInfoCollector(
    private val onSuccess: (AccountRegistrationDataResponse) -> Unit
) : FlowCollector<AccountRegistrationDataResponse> {

    override suspend fun emit(value: AccountRegistrationDataResponse) {

        onSuccess(value)
    }
}
