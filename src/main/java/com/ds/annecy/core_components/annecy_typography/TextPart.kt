/*
 * Describes one styled substring, an optional preceding text and a clickable flag.
 */
package com.ds.annecy.core_components.annecy_typography

import androidx.compose.ui.text.TextStyle

data class TextPart(
    val style: TextStyle,
    val part: String,
    val previousText: String? = null,
    val partIsClickable: Boolean = false
)
