/*
 * Wraps the bounds border in composed, so its remember runs separately for each modified element.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal val DisplayBoundsComposed: @Composable Modifier.() -> Modifier = {
    composed(factory = DisplayBoundsBorder)
}
