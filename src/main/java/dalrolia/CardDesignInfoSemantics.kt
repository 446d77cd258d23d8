package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal fun CardDesignInfoSemantics(
  measurer: Measurer,
  receiver: SemanticsPropertyReceiver,
) {
  // Throws ClassCastException when the given Measurer is not also a DesignInfoProvider.
  receiver.designInfoProvider = measurer as DesignInfoProvider
}
