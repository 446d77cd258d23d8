/*
 * A single shared semantics block whose applyTo sets no properties on the receiver.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object FooterSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.applyTo()

    private fun SemanticsPropertyReceiver.applyTo() {
    }
}
