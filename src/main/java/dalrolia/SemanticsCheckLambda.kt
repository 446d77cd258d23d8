/*
 * Shared semantics block applied through invoke; its applyTo extension adds no semantics
 * properties to the receiver.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsCheckLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) = semanticsPropertyReceiver.applyTo()

    private fun SemanticsPropertyReceiver.applyTo() {
    }
}
