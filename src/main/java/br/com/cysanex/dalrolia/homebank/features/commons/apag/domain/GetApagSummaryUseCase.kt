/*
 * Maps the single summary emitted by ApagSummaryFlowProvider to an ApagModel, adding the
 * light-account flag from the current user info.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.apag.domain

import br.com.cysanex.dalrolia.homebank.features.commons.apag.ui.model.ApagModel
import dalrolia.ApagSummaryFlowProvider
import javax.inject.Inject
import dalrolia.UserInfoHolder
import dalrolia.orFalse
import kotlinx.coroutines.flow.single

class GetApagSummaryUseCase @Inject constructor(
    private val repository: ApagSummaryFlowProvider,
    private val userInfo: UserInfoHolder
) {

    suspend fun execute(): ApagModel {
        // single() suspends until the flow completes and throws if it emits no value or more than
        // one, so the provider's flow must finish after exactly one summary.
        with(repository.fetchApagSummary().single()) {
            return ApagModel(
                amount = amount,
                quantityTransactions = quantityTransactions.toString(),
                isUserBlocked = userInfo.userInfo?.lightAccount.orFalse()
            )
        }
    }

}
