/*
 * Builds the UI's blocked-status model from the acquisition status in AcquisitionStatusHolder,
 * read afresh on each execute call. When no status is held, isBlocked and the TEMPORARY and FREEZE
 * flags come out false.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.apag.domain

import br.com.cysanex.dalrolia.core.user.status.base.ProductStatus
import br.com.cysanex.dalrolia.homebank.features.commons.apag.ui.model.ApagStatusModel
import dalrolia.AcquisitionStatusHolder
import javax.inject.Inject
import dalrolia.orFalse

class GetApagStatusUseCase @Inject constructor(
    private val acquisitionStatusInfo: AcquisitionStatusHolder
) {
    fun execute(): ApagStatusModel {
        // Read once into a local so every field below is taken from the same status value.
        val currentStatus = acquisitionStatusInfo.acquisitionStatusInfo
        return ApagStatusModel(
            isBlocked = currentStatus?.notification != null,
            isBlockedTemporary = currentStatus?.productStatus == ProductStatus.TEMPORARY,
            isBlockedFreeze = currentStatus?.productStatus == ProductStatus.FREEZE,
            isBlockedPermanent = currentStatus?.isBlockedProduct.orFalse(),
            blockedTitle = currentStatus?.notification?.title.orEmpty(),
            blockedDescription = currentStatus?.notification?.description.orEmpty(),
            blockedFullDescription = currentStatus?.notification?.fullDescription.orEmpty(),
            blockedAction = currentStatus?.notification?.action
        )
    }
}
