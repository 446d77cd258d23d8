@file:JvmName("LinearGradientKt")

package com.ds.annecy.core_ds.attrs.base.colors

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * Creates a linear gradient with a list of colors and optional color stops
 * (in the [0f, 1f] range).
 */
fun Brush.Companion.linearGradient(
    colors: List<Color>,
    stops: List<Float>? = null,
    tileMode: TileMode = TileMode.Clamp,
    angle: Float = 0f,
    reverse: Boolean = false
): Brush =
    LinearGradient(colors, stops, tileMode, angle, reverse)

/**
 * Creates a linear gradient with an array of pairs of color stop (in the [0f, 1f] range)
 * and color.
 */
fun Brush.Companion.linearGradient(
    vararg colorStops: Pair<Float, Color>,
    tileMode: TileMode = TileMode.Clamp,
    angle: Float = 0f,
    reverse: Boolean = false
): Brush =
    LinearGradient(colorStops.map { it.second }, colorStops.map { it.first }, tileMode, angle, reverse)
