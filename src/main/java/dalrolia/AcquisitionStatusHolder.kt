/*
 * Exposes a mutable, nullable slot holding the current user's acquisition status.
 */
package dalrolia

import br.com.cysanex.dalrolia.core.user.status.acquisition.AcquisitionStatus

interface AcquisitionStatusHolder {
    var acquisitionStatusInfo: AcquisitionStatus?
}
