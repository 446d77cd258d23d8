/*
 * Semantics block that accepts the receiver but sets no properties, so it adds no semantics.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsNoOpLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsNode: SemanticsPropertyReceiver) {
        runAction()
    }

    private fun runAction() {}
}
