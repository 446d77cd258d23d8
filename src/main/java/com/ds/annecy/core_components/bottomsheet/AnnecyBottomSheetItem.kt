/*
 * Models each kind of bottom sheet section as a sealed subtype, so code reading the items can
 * match over every kind exhaustively.
 */
package com.ds.annecy.core_components.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

sealed class AnnecyBottomSheetItem {
    data class Header(
        val text: String,
        val divider: Boolean,
        val closeButtonIsVisible: Boolean
    ) : AnnecyBottomSheetItem()

    /**
     * Only this content kind carries a scrollable flag; ContentBased has none.
     */
    data class ContentFull(
        val isScrollable: Boolean,
        val content: @Composable ColumnScope.() -> Unit
    ) : AnnecyBottomSheetItem()

    data class ContentBased(
        val content: @Composable ColumnScope.() -> Unit
    ) : AnnecyBottomSheetItem()

    data class Footer(
        val divider: Boolean,
        val footerContent: @Composable () -> Unit
    ) : AnnecyBottomSheetItem()
}
