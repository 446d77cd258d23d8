package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

private class DesignInfoSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(
        p1: SemanticsPropertyReceiver,
    ) = p1.run {
        // Exposes the measurer's design info through semantics, so layout tooling can read it.
        setDesignInfoProvider(measurer)
    }
}
