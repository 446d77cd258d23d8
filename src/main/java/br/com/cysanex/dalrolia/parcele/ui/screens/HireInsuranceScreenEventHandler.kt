/*
 * Accepts a HireInsuranceEvent and ignores it, because the body is empty.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import br.com.cysanex.dalrolia.parcele.ui.event.HireInsuranceEvent

internal fun HireInsuranceEventHandler(event: HireInsuranceEvent) {
}
