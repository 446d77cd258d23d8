package com.ds.annecy.core_components.annecy_lists.models

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Both slots default to null, so either side may be omitted.
 */
data class ListItemModel(
    val key: Function3<RowScope, Composer?, Int, Unit>? = null,
    val value: Function3<RowScope, Composer?, Int, Unit>? = null
)
