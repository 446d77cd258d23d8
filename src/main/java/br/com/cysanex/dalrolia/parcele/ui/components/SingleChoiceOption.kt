package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Fixed sample: one unselected 24-installment option whose selection callback does nothing.
 */
val singleChoiceOptionAction: @Composable ColumnScope.() -> Unit = {
    ItemChoiceInstallments(
        installment = 24,
        value = "R$ 40,00",
        isSelected = false,
        singleChoiceOptionAction = {}
    )
}
