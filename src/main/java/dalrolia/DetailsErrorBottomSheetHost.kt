/*
 * Shows an error bottom sheet whose only control is a full-width retry button, reporting a button
 * tap and a sheet close through separate callbacks.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The caller owns sheetState and must expand it for the sheet to appear; attemptText is the button
 * label.
 */
@Composable
internal fun DetailsErrorBottomSheet(
    sheetState : AnnecySheetState,
    attemptText : String,
    onButtonClick: () -> Unit,
    onButtonClose : () -> Unit
) {

    // The illustration and body lambdas draw nothing and the close button is hidden. The button
    // collapses the sheet before calling onButtonClick, and its test tag lets UI tests find it.
    AnnecyBottomSheets.ContentFullWithoutHeader(
        closeButtonIsVisible = false,
        state = sheetState,
        illustrationContent = {},
        headingLevel2Title = "",
        bodyFormattedText = {},
        footerContent = { //Content
            AnnecyButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS)
                    .testTag("BUTTON_TRY_AGAIN"),
                text = attemptText,
                onClick = {
                    sheetState.collapse()
                    onButtonClick()
                },
            )
        },
        onCloseListener = onButtonClose //Action
    )
}
