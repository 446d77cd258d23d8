/*
 * Compose semantics block that gives an element the pending installments message, fixed at
 * construction, as its accessibility content description.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class AccessibilityMsgSemantics(
    private val accessibilityPendingInstallmentsMsg: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = accessibilityPendingInstallmentsMsg
    }
}
