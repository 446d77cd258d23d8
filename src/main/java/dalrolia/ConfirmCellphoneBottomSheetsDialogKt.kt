/*
 * Shows a bottom sheet that asks the user to confirm their cellphone number. It has a header, a
 * body text and a footer with two buttons. The caller owns the AnnecySheetState and passes three
 * callbacks. Each exit path (close button, primary button, secondary button) collapses the sheet
 * and calls its own callback.
 */
package dalrolia

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

@Composable
fun CellphoneConfirmationBottomSheetDialog(
    onCloseClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    sheetState: AnnecySheetState,
) {
    val header = stringResource(
        id = StringResources.ProfileStrings.confirm_cellphone_number_bottomsheet_header
    )
    // The close button calls onCloseClick before collapse(), but both footer buttons call
    // collapse() first. Keep this order in mind if a callback depends on the sheet's state.
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        headerTitle = header,
        onCloseListener = {
            onCloseClick()
            sheetState.collapse()
        },
        footerContent = {
            CellphoneConfirmationFooterContent(
                {
                    sheetState.collapse()
                    onPrimaryButtonClick()
                },
                {
                    sheetState.collapse()
                    onSecondaryButtonClick()
                }
            )
        },
        closeButtonIsVisible = true,
        bodyContent = { ConfirmCellphoneNumberContent() },
    )
}

@Composable
fun ConfirmCellphoneNumberContent() {
    // The body is a single line of neutral text with small vertical padding, so it sits between
    // the header and the footer.
    AnnecyBody(
        text = stringResource(StringResources.ProfileStrings.confirm_cellphone_number_bottomsheet_title),
        modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS),
        color = annecyColors.neutralDark02
    )
}

@Composable
fun CellphoneConfirmationFooterContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Both button labels come from the current Context instead of stringResource.
    val context = LocalContext.current
    val primaryButtonText =
        context.getString(StringResources.ProfileStrings.confirm_cellphone_number_bottomsheet_primary_button)
    val secondaryButtonText =
        LocalContext.current.getString(StringResources.ProfileStrings.confirm_cellphone_number_bottomsheet_secondary_button)
    // The labels and callbacks are passed in pairs: onPrimaryClick drives the group's primary
    // button and onSecondaryClick drives its secondary one.
    AnnecyButtonGroup(
        textPrimary = primaryButtonText,
        textSecondary = secondaryButtonText,
        onClickPrimary = { onPrimaryClick() },
        onClickSecondary = { onSecondaryClick() }
    )
}
