/*
 * Implements AddressCardRepository by wrapping each CardServiceApi call in a cold Flow, which runs
 * the call through RequestExecutor only when the Flow is collected. The profile lookup emits the
 * response body. The card duplicate-and-block request carries the fixed platform value and emits
 * Unit once it completes.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.data

import br.com.cysanex.dalrolia.card.features.addressconfirmation.data.model.ProfileDataModelResponse
import dalrolia.AddressCardRepository
import dalrolia.CardServiceApi
import javax.inject.Inject
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddressConfirmationDataSourceImpl @Inject constructor(
    private val api: CardServiceApi,
    private val requestMaker: RequestExecutor
) : AddressCardRepository{

    override fun getAddressData(accountNumber: String): Flow<ProfileDataModelResponse> = flow {
        val response = requestMaker.getResult(api.fetchProfileData(accountNumber))
        emit(response.body)
    }

    override fun requestCardDuplicateAndBlocking(
        accountNumber: String,
        cardSuffix: String,
        status: String,
        contestation: Boolean
        ): Flow<Unit> = flow {
        requestMaker.getEmptyResult(
            api.requestCardDuplicateAndBlocking(
                accountNumber,
                status,
                cardSuffix,
                PLATFORM,
                contestation
            )
        )
        // Reached only if getEmptyResult returns normally, so collectors can treat this Unit as
        // the success signal.
        emit(Unit)
    }

    companion object {
        private const val PLATFORM = "APP"
    }
}
