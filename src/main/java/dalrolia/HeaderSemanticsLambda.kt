/*
 * Shared, stateless semantics block; invoke forwards to the applyTo extension, which leaves the
 * receiver's properties untouched.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object HeaderSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) = semanticsPropertyReceiver.applyTo()
    private fun SemanticsPropertyReceiver.applyTo() {
    }
}
