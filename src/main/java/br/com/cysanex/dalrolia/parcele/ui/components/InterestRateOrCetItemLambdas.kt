/*
 * Two composable lambdas each render one InterestRateOrCetItem with a fixed label, null second
 * argument and the same percentage text.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.runtime.Composable
import dalrolia.InterestRateOrCetItem

val interestRateLambda1: @Composable () -> Unit = {
    InterestRateOrCetItem("Valor total a pagar", null, "100%")
}

val interestRateLambda2: @Composable () -> Unit = {
    InterestRateOrCetItem("Custo Efetivo Total (CET)", null, "100%")
}
