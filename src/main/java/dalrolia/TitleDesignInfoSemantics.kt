/*
 * Assigns the Measurer as the receiver's designInfoProvider, the same single assignment as the
 * card variant.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal fun TitleDesignInfoSemantics(
  measurer: Measurer,
  receiver: SemanticsPropertyReceiver,
) {
  receiver.designInfoProvider = measurer
}
