/*
 * On each confirmation the flow emits, marks the home and credit card dirty-state keys as true,
 * then asks the view model to handle insurance eligibility and update its inactive status, in that
 * order.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel

import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import kotlinx.coroutines.flow.FlowCollector

internal class PasswordConfirmCollector(private val viewModel: ValidatePinUnblockCreditCardViewModel) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.dirtyState.putState(DirtyStateKey.HOME_KEY, true)
        viewModel.dirtyState.putState(DirtyStateKey.CREDIT_CARD_KEY, true)
        viewModel.handleEligibleInsurance()
        viewModel.updateInactiveStatus()
    }
}
