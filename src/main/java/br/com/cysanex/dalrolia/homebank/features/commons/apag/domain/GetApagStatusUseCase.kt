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
        // Read once so every field comes from the same snapshot. With no status, all flags are
        // false, texts are empty and action is null.
        val currentStatus = acquisitionStatusInfo.acquisitionStatusInfo
        // isFlow depends only on a notification being present, not on productStatus.
        return ApagStatusModel(
            isFlow = currentStatus?.notification != null,
            isFlowTemporary = currentStatus?.productStatus == ProductStatus.TEMPORARY,
            isFlowBlocked = currentStatus?.productStatus == ProductStatus.FREEZE,
            isBlockedProduct = currentStatus?.isBlockedProduct.orFalse(),
            title = currentStatus?.notification?.title.orEmpty(),
            description = currentStatus?.notification?.description.orEmpty(),
            fullDescription = currentStatus?.notification?.fullDescription.orEmpty(),
            action = currentStatus?.notification?.action
        )
    }
}
