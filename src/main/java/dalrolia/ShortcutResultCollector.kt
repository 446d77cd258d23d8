/*
 * Flow collector that turns each shortcut result into a UI reaction. Dismiss calls the chat
 * callback, Load displays the select-payment overlay, and Refresh displays the blocked-Pix
 * overlay.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcut.mvi.ShortcutResult
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import kotlinx.coroutines.flow.FlowCollector

internal class ShortcutResultCollector(
    private val onShowChat: () -> Unit,
    private val selectPaymentOverlayState: OverlayState,
    private val blockedPixOverlayState: OverlayState
) : FlowCollector<ShortcutResult> {

    override suspend fun emit(value: ShortcutResult) {
        // Every other result type falls to the else branch and is ignored, so a new result kind
        // has no effect until it gets its own branch.
        when (value) {
            is ShortcutResult.ResultDismiss -> onShowChat()
            is ShortcutResult.ResultLoad -> selectPaymentOverlayState.display()
            is ShortcutResult.ResultRefresh -> blockedPixOverlayState.display()
            else -> Unit
        }
    }
}
