/*
 * Holds a ColumnScope composable lambda that draws the prepay step indicator with fixed text for
 * step one of four.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.PrepayInstallmentStepIndicator

/**
 * The lambda is a mutable internal var, so code in the same module can replace it.
 */
object `ComposableSingletons$InstallmentAdvanceStepIndicatorKt` {
    // First and third parameters are left at their defaults
    internal var lambda_1: @Composable ColumnScope.() -> Unit = {
        PrepayInstallmentStepIndicator(
            stepText = "Passo 1 de 4",
            title = "Escolha o que deseja antecipar",
        )
    }
}
