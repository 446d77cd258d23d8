/*
 * Holds a footer composable and renders it when invoked inside a composition.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.runtime.Composable

internal class FooterContent(private val footerContent: @Composable () -> Unit) {

    @Composable
    operator fun invoke() {
        footerContent()
    }
}
