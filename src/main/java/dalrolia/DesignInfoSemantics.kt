package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Registers the [Measurer] as the design info provider of this semantics node.
 */
internal fun SemanticsPropertyReceiver.DesignInfoSemantics(measurer: Measurer) {
    designInfoProvider = measurer
}

// Exposes the layout measurer to tooling through semantics.
internal class DesignInfoSemantics(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(invoke: SemanticsPropertyReceiver) {
        // Stored as a semantics property, so tooling reads the measurer from the semantics tree.
        invoke.designInfoProvider = measurer
    }
}
