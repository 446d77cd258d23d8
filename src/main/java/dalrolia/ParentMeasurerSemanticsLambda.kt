/*
 * Returns a semantics block that assigns the passed Measurer to designInfoProvider, with the same
 * body as MeasurerSemanticsLambda.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal fun ParentMeasurerSemanticsLambda(
        measurer: Measurer
    ): (SemanticsPropertyReceiver) -> Unit = { it.designInfoProvider = measurer }
