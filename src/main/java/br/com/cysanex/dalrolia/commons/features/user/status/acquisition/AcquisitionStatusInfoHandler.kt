package br.com.cysanex.dalrolia.commons.features.user.status.acquisition

import br.com.cysanex.dalrolia.core.user.status.acquisition.AcquisitionStatus
import dalrolia.AcquisitionStatusHolder

/**
 * Keeps the acquisition (card machine) status from client identification for the screens that
 * read it.
 */
class AcquisitionStatusInfoHandler : AcquisitionStatusHolder {
    override var acquisitionStatusInfo: AcquisitionStatus? = null
}
