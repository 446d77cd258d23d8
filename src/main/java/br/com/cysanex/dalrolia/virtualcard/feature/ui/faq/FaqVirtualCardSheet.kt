/*
 * Shows the virtual card FAQ screen inside a bottom sheet column, with a fixed Portuguese title.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui.faq

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import dalrolia.FaqVirtualCardScreen

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

@Composable
fun ColumnScope.FaqVirtualCardSheet() {
    // Declared but not passed to the screen
    val onCloseListener = {}
    // The sheet state is created already expanded, and the last argument is a lambda that does
    // nothing.
    FaqVirtualCardScreen(
        "Saiba mais sobre cartão virtual",
        AnnecySheetState().also { it.expand() },
        {},
    )
}
