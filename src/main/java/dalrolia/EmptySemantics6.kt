package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Semantics block that sets no properties.
object EmptySemantics6 : (SemanticsPropertyReceiver) -> Unit {
  /**
   * Receiver is ignored; one shared instance can be reused for any node.
   */
  override fun invoke(receiver: SemanticsPropertyReceiver) {
  }
}
