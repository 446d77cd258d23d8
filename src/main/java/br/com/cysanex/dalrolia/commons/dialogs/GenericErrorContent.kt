/*
 * Wraps GenericErrorBottomSheetContent as a ColumnScope extension so it can be called inside a
 * column's content.
 */
package br.com.cysanex.dalrolia.commons.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.GenericErrorBottomSheetContent

@Composable
fun ColumnScope.GenericErrorContent() {
    GenericErrorBottomSheetContent()
}
