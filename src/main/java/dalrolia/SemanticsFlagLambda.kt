package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Singleton holding no state; every invocation leaves the receiver unchanged.
 */
object SemanticsFlagLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No semantics properties are set.
    }
}
