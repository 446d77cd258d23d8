package br.com.cysanex.dalrolia.commons.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * ColumnScope receiver means this can only be called inside a Column.
 */
@Composable
fun ColumnScope.ConfirmGoBackContent() {
    Body()
}
