/*
 * Implements the modal builder by appending one item per call, in call order, and copying the list
 * on build. The footer lambda is stored without being run. Its buttons exist only once something
 * runs it against an AnnecyButtonContainerBuilder.
 */
package com.ds.annecy.core_components.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class AnnecyModalBuilderImpl : AnnecyModalBuilder {

    /**
     * The list is never cleared. Calling buttonClose twice adds two entries, so duplicates are
     * kept.
     */
    private val items = mutableListOf<AnnecyModalItem>()

    override fun buttonClose(onClick: () -> Unit) {
        items += AnnecyModalItem.CloseButton(onClick)
    }

    override fun content(
        visible: Boolean,
        content: @Composable () -> Unit
    ) {
        items += AnnecyModalItem.Content(visible, content)
    }

    override fun contentColumn(
        visible: Boolean,
        content: @Composable ColumnScope.() -> Unit
    ) {
        items += AnnecyModalItem.ContentColumn(visible, content)
    }

    override fun footer(
        visible: Boolean,
        content: AnnecyButtonContainerBuilder.() -> Unit
    ) {
        items += AnnecyModalItem.Footer(visible, content)
    }

    /**
     * The copy keeps an already built configuration fixed if the builder is used again.
     */
    override fun build(): AnnecyModalConfiguration =
        AnnecyModalConfiguration(items = items.toList())
}
