/*
 * Semantics block that sets the test tag ERROR_BODY_TEST_TAG on the node it is applied to.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object ErrorBodyTestTag : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "ERROR_BODY_TEST_TAG"
    }
}
