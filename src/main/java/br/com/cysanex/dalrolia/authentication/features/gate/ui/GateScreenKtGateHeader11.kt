/*
 * Holds a back-button callback and runs it whenever it is invoked.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

class GateScreenKtGateHeader11(
    private val onBackButtonClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() = onBackButtonClick()
}
