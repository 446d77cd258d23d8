/*
 * Declares the calls a caller makes to describe a bottom sheet as a series of sections. Each
 * section call takes its options and content, and build returns a configuration holding those
 * sections.
 */
package com.ds.annecy.core_components.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

interface AnnecyBottomSheetBuilder {
    fun header(
        text: String,
        divider: Boolean = false,
        closeButtonIsVisible: Boolean = true
    )
    
    fun contentFull(
        isScrollable: Boolean = false,
        content: @Composable ColumnScope.() -> Unit
    )
    
    fun contentBased(content: @Composable ColumnScope.() -> Unit)
    
    fun footer(
        divider: Boolean = false,
        footerContent: @Composable () -> Unit
    )
    
    fun build(): AnnecyBottomSheetConfiguration
}
