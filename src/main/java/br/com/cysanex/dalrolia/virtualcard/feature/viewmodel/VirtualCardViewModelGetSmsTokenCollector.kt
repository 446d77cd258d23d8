/*
 * Turns an SMS token response into a GetSmsToken screen result that holds the target phone and the
 * token id.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.GetSmsTokenLoggedInResponse
import br.com.cysanex.dalrolia.virtualcard.feature.result.VirtualCardResult

import kotlinx.coroutines.flow.FlowCollector

internal class VirtualCardViewModelGetSmsTokenCollector(
    private val viewModel: VirtualCardViewModel
) : FlowCollector<GetSmsTokenLoggedInResponse> {

    override suspend fun emit(value: GetSmsTokenLoggedInResponse) {
        // The first argument is ddd combined with number by plus, and the second is idToken, both
        // read from the same smsSending block.
        viewModel.emitScreenResult(
            VirtualCardResult.GetSmsToken(
                value.smsSending.targetCellPhone.ddd + value.smsSending.targetCellPhone.number,
                value.smsSending.idToken
            )
        )
    }

}
