@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Publishes the measurer as the layout's design info provider through semantics properties.
 */
class DesignInfoSetter(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.designInfoProvider = this.measurer
  }
}
