/*
 * Composable content for a ConstraintLayout that shows the password description string as a
 * caption spanning the full width. It snapshots the scope's helpersHashCode, resets the scope,
 * emits the caption and compares the hash again. If it differs, onHelpersChanged is called so the
 * caller can re-measure.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption

class PasswordDescriptionCaption(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The hash is read before reset so the later comparison sees whether this pass changed the
        // helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears the helpers left by the previous pass, so only what this pass adds is counted.
        scope.reset()
        val password_description = stringResource(R.string.create_password_description)
        val modifier_fillMaxWidth = Modifier
            .fillMaxWidth()
        AnnecyTextCaption(
            modifier = modifier_fillMaxWidth,
            text = password_description,
        )
        // Helpers added during this pass require the layout to be re-measured
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
