/*
 * Holds a click callback and runs it each time it is invoked.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

class GateScreenKtListItem21(
    private val onClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() = onClick()
}
