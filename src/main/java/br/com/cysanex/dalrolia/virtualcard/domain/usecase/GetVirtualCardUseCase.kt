/*
 * Exposes four virtual-card operations as Flows. Each one passes its arguments unchanged to the
 * injected VirtualCardRepository and returns that repository's Flow as is, adding no state,
 * mapping or checks.
 */
package br.com.cysanex.dalrolia.virtualcard.domain.usecase

import br.com.cysanex.dalrolia.virtualcard.domain.body.GenerateVirtualCardBody
import br.com.cysanex.dalrolia.virtualcard.domain.body.GetVirtualCardDetailsBody
import br.com.cysanex.dalrolia.virtualcard.domain.model.GetVirtualCardModel
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel
import javax.inject.Inject
import dalrolia.VirtualCardRepository
import kotlinx.coroutines.flow.Flow

/**
 * Use case para operações relacionadas ao Cartão Virtual.
 *
 * Delega as chamadas para o [VirtualCardRepository].
 */
class GetVirtualCardUseCase @Inject constructor(
    private val repository: VirtualCardRepository
) {

    /**
     * Both identifiers go to the repository in the same order. Any emissions and errors come
     * straight from the repository's Flow.
     */
    fun getVirtualCard(userNumber: String, virtualCardHash: String): Flow<GetVirtualCardModel> =
        repository.getVirtualCard(userNumber, virtualCardHash)

    fun getVirtualCardDetails(body: GetVirtualCardDetailsBody): Flow<VirtualCardModel> =
        repository.getVirtualCardDetails(body)

    fun generateVirtualCard(body: GenerateVirtualCardBody): Flow<VirtualCardModel> =
        repository.generateVirtualCard(body)

    /**
     * Emits Unit rather than a model, so collectors only learn whether deletion completed or
     * failed.
     */
    fun deleteVirtualCard(cardId: String): Flow<Unit> =
        repository.deleteVirtualCard(cardId)
}
