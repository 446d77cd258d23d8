/*
 * Shows a content-based bottom sheet with a header title, one body paragraph and a full-width
 * footer button, all text taken from string resources. The caller owns the AnnecySheetState; the
 * header close control and the footer button both dismiss the sheet by calling collapse on that
 * same state.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Nothing here expands the state, so the caller must open the sheet itself.
 */
@Composable
fun DetailsContestationBottomSheet(state: AnnecySheetState) {
    val title =
        stringResource(ComponentResourceIds.StatementStringResourceIds.details_header_contestation_bottomsheet)

    AnnecyBottomSheets.ContentBased(
        state = state,
        headerTitle = title,
        closeButtonIsVisible = true,
        bodyContent = { bodyContent() },
        footerContent = { footerContent(state) },
        onCloseListener = { state.collapse() }
    )
}

@Composable
fun bodyContent() {
    val body =
        stringResource(ComponentResourceIds.StatementStringResourceIds.details_body_contestation_bottomsheet)

    // The plain Modifier adds no size or padding of its own.
    AnnecyBody(body, modifier = Modifier)
}
@Composable
fun footerContent(state: AnnecySheetState) {
    val buttonText =
        stringResource(ComponentResourceIds.StatementStringResourceIds.generic_error_button)

    // UI tests can find this button by its test tag, so renaming the tag breaks those lookups.
    AnnecyButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS)
            .testTag("BUTTON_OK_UNDERSTAND"),
        text = buttonText,
        onClick = { state.collapse() },
    )
}
