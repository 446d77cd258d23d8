/*
 * Builds the composable content of a ConstraintLayout card: a small heading that fills the
 * card-number format string with uiState.cardNumber.lastCardNumbers().
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneViewState

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType

/**
 * The helpers hash is read before scope.reset() and checked after the heading is emitted, so
 * onHelpersChanged runs only when composing this content altered the scope's helpers.
 */
fun ConfirmCellPhoneCardContent(
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        uiState: ConfirmCellPhoneViewState
    ): @Composable () -> Unit = {
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val numberLabel = stringResource(R.string.confirm_cellphone_number_card_number)
            AnnecyHeading(
                text = numberLabel.format(uiState.cardNumber.lastCardNumbers()),
                type = HeadingType.SM,
                modifier = Modifier,
            )
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
