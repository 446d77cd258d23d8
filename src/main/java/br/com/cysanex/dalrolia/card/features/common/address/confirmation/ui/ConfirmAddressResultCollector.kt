/*
 * Turns results from the confirm-address flow into actions on the owning activity: expanding its
 * go-back bottom sheet, or, after confirmation, asking the card duplicate view model to show a
 * toast and then finishing the activity.
 */
package br.com.cysanex.dalrolia.card.features.common.address.confirmation.ui

import br.com.cysanex.dalrolia.card.features.cardduplicate.mvi.CardDuplicateAction
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressResult
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmAddressResultCollector(
    private val activity: ConfirmAddressActivity
) : FlowCollector<ConfirmAddressResult> {
    override suspend fun emit(value: ConfirmAddressResult) {
        // Results other than these two are ignored.
        when (value) {
            is ConfirmAddressResult.ShowConfirmGoBack -> activity.confirmGoBackBottomSheetState.expand()
            is ConfirmAddressResult.AddressConfirmed -> {
                activity.cardDuplicateViewModel.dispatch(CardDuplicateAction.ShowToast)
                activity.finish()
            }
            else -> return
        }
    }

}
