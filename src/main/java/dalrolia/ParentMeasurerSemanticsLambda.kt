package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Hands each semantics receiver to setDesignInfoProvider along with the captured measurer.
 */
fun ParentMeasurerSemanticsLambda(
        measurer: Measurer
    ): (SemanticsPropertyReceiver) -> Unit = { setDesignInfoProvider(it, measurer) }
