package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Single shared semantics block that deliberately sets no properties.
 */
object SemanticsNoOpAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // No semantics properties are set.
    }
}
