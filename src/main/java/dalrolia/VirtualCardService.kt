/*
 * Declares virtual card operations: generate, fetch, delete and fetch details. Each returns a
 * Flow, so callers collect it to get the response.
 */
package dalrolia

import br.com.cysanex.dalrolia.virtualcard.domain.body.GenerateVirtualCardBody
import br.com.cysanex.dalrolia.virtualcard.domain.body.GetVirtualCardDetailsBody
import br.com.cysanex.dalrolia.virtualcard.network.response.GenerateVirtualCardResponse
import br.com.cysanex.dalrolia.virtualcard.network.response.GetVirtualCardResponse
import kotlinx.coroutines.flow.Flow

interface VirtualCardService {
    fun generateVirtualCard(body: GenerateVirtualCardBody): Flow<GenerateVirtualCardResponse>
    fun getVirtualCard(id: String, orgCode: String): Flow<GetVirtualCardResponse>
    /**
     * Emits Unit, so a success carries no payload.
     */
    fun deleteVirtualCard(id: String): Flow<Unit>
    /**
     * Details reuse GenerateVirtualCardResponse, the same type generation returns, not
     * GetVirtualCardResponse.
     */
    fun getVirtualCardDetails(body: GetVirtualCardDetailsBody): Flow<GenerateVirtualCardResponse>
}
