package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Exposes the layout's [Measurer] as design info provider in the semantics.
 */
internal class DesignInfoSemanticsApplier(private val measurer: Measurer) :
  (SemanticsPropertyReceiver) -> Unit {
  /**
   * Works only if the Measurer also implements DesignInfoProvider; any other Measurer makes this
   * cast throw ClassCastException.
   */
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.designInfoProvider = (measurer as DesignInfoProvider)
  }
}
