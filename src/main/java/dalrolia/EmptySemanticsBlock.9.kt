package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * No-op semantics block: the node keeps its semantics with nothing added.
 */
private object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {}
}
