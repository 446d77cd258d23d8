/*
 * Points a semantics node's design-info provider at the given ConstraintLayout Measurer.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private fun SemanticsPropertyReceiver.applyDesignInfoProvider(
    measurer: Measurer,
) {
    designInfoProvider = measurer
}
