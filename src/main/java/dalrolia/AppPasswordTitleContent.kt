/*
 * Shows the validate-app-password title as a full-width heading tagged TITLE_FIELD inside a
 * ConstraintLayout scope. It records the scope's helpers hash, resets the scope, emits the
 * heading, then compares the hash again and calls onHelpersChanged only when it differs.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading

class AppPasswordTitleContent(private val scope: ConstraintLayoutScope, private val changed: Int, private val onHelpersChanged: () -> Unit) {
    @Composable
    operator fun invoke() {
        val helpersHashCode = scope.helpersHashCode
        // The hash must be read before this reset, because the comparison below measures change
        // against the state captured at entry.
        scope.reset()
        AnnecyHeading(
            text = stringResource(R.string.validate_app_password_title),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TITLE_FIELD")
        )
        // Helpers changed during composition, so the layout has to be recomputed
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
