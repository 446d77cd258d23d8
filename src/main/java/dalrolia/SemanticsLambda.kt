/*
 * Semantics block whose body is empty, so it adds no properties.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object SemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
    }
}
