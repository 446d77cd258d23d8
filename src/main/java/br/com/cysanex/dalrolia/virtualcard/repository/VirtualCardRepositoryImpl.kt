package br.com.cysanex.dalrolia.virtualcard.repository

import br.com.cysanex.dalrolia.virtualcard.domain.body.GenerateVirtualCardBody
import br.com.cysanex.dalrolia.virtualcard.domain.body.GetVirtualCardDetailsBody
import br.com.cysanex.dalrolia.virtualcard.domain.model.GetVirtualCardModel
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel
import javax.inject.Inject
import dalrolia.VirtualCardMapper
import dalrolia.VirtualCardRepository
import dalrolia.VirtualCardService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class VirtualCardRepositoryImpl @Inject constructor(
    private val virtualCardDataSource: VirtualCardService
) : VirtualCardRepository {
    override fun getVirtualCard(cardId: String, token: String): Flow<GetVirtualCardModel> =
        virtualCardDataSource.getVirtualCard(cardId, token).map { VirtualCardMapper.toDomain(it) }

    override fun getVirtualCardDetails(body: GetVirtualCardDetailsBody): Flow<VirtualCardModel> =
        virtualCardDataSource.getVirtualCardDetails(body).map { VirtualCardMapper.toDomain(it) }

    override fun generateVirtualCard(body: GenerateVirtualCardBody): Flow<VirtualCardModel> =
        virtualCardDataSource.generateVirtualCard(body).map { VirtualCardMapper.toDomain(it) }

    /**
     * No mapper step here, so the service's Unit emissions reach callers as they are.
     */
    override fun deleteVirtualCard(cardId: String): Flow<Unit> =
        virtualCardDataSource.deleteVirtualCard(cardId)
}
