/*
 * Receives a CardProtection and does nothing with it, because the body is empty.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import br.com.cysanex.dalrolia.parcele.model.CardProtection

internal fun HireInsuranceScreenProtectionAction(protection: CardProtection) {
}
