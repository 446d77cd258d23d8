/*
 * Semantics block that sets no properties, for APIs that require one.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object NoOpSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    // No-op
  }
}
