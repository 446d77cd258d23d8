package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Sets no semantics properties; fits wherever a semantics block is required.
 */
object NoOpSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        receiver: SemanticsPropertyReceiver,
    ) { /* no-op */
    }
}
