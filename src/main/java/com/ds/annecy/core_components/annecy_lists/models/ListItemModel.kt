/*
 * Holds two optional composable slots, key and value, each run with a RowScope receiver.
 */
package com.ds.annecy.core_components.annecy_lists.models

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

data class ListItemModel(
    val key: (@Composable RowScope.() -> Unit)? = null,
    val value: (@Composable RowScope.() -> Unit)? = null
)
