/*
 * Installs the constructor's Measurer as the design info provider of whatever semantics receiver
 * the instance is invoked on.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Same effect as DesignInfoSetter.
 */
internal class DesignInfoSetterAlt(private val measurer: Measurer):Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Because it implements Function1, an instance can be passed where a
     * SemanticsPropertyReceiver.() -> Unit semantics block is expected.
     */
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
