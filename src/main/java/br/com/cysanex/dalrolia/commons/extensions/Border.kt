package br.com.cysanex.dalrolia.commons.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * One side of a `Modifier.border(start, top, end, bottom)`: its stroke width and colour.
 */
data class Border(val width: Dp, val color: Color)
