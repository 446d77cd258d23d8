/*
 * Works as a semantics configuration lambda: each invocation assigns the same measurer to the
 * receiver's designInfoProvider property.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// Exposes the layout measurer to tooling through the semantics tree.
internal class ConstraintLayoutDesignInfo(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Requires the given Measurer to implement DesignInfoProvider; otherwise this cast throws
        // ClassCastException.
        val provider = measurer as DesignInfoProvider
        semantics.designInfoProvider = provider
    }
}
