/*
 * Renders EntryPriceContent with fixed arguments: a default Modifier, currency strings, three
 * ISO-style date-time strings, two percentage strings, two true flags and an empty callback.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import dalrolia.EntryPriceContent

// Lambda #3 implementation class
 object SimulationSummaryLambda3 {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must match the parameter order of
        // EntryPriceContent.
        EntryPriceContent(
            Modifier,
            "R$ 200,00",
            "R$ 1.852,65",
            "2029-12-01T00:00:00",
            "2029-10-01T00:00:00",
            "2029-11-01T00:00:00",
            "R$ 4,97",
            "4,6%",
            "101.87%",
            true,
            true,
            {}
        )
    }
}
