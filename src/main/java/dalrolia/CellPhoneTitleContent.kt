/*
 * Draws the change-cellphone title heading inside a ConstraintLayout scope and calls back when the
 * scope's helper set changed during that composition.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading

internal class CellPhoneTitleContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Captured before reset so that the comparison below is against the helpers of the
        // previous composition, not the just-cleared scope.
        val helpersHash = scope.helpersHashCode
        scope.reset()
        AnnecyHeading(
            stringResource(StringResources.ProfileStrings.change_cellphone_number_title),
            modifier = Modifier
        )
        // Notify the layout when constraint helpers changed during this composition
        if (scope.helpersHashCode != helpersHash) onHelpersChanged()
    }
}
