/*
 * Wraps each virtual card API call in a cold Flow. The call is built from the arguments, with
 * request bodies first converted by VirtualCardMapper.toRequest. It is then passed to
 * RequestExecutor.getResult, and one value is emitted. Nothing runs until the flow is collected,
 * and each new collection repeats the API call. The only state is the two injected collaborators.
 */
package br.com.cysanex.dalrolia.virtualcard.data.remote

import br.com.cysanex.dalrolia.virtualcard.domain.body.GenerateVirtualCardBody
import br.com.cysanex.dalrolia.virtualcard.domain.body.GetVirtualCardDetailsBody
import br.com.cysanex.dalrolia.virtualcard.network.response.GenerateVirtualCardResponse
import br.com.cysanex.dalrolia.virtualcard.network.response.GetVirtualCardResponse

import javax.inject.Inject
import dalrolia.RequestExecutor
import dalrolia.VirtualCardApi
import dalrolia.VirtualCardMapper
import dalrolia.VirtualCardService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VirtualCardDataSourceImpl @Inject constructor(
    private val vcApi: VirtualCardApi,
    private val requestMaker: RequestExecutor,
) : VirtualCardService {
    /**
     * Fetches by account number and card id and emits the body that getResult returned.
     */
    override fun getVirtualCard(accountNumber: String, cardId: String): Flow<GetVirtualCardResponse> {
        return flow {
            val virtualCard = vcApi.getVirtualCard(
                accountNumber,
                cardId
            )
            val response = requestMaker.getResult(virtualCard)
            emit(response.body)
        }
    }

    /**
     * Emits the same response type that generateVirtualCard emits, so callers handle both results
     * alike.
     */
    override fun getVirtualCardDetails(getVirtualCardDetailsBody: GetVirtualCardDetailsBody): Flow<GenerateVirtualCardResponse> {
        return flow {
            val request = VirtualCardMapper.toRequest(getVirtualCardDetailsBody)
            val virtualCardDetails = vcApi.getVirtualCardDetails(request)
            val response = requestMaker.getResult(virtualCardDetails)
            emit(response.body)
        }
    }

    override fun generateVirtualCard(generateVirtualCardBody: GenerateVirtualCardBody): Flow<GenerateVirtualCardResponse> {
        return flow {
            val definition = vcApi.generateVirtualCard(
                VirtualCardMapper.toRequest(generateVirtualCardBody)
            )
            val response = requestMaker.getResult(definition)
            emit(response.body)
        }
    }

    /**
     * Takes the card number directly, with no mapper step.
     */
    override fun deleteVirtualCard(virtualCardNumber: String): Flow<Unit> {
        return flow {
            val definition = vcApi.deleteVirtualCard(virtualCardNumber)
            val response = requestMaker.getResult(definition)
            response.body
            // Collectors get only Unit, emitted after getResult returns.
            emit(Unit)
        }
    }
}
