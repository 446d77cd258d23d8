package com.ds.annecy.core_components.loading

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The loading ring: an indicator in color over a full track in backgroundColor, with the
 * loading border width as stroke. Without progress it spins indefinitely.
 */
@Composable
fun AnnecyCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color,
    backgroundColor: Color,
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = LoadingBorderWidth,
        backgroundColor = backgroundColor,
    )
}

/**
 * Determinate ring filled up to progress, from 0 to 1.
 */
@Composable
fun AnnecyCircularProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color,
    backgroundColor: Color,
) {
    CircularProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = color,
        strokeWidth = LoadingBorderWidth,
        backgroundColor = backgroundColor,
    )
}
