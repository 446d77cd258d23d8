/*
 * Holds one shared composable lambda that draws a small spinner in the brand's primary color.
 */
package br.com.cysanex.dalrolia.commons.refresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.utils.annecyColors

/**
 * As an object, the lambda is created once and the same instance is reused by every caller.
 */
internal object PullToRefreshComposableSingletons {
    /** Centered circular progress indicator for the pull-to-refresh layout. */
    val pullToRefreshIndicator: @Composable () -> Unit = {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // align(Center) overrides the Box's TopStart alignment for this child, though the
            // unsized Box simply wraps the 26dp spinner.
            CircularProgressIndicator(
                color = annecyColors.brandPrimaryPure,
                strokeWidth = 2.dp,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(26.dp),
            )
        }
    }
}
