/*
 * Holds a semantics lambda as a singleton object whose invocation leaves the receiver unchanged.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object RadioItemSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets no semantics properties.
    }
}
