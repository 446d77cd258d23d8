/*
 * Stateless singleton semantics block; invoking it runs applyTo on the receiver, which sets no
 * properties.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object HeaderCardSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) =
        semanticsPropertyReceiver.applyTo()

    private fun SemanticsPropertyReceiver.applyTo() {
    }
}
