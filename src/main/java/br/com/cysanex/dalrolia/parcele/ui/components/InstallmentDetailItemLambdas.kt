/*
 * Holds a composable lambda rendering one InstallmentDetailItem with a fixed month label and
 * preformatted amount.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.runtime.Composable
import dalrolia.InstallmentDetailItem

val installmentDetailLambda: @Composable () -> Unit = {
    InstallmentDetailItem("Maio", "R$ 15,85")
}
