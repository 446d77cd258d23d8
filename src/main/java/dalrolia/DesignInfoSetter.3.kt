package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoSetter(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // The cast throws ClassCastException unless the measurer implements DesignInfoProvider, so
        // nothing is set then.
        semanticsPropertyReceiver.setDesignInfoProvider(measurer as DesignInfoProvider)
    }
}
