package com.ds.annecy.core_components.annecy_lists.models

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import dalrolia.ComposableFunction3

/**
 * Both slots default to null, so either side may be omitted.
 */
data class ListItemModel(
    val key: ComposableFunction3<RowScope, Composer?, Int, Unit>? = null,
    val value: ComposableFunction3<RowScope, Composer?, Int, Unit>? = null
)
