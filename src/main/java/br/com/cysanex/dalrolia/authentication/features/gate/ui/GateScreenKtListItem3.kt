/*
 * Renders a ListItem from a composable invoke, passing the stored modifier, headline, flag name,
 * click callback, card digits and badge name positionally in that order.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class GateScreenKtListItem3(
    private val modifier: Modifier,
    private val headline: String,
    private val flagName: String?,
    private val onClick: () -> Unit,
    private val cardLastFourDigits: String,
    private val badgeName: String?,
) {
    @Composable
    operator fun invoke() = ListItem(modifier, headline, flagName, onClick, cardLastFourDigits, badgeName)
}
