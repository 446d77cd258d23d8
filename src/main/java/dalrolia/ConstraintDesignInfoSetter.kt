/*
 * Wraps a Measurer in a semantics block that publishes it as the node's designInfoProvider.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block that exposes the measurer as design info.
 */
private class ConstraintDesignInfoSetter(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
        /**
         * Implementing the function type lets an instance be passed wherever a semantics lambda is
         * expected.
         */
        override fun invoke(semantics: SemanticsPropertyReceiver) {
            with(semantics) {
                designInfoProvider = measurer
            }
        }
    }
