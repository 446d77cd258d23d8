/*
 * Holds an optional text and preceding-text reference with a style and optional clickable area.
 */
package com.ds.annecy.core_components.annecy_typography

import androidx.compose.ui.text.TextStyle

data class FormattedArea(
    val previousTextReference: String? = null,
    val text: String? = "",
    val textStyle: TextStyle,
    val textStyleClickable: FormattedClickableArea? = null
)
