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
 * Returns the sum of all entry values, or 0 for an empty list.
 */
fun List<ProgressEntry>.sumOffTotalValues(): Float {
    val valuesList = this.map { it.value }
    return valuesList.fold(0f) { total, value -> total + value }
}
