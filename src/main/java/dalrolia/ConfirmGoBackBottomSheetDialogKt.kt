/*
 * Shows a confirm-go-back bottom sheet: a titled header with a close button, a body text, and a
 * footer whose primary and secondary buttons run the caller's confirm and deny callbacks. The
 * caller owns the sheet state, and closing the sheet only collapses it without calling either
 * callback.
 */
package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors

@Composable
fun ConfirmGoBackBottomSheetDialog(
    state: AnnecySheetState,
    onConfirmClick: () -> Unit,
    onDenyClick: () -> Unit
) {
    AnnecyBottomSheets.ContentBased(
        state = state,
        headerTitle = stringResource(id = R.string.confirm_go_back_header),
        closeButtonIsVisible = true,
        bodyContent = { Body() },
        footerContent = { Footer(onConfirmClick, onDenyClick) },
        onCloseListener = { state.collapse() },
    )
}

@Composable
private fun Body() {
    // An empty Modifier adds no layout constraints to the text here.
    AnnecyBody(
        text = stringResource(id = R.string.confirm_go_back_body),
        bodyType = BodyType.BODY,
        modifier = Modifier,
        color = annecyColors.neutralDark02
    )
}

@Composable
private fun Footer(onConfirmClick: () -> Unit, onDenyClick: () -> Unit) {
    // Confirm is bound to the primary button and deny to the secondary one.
    AnnecyButtonGroup(
        textPrimary = stringResource(id = R.string.confirm_go_back_confirm_button),
        textSecondary = stringResource(id = R.string.confirm_go_back_deny_button),
        onClickPrimary = onConfirmClick,
        onClickSecondary = onDenyClick
    )
}

/**
 * Renders only the body text, with no header or buttons, for callers already inside a column.
 */
@Composable
fun ColumnScope.ConfirmGoBackContent() {
    Body()
}
