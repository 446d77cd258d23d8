/*
 * Builds the composable content of a ConstraintLayout title: a heading with the confirm-cellphone
 * title string, needing no view state.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading

fun ConfirmCellPhoneTitleContent(
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit
    ): @Composable () -> Unit = {
            // Helpers are reset before the content and the callback fires when they changed
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            AnnecyHeading(
                text = stringResource(R.string.confirm_cellphone_number_title),
                modifier = Modifier,
            )
            if (scope.helpersHashCode != helpersHashCode) {
                // The comparison uses the hash captured before reset, so this fires only when
                // composing the heading changed the helpers, not on every recomposition.
                onHelpersChanged()
            }
        }
