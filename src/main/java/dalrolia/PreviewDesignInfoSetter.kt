package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Exposes the layout's [Measurer] as design info provider in the semantics.
 */
internal class PreviewDesignInfoSetter(private val measurer: Measurer) :
  (SemanticsPropertyReceiver) -> Unit {
  /**
   * Precondition: the Measurer also implements DesignInfoProvider; otherwise the cast fails with
   * ClassCastException when semantics are applied.
   */
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.designInfoProvider = (measurer as DesignInfoProvider)
  }
}
