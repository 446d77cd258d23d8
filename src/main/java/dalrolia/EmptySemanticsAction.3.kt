package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Shared no-op semantics block; applying it adds no semantics properties.
 */
internal object EmptySemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsProperty: SemanticsPropertyReceiver) {
        // Empty lambda
    }
}
