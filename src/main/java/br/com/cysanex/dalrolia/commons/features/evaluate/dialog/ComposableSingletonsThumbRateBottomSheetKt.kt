/*
 * Holds one shared composable lambda that creates an overlay state, calls display on it and
 * renders ThumbRateBottomSheet with empty evaluation callbacks.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import dalrolia.ThumbRateBottomSheet
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

object `ComposableSingletons$ThumbRateBottomSheetKt` {

    // Preview content: shows the bottom sheet right away and hides it on the negative action
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(-1342905865, false, @Composable {
        val annecyOverlayState = rememberOverlayState()
        // display() runs in the composable body, so it is called again on every recomposition of
        // this lambda.
        annecyOverlayState.display()
        // Both evaluation callbacks do nothing, so onClose is the only callback that changes the
        // overlay state.
        ThumbRateBottomSheet(
            annecyOverlayState,
            onPositiveEvaluationClick = {},
            onNegativeEvaluationClick = {},
            onClose = { annecyOverlayState.hide() }
        )
    }) as @Composable () -> Unit
}
