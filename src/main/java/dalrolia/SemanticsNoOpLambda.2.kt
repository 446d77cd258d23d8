package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Adds no semantics properties; it fills a required semantics block with nothing.
 */
object SemanticsNoOpLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
