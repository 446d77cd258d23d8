/*
 * Renders GateHeader from a composable invoke, passing the stored back-button callback through
 * unchanged.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

import androidx.compose.runtime.Composable

class GateScreenKtGateHeader2(
    private val onBackButtonClick: () -> Unit,
) {
    @Composable
    operator fun invoke() = GateHeader(onBackButtonClick)
}
