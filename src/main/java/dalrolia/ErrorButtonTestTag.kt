/*
 * Semantics block that sets the test tag ERROR_BUTTON_TEST_TAG, so tests can find the node it is
 * applied to.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object ErrorButtonTestTag : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "ERROR_BUTTON_TEST_TAG"
    }
}
