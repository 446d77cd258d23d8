/*
 * Singleton that satisfies a semantics lambda parameter while leaving every receiver property
 * unchanged.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsBlock4 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets no semantics properties.
    }
}
