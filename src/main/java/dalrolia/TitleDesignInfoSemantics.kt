package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal fun TitleDesignInfoSemantics(
  measurer: Measurer,
  receiver: SemanticsPropertyReceiver,
) {
  // The cast throws ClassCastException if this Measurer does not implement DesignInfoProvider.
  receiver.designInfoProvider = measurer as DesignInfoProvider
}
