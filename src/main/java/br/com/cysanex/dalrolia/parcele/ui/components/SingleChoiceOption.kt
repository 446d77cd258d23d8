/*
 * Supplies a fixed installment-choice composable that can only be called inside a Column's scope.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.ItemChoiceInstallments

/**
 * Fixed values and an empty handler, so selecting this option changes nothing.
 */
val singleChoiceOptionAction: @Composable ColumnScope.() -> Unit = {
    ItemChoiceInstallments(
        installmentsNumber = 24,
        installmentsAmount = "R$ 40,00",
        selected = false,
        onOptionSelected = {}
    )
}
