/*
 * Semantics block that sets the test tag ERROR_ICON_TEST_TAG on whichever composable node applies
 * it.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object ErrorIconTagReset : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "ERROR_ICON_TEST_TAG"
    }
}
