package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.google.accompanist.placeholder.PlaceholderHighlight

/**
 * The skeleton's shimmer: a band of color that sweeps from the top of the placeholder to the
 * bottom as progress goes from 0 to 1, drawn at a constant alpha.
 */
internal data class SkeletonShimmerImpl(
    private val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>,
    private val alpha: Float,
) : PlaceholderHighlight {
    override fun brush(progress: Float, size: Size): Brush {
        val center = size.height * progress
        val band = size.height / 2
        return Brush.verticalGradient(
            colors = listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
            startY = center - band,
            endY = center + band,
        )
    }

    override fun alpha(progress: Float): Float = alpha
}
