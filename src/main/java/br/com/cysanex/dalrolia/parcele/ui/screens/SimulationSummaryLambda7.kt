package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable

// Empty composable content.
@Composable
internal fun SimulationSummaryLambda7() {
}
