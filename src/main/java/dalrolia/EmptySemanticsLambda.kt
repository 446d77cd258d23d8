/*
 * Defines a semantics lambda that sets no property on its receiver.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
    }
}
