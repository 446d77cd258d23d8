/*
 * Shows a bottom sheet telling the user their session has expired, with a title, the shared
 * ExpiredSessionContent body and one full-width button. Whether it is open is driven by the
 * AnnecySheetState the caller passes in. Nothing here expands that state; the sheet only collapses
 * it.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.commons.dialogs.ExpiredSessionContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * No dismiss callback is exposed, so closing changes nothing beyond collapsing the shared state.
 */
@Composable
fun ExpiredSessionBottomSheet(state: AnnecySheetState) {
    // The close icon and the footer button both call collapse, so either one gives the same
    // dismissal.
    AnnecyBottomSheets.ContentBased(
        headerTitle = stringResource(id = R.string.expired_session_header),
        state = state,
        closeButtonIsVisible = true,
        onCloseListener = { state.collapse() },
        bodyContent = {
            ExpiredSessionContent()
        },
        footerContent = {
            AnnecyButton(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                        bottom = AnnecyDimens.spacingXXXS
                    ),
                text = stringResource(id = R.string.expired_session_button),
                onClick = { state.collapse() },
            )
        }
    )
}
