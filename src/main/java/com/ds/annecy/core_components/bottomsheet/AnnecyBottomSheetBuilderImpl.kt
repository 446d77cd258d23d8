/*
 * Records each section call as an item in call order, so sections keep the order they were
 * declared in, and build returns a copy of that list.
 */
package com.ds.annecy.core_components.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class AnnecyBottomSheetBuilderImpl : AnnecyBottomSheetBuilder {

    /**
     * Duplicates are kept, so calling header twice adds two Header items.
     */
    private val items = mutableListOf<AnnecyBottomSheetItem>()

    override fun header(text: String, divider: Boolean, closeButtonIsVisible: Boolean) {
        items.add(AnnecyBottomSheetItem.Header(text, divider, closeButtonIsVisible))
    }

    override fun contentFull(
        isScrollable: Boolean,
        content: @Composable ColumnScope.() -> Unit
    ) {
        items.add(AnnecyBottomSheetItem.ContentFull(isScrollable, content))
    }

    override fun contentBased(content: @Composable ColumnScope.() -> Unit) {
        items.add(AnnecyBottomSheetItem.ContentBased(content))
    }

    override fun footer(divider: Boolean, footerContent: @Composable () -> Unit) {
        items.add(AnnecyBottomSheetItem.Footer(divider, footerContent))
    }

    /**
     * toList copies the list, so later section calls do not change a configuration that was
     * already built.
     */
    override fun build(): AnnecyBottomSheetConfiguration =
        AnnecyBottomSheetConfiguration(items.toList())

}
