package com.ds.annecy.core_components.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.utils.AnnecyDivider

/**
 * Skeleton is a simple component to do "skeleton screen" approach with a boolean value.
 *
 * @param modifier [Modifier] applied to the box wrapping [onLoadingScope]
 * @param isLoading If [isLoading] it will display [onLoadingScope]
 * @param showDivider whether a divider is shown above [onLoadingScope] while loading
 * @param onLoadingScope composable content shown while loading.
 * @param onFinishScope composable content shown when loading is finished.
 */
@Composable
fun SkeletonBox(
    modifier: Modifier,
    isLoading: Boolean = true,
    showDivider: Boolean = false,

    onLoadingScope: @Composable () -> Unit,
    onFinishScope: @Composable () -> Unit
) {
    // When not loading, onFinishScope is emitted bare: neither the divider nor modifier applies to
    // it.
    if (isLoading) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AnnecyDivider(isVisible = showDivider)
            // The caller's modifier sits on this Box rather than the Column, so size or padding
            // shapes only the loading content, never the divider above it.
            Box(
                modifier = modifier, contentAlignment = Alignment.TopStart
            ) {
                onLoadingScope()
            }
        }

    } else {
        onFinishScope()
    }
}
