/*
 * Draws a small heading with card number text from the view state inside a ConstraintLayout scope,
 * then calls back if the scope's helpers changed while drawing.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone.SuccessChangeCellPhoneViewState
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType

internal class MockCardNumberContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val uiState: SuccessChangeCellPhoneViewState
) {

    @Composable
    operator fun invoke() {
        // Read before reset so that the check after the heading compares with the previous
        // composition's helpers.
        val helpersHash = scope.helpersHashCode
        scope.reset()
        AnnecyHeading(
            String.format(
                stringResource(StringResources.ProfileStrings.change_cellphone_number_mockcard),
                uiState.cardNumber.lastCardNumbers()
            ),
            type = HeadingType.SM,
            modifier = Modifier,
        )
        // Notify the layout when constraint helpers changed during this composition
        if (scope.helpersHashCode != helpersHash) onHelpersChanged()
    }
}
