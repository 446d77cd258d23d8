package br.com.cysanex.dalrolia.commons.features.user.status.account

import br.com.cysanex.dalrolia.core.user.status.account.DigitalAccountStatus
import dalrolia.DigitalAccountStatusHolder

/**
 * Keeps the digital account status from client identification for the screens that read it.
 */
class DigitalAccountStatusInfoHandler : DigitalAccountStatusHolder {
    override var digitalAccountStatusInfo: DigitalAccountStatus? = null
}
