package com.ds.annecy.core_components.chart

import androidx.compose.ui.graphics.Color

/**
 * `ProgressEntry` is a data class defining the data of the segment.
 * @see AnnecyLineProgress
 */
data class ProgressEntry(
    val tag: String,
    val value: Float,
    val background: Color
)

/**
 * reduce throws UnsupportedOperationException on an empty list, so callers must pass at least one
 * entry.
 */
fun List<ProgressEntry>.sumOffTotalValues(): Float {
    val valuesList = this.map { it.value }
    return valuesList.reduce { total, value -> total + value }
}
