/*
 * Wraps a footer composable lambda as a class; invoking it simply emits that footer.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.runtime.Composable

internal class ContentFullFooterContent(val footerContent: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        footerContent()
    }
}
