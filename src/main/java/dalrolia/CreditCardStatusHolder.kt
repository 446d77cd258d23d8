/*
 * Shared mutable slot for the current credit card status, which may be null.
 */
package dalrolia

import br.com.cysanex.dalrolia.core.user.status.card.CreditCardStatus

interface CreditCardStatusHolder {
    var creditCardStatusInfo: CreditCardStatus?
}
