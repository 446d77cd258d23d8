/*
 * Singleton semantics block that marks the node it is applied to as a heading for accessibility
 * services.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

object HeaderCardSemanticsDisabled : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) =
        semanticsPropertyReceiver.applyTo()

    private fun SemanticsPropertyReceiver.applyTo() {
        heading()
    }
}
