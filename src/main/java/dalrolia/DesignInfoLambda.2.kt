package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Exposes the measurer's layout design info through semantics.
 */
internal class DesignInfoLambda(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Throws ClassCastException if the measurer is not a DesignInfoProvider.
        p1.setDesignInfoProvider(measurer as DesignInfoProvider)
    }
}
