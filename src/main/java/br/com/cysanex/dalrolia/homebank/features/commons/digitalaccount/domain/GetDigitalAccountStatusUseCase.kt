/*
 * Turns the digital account status info kept in DigitalAccountStatusHolder into a flat model;
 * execute reads the holder once per call and maps the notification, product status and block flag,
 * tolerating a missing info or notification.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain

import br.com.cysanex.dalrolia.core.user.status.base.ProductStatus
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.ui.model.DigitalAccountStatusModel
import dalrolia.DigitalAccountStatusHolder
import javax.inject.Inject
import dalrolia.orFalse

class GetDigitalAccountStatusUseCase @Inject constructor(
    private val digitalAccountStatusInfo: DigitalAccountStatusHolder,
) {
    fun execute(): DigitalAccountStatusModel {
        val digitalAccountStatusInfo =
            this.digitalAccountStatusInfo.digitalAccountStatusInfo

        // Arguments are positional and must follow the model's constructor order; with no info,
        // the notification check and both status comparisons give false, the texts become empty
        // and the action null.
        return DigitalAccountStatusModel(
            digitalAccountStatusInfo?.notification != null,
            digitalAccountStatusInfo?.productStatus == ProductStatus.TEMPORARY,
            digitalAccountStatusInfo?.productStatus == ProductStatus.FREEZE,
            digitalAccountStatusInfo?.isBlockedProduct.orFalse(),
            digitalAccountStatusInfo?.notification?.title.orEmpty(),
            digitalAccountStatusInfo?.notification?.description.orEmpty(),
            digitalAccountStatusInfo?.notification?.fullDescription.orEmpty(),
            digitalAccountStatusInfo?.notification?.action,
        )
    }
}
