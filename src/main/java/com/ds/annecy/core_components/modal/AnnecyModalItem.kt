/*
 * Closed set of modal parts: content, either plain or column-scoped and each flagged scrollable, a
 * footer set up through a button-container builder, and a close action.
 */
package com.ds.annecy.core_components.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

sealed class AnnecyModalItem {

    data class Content(
        val isScrollable: Boolean,
        val content: @Composable () -> Unit
    ) : AnnecyModalItem()

    /**
     * The ColumnScope receiver lets content use column-only modifiers such as weight.
     */
    data class ContentColumn(
        val isScrollable: Boolean,
        val content: @Composable ColumnScope.() -> Unit
    ) : AnnecyModalItem()

    data class Footer(
        val divider: Boolean,
        val builder: AnnecyButtonContainerBuilder.() -> Unit
    ) : AnnecyModalItem()

    data class CloseButton(
        val onClick: () -> Unit
    ) : AnnecyModalItem()
}
