/*
 * Holds one composable lambda that draws the card status content from a fixed sample state and an
 * overlay state kept across recompositions. Actions from the content are ignored. When the
 * composer allows, the lambda skips its body; otherwise it draws the content, wrapped in trace
 * start and end events while a trace is running.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.mvi.CreditCardStatusAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.mvi.CreditCardStatusViewState

import dalrolia.CardStatusScreens

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

object `ComposableSingletons$CreditCardStatusViewKt` {
    /**
     * Kept as a plain static field so callers read the same lambda instance directly;
     * composableLambdaInstance ties the body to the given key.
     */
    @JvmField
    var lambda_1: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1538479175,
            false,
            { columnScope: ColumnScope, `$composer`: Composer, `$changed`: Int ->
                if ((`$changed` and 81) != 16 || !`$composer`.skipping) {
                    if (isTraceInProgress()) {
                        // Trace events are emitted only while a trace is in progress, and each
                        // start is paired with the traceEventEnd after the content.
                        traceEventStart(
                            1538479175,
                            `$changed`,
                            -1,
                            "br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.ui.ComposableSingletons\$CreditCardStatusViewKt.lambda-1.<anonymous> (CreditCardStatusView.kt:180)"
                        )
                    }
                    // The fixed state carries placeholder texts with the unblock action and the
                    // cancelled badge, so the content always draws the same notification.
                    val state = CreditCardStatusViewState(
                        Notification(
                            "Title",
                            "Description",
                            "Full description",
                            Notification.BlockedProductAction.UNBLOCK,
                            Notification.BlockedProductGateBadge.CANCELLED
                        ),
                        true
                    )
                    // Remembering the overlay state keeps the same instance across recompositions
                    // instead of creating a new one on each pass.
                    val overlayState = rememberOverlayState(`$composer`, 0)
                    CardStatusScreens.CardStatusContent(
                        state,
                        { _: CreditCardStatusAction -> },
                        overlayState,
                        `$composer`,
                        // change flags for the state, action and overlay parameters
                        0x38 or (OverlayState.`$stable` shl 6)
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the content composed earlier without running the body again.
                    `$composer`.skipToGroupEnd()
                }
            }
        ) as Function3<ColumnScope, Composer, Int, Unit>
}
