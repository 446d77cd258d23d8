/*
 * Holds shared composable lambdas, each built once with composableLambdaInstance under a fixed
 * key, so callers reuse the same instance across recompositions instead of allocating a new
 * lambda. Every lambda takes the same path. If the composer allows skipping, it skips to the group
 * end. Otherwise it opens a trace section when tracing is active, emits its content and closes the
 * section. The content is IllustrationField, an illustration drawn from a design-system painter,
 * or Body.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import dalrolia.Body
import dalrolia.IllustrationField
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Holds the single lambda that emits IllustrationField.
 */
object `ComposableSingletons$BlockedPixBottomSheetKt` {
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-46251133, false) { composer: Composer, changed: Int ->
            // Nothing changed and recomposition may be skipped.
            if ((changed and 11) == 2 && composer.skipping) {
                // Jumps past the rest of this group, so what was emitted last time is kept without
                // running the content again.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // The same key given to composableLambdaInstance is passed here, so the trace
                    // section lines up with this lambda; the string only labels it.
                    traceEventStart(
                        -46251133, changed, -1,
                        "br.com.cysanex.dalrolia.homebank.features.commons.dialogs.ComposableSingletons\$BlockedPixBottomSheetKt.lambda-1.<anonymous> (BlockedPixBottomSheet.kt:33)"
                    )
                }
                IllustrationField(composer, 0)
                // Checked again so an end event is only sent while tracing is on, pairing it with
                // the start above.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>
}

/**
 * Holds two lambdas with different keys, so each stays its own group in composition.
 */
object `ComposableSingletons$SuccessUnlockCardBottomSheetKt` {
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-742402362, false) { composer: Composer, changed: Int ->
            // Nothing changed and recomposition may be skipped.
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -742402362, changed, -1,
                        "br.com.cysanex.dalrolia.homebank.features.commons.dialogs.ComposableSingletons\$SuccessUnlockCardBottomSheetKt.lambda-1.<anonymous> (SuccessUnlockCardBottomSheet.kt:33)"
                    )
                }
                // The painter is resolved through the composer during composition, using the brand
                // illustration id from AnnecyDesignSystem.
                val painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.cardActive, composer, 0)
                AnnecyBaseIllustration(null, painter, SceneType.DOTED, null, true, false, false, composer, 25024, 105)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1470013575, false) { composer: Composer, changed: Int ->
            // Nothing changed and recomposition may be skipped.
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1470013575, changed, -1,
                        "br.com.cysanex.dalrolia.homebank.features.commons.dialogs.ComposableSingletons\$SuccessUnlockCardBottomSheetKt.lambda-2.<anonymous> (SuccessUnlockCardBottomSheet.kt:40)"
                    )
                }
                // Emits Body with a changed value of 0, so Body gets no stability hints from this
                // lambda.
                Body(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>
}
