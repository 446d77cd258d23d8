/*
 * Defines the data-layer contract for virtual cards. Its four operations line up with the API
 * calls but take domain bodies and return domain models as Kotlin Flows for callers to collect.
 */
package dalrolia

import br.com.cysanex.dalrolia.virtualcard.domain.body.GenerateVirtualCardBody
import br.com.cysanex.dalrolia.virtualcard.domain.body.GetVirtualCardDetailsBody
import br.com.cysanex.dalrolia.virtualcard.domain.model.GetVirtualCardModel
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel

import kotlinx.coroutines.flow.Flow

interface VirtualCardRepository {

    fun getVirtualCard(
        accountNumber: String,
        cardId: String
    ): Flow<GetVirtualCardModel>

    fun generateVirtualCard(
        body: GenerateVirtualCardBody
    ): Flow<VirtualCardModel>

    /**
     * Details share the VirtualCardModel result type with card generation.
     */
    fun getVirtualCardDetails(
        body: GetVirtualCardDetailsBody
    ): Flow<VirtualCardModel>

    fun deleteVirtualCard(
        cardNumber: String
    ): Flow<Unit>
}
