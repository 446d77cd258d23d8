/*
 * Shows a processing-status bottom sheet with a resource-based title, an empty body and a single
 * full-width footer button. The footer button and the sheet's close listener share one handler, so
 * every dismissal path collapses the sheet and then calls the caller's onClose.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun ProcessingStatusBottomSheet(onClose: () -> Unit, sheetState: AnnecySheetState) {

    val title = stringResource(
        R.string.subhome_credit_card_processing_status_bottomsheet_title
    )

    // Collapses the sheet first, then notifies the caller; the same lambda goes to both the footer
    // button and the sheet's close listener.
    val onClick = {
        sheetState.collapse()
        onClose()
    }
    val content = @Composable {
        val buttonTitle = stringResource(
            R.string.subhome_credit_card_processing_status_bottomsheet_button
        )
        AnnecyButton(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS,
                    bottom = AnnecyDimens.spacingXXXS
                ),
            text = buttonTitle,
            onClick = onClick
        )
    }

    // The header close button is hidden, so the footer button and the close listener are the ways
    // to dismiss.
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        headerTitle = title,
        closeButtonIsVisible = false,
        onCloseListener = onClick,
        bodyContent = {},
        footerContent = content,
    )
}
