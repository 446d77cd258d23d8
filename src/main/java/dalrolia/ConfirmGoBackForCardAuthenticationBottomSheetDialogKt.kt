/*
 * Shows a content-sized bottom sheet that asks the user to confirm going back during card
 * authentication. It has a fixed body text and a two-button footer. The caller owns the sheet
 * state and both callbacks. Only the confirm label can be changed; the deny label and the texts
 * are fixed resources.
 */
package dalrolia

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors

/**
 * Neither footer button collapses the sheet here, since only the header close button calls
 * state.collapse(). Callers hide the sheet themselves in onConfirmClick or onDenyClick if needed.
 */
@Composable
fun ConfirmGoBackForCardAuthenticationBottomSheetDialog(
    state: AnnecySheetState,
    @StringRes labelOnConfirmClick: Int = R.string.confirm_go_back_confirm_button,
    onConfirmClick: () -> Unit,
    onDenyClick: () -> Unit
) {
    // Closing via the header button only collapses the sheet and invokes neither callback, so
    // dismissal this way is not reported as deny.
    AnnecyBottomSheets.ContentBased(
        state = state,
        headerTitle = stringResource(id = R.string.confirm_go_back_header),
        closeButtonIsVisible = true,
        bodyContent = { Body() },
        footerContent = {
            Footer(
                labelOnConfirmClick = labelOnConfirmClick,
                onConfirmClick = onConfirmClick,
                onDenyClick = onDenyClick
            )
        },
        onCloseListener = {
            state.collapse()
        }
    )
}

@Composable
private fun Body() {
    AnnecyBody(
        text = stringResource(id = R.string.confirm_go_back_for_card_authentication_body),
        bodyType = BodyType.BODY,
        modifier = Modifier,
        color = annecyColors.neutralDark02
    )
}

@Composable
private fun Footer(
    labelOnConfirmClick: Int,
    onConfirmClick: () -> Unit,
    onDenyClick: () -> Unit

) {
    // Primary maps to confirm and secondary to deny. labelOnConfirmClick must be a valid string
    // resource id, or stringResource fails when this composes.
    AnnecyButtonGroup(
        textPrimary = stringResource(id = labelOnConfirmClick),
        textSecondary = stringResource(id = R.string.confirm_go_back_deny_button),
        onClickPrimary = onConfirmClick,
        onClickSecondary = onDenyClick
    )
}
