/*
 * Receives each InsuranceEligibleResponse that a flow emits and passes it straight to the view
 * model's handleEligibleInsuranceSuccess, keeping no state of its own.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel

import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceEligibleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class EligibleInsuranceCollector(private val viewModel: ValidatePinUnblockCreditCardViewModel) :
    FlowCollector<InsuranceEligibleResponse> {
    override suspend fun emit(value: InsuranceEligibleResponse) {
        viewModel.handleEligibleInsuranceSuccess(value)
    }
}
