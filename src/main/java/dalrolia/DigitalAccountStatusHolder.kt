/*
 * Shared mutable slot for the current digital account status, which may be null.
 */
package dalrolia

import br.com.cysanex.dalrolia.core.user.status.account.DigitalAccountStatus

interface DigitalAccountStatusHolder {
    var digitalAccountStatusInfo: DigitalAccountStatus?
}
