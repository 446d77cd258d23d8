package br.com.cysanex.dalrolia.commons.features.user.status.creditcard

import br.com.cysanex.dalrolia.core.user.status.card.CreditCardStatus
import dalrolia.CreditCardStatusHolder

/**
 * Keeps the selected card's status from client identification for the screens that read it.
 */
class CreditCardStatusInfoHandler : CreditCardStatusHolder {
    override var creditCardStatusInfo: CreditCardStatus? = null
}
