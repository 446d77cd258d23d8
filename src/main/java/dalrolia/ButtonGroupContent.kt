/*
 * Shows two stacked buttons, one to simulate with protection and one without, and passes each tap
 * straight to the caller's matching callback.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation

@Composable
internal fun ButtonGroupContent(
    onClickPrimary: () -> Unit,
    onClickSecondary: () -> Unit,
) {
    // Primary carries the with-protection text, so the caller's onClickPrimary must be its
    // with-protection action.
    val textPrimary = stringResource(id = R.string.parcele_button_simulate_with_protection)
    val textSecondary = stringResource(id = R.string.parcele_button_simulate_without_protection)

    AnnecyButtonGroup(
        textPrimary = textPrimary,
        textSecondary = textSecondary,
        orientation = GroupOrientation.Vertical,
        onClickPrimary = onClickPrimary,
        onClickSecondary = onClickSecondary,
    )
}
