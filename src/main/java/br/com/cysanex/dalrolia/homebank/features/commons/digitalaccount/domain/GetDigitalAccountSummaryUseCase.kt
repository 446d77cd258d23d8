/*
 * Builds the digital account summary model: execute awaits the fetched summary and combines its
 * balance with the light-account flag held for the current user.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain

import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.ui.model.DigitalAccountModel
import dalrolia.DigitalAccountSummaryFetcher
import javax.inject.Inject
import dalrolia.UserInfoHolder
import dalrolia.orFalse
import kotlinx.coroutines.flow.single

class GetDigitalAccountSummaryUseCase @Inject constructor(
    private val repository: DigitalAccountSummaryFetcher,
    private val userInfo: UserInfoHolder,
) {
    suspend fun execute(): DigitalAccountModel {
        // single() suspends until the flow completes and throws unless it emitted exactly one
        // value.
        val response =
            repository.fetchDigitalAccountSummary().single()
        val balance = response.balance
        return DigitalAccountModel(
            balance,
            userInfo.userInfo?.lightAccount.orFalse(),
        )
    }
}
