/*
 * Collects a flow of card registration data and passes each emitted value straight to the success
 * callback, on the collecting coroutine.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

import kotlinx.coroutines.flow.FlowCollector

internal class CreditCardAccountInfoCollector(
    private val onSuccess: (CardRegistrationData) -> Unit
) : FlowCollector<CardRegistrationData> {

    override suspend fun emit(value: CardRegistrationData) {

        onSuccess(value)
    }
}
