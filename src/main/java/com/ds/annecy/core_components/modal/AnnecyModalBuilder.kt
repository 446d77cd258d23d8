/*
 * Declares the receiver for building a modal. Each call records one part: a close button, plain
 * content, column content or a footer whose buttons are described through
 * AnnecyButtonContainerBuilder.
 */
package com.ds.annecy.core_components.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

interface AnnecyModalBuilder {

    fun buttonClose(onClick: () -> Unit)

    /**
     * Both content variants default to hidden, while footer defaults to visible.
     */
    fun content(
        visible: Boolean = false,
        content: @Composable () -> Unit
    )

    fun contentColumn(
        visible: Boolean = false,
        content: @Composable ColumnScope.() -> Unit
    )

    fun footer(
        visible: Boolean = true,
        content: AnnecyButtonContainerBuilder.() -> Unit
    )

    fun build(): AnnecyModalConfiguration
}
