/*
 * Renders CautionContent with false as its only argument; this composable takes no input of its
 * own.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import dalrolia.CautionContent

// Lambda #4 implementation class
 object SimulationSummaryLambda4 {
    @Composable
    operator fun invoke() {
        CautionContent(
            false
        )
    }
}
