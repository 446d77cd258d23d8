package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/** Exposes the [measurer] as the design info provider in the semantics tree. */
internal class DesignInfoSemanticsBlock(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(property: SemanticsPropertyReceiver) {
        // The measurer's design info becomes readable from the semantics node this block is
        // applied to.
        property.designInfoProvider = measurer
    }
}
