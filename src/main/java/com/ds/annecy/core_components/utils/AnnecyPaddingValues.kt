/*
 * Holds four separate edge paddings, each zero dp unless given.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class AnnecyPaddingValues(
    val top: Dp = 0.dp,
    val bottom: Dp = 0.dp,
    val start: Dp = 0.dp,
    val end: Dp = 0.dp
)
