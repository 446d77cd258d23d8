/*
 * Shows a content-based bottom sheet whose header, body and button labels all come from the
 * cellphone-number confirmation strings. The dialog function owns every collapse of the sheet
 * state and forwards button and close events to the caller, while the footer only maps labels to
 * clicks.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

@Composable
fun ConfirmEmailBottomSheetDialog(
    onCloseClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    sheetState: AnnecySheetState,
) {
    // Read through stringResource during composition, so the title follows the current
    // configuration.
    val sheetTitle = stringResource(R.string.confirm_cellphone_number_bottomsheet_header)

    // Footer clicks collapse the sheet before running the caller's callback, but the close
    // listener runs the callback first and collapses afterwards.
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        headerTitle = sheetTitle,
        displayHeaderElevation = true,
        closeButtonIsVisible = true,
        bodyContent = { ConfirmCellphoneNumberContent() },
        footerContent = {
            ConfirmEmailFooterContent(
                onPrimaryClick = { sheetState.collapse() ; onPrimaryButtonClick() },
                onSecondaryClick = { sheetState.collapse() ; onSecondaryButtonClick() }
            )
        },
        onCloseListener = {
            onCloseClick()
            sheetState.collapse()
        }
    )
}

@Composable
fun ConfirmEmailFooterContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // Labels are looked up from the composition's current context on each recomposition; clicks
    // are forwarded unchanged.
    AnnecyButtonGroup(
        textPrimary = LocalContext.current.getString(
            R.string.confirm_cellphone_number_bottomsheet_primary_button
        ),
        textSecondary = LocalContext.current.getString(
            R.string.confirm_cellphone_number_bottomsheet_secondary_button
        ),
        onClickPrimary = { onPrimaryClick() },
        onClickSecondary = { onSecondaryClick() }
    )
}
