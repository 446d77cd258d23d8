package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Stateless singleton; invoking it with any receiver has no effect.
 */
object SemanticsNullThrowLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No semantics properties are set.
    }
}
