package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Registers the [Measurer] as the design info provider of this semantics node.
 */
internal fun SemanticsPropertyReceiver.DesignInfoSemantics(measurer: Measurer) {
    // The cast throws ClassCastException if the measurer does not implement DesignInfoProvider.
    designInfoProvider = measurer as DesignInfoProvider
}
