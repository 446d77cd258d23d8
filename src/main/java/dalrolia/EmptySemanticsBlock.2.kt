package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Same as NoOpSemanticsBlock: an empty block that leaves semantics unset.
 */
object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    // no-op
  }
}
