/*
 * Shows a confirmation bottom sheet with a title header, an empty body and a two-button footer.
 * The caller owns the OverlayState that controls visibility. All user actions are reported back
 * through the three callbacks: dismissing the sheet calls onCloseClick, and the footer buttons
 * call onPrimaryClick or onSecondaryClick.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.bottomsheet.AnnecyBottomSheet

private const val BOTTOM_SHEET_TEST_TAG = "bottomSheetShortcutEdit"

@Composable
fun NotSavedBottomSheet(
    notSavedBottomSheetState: OverlayState,
    onCloseClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // The title is resolved once at this level and then captured by the header builder below.
    val title = stringResource(id = R.string.ask_before_quit_label)
    // The sheet shows or hides only as the passed OverlayState changes, so the caller must update
    // that state in response to the callbacks.
    AnnecyBottomSheet(
        modifier = Modifier.resourceId(BOTTOM_SHEET_TEST_TAG),
        onDismissListener = onCloseClick,
        state = notSavedBottomSheetState,
        builder = {
            header(
                text = title,
                divider = false,
                closeButtonIsVisible = true,
            )
            contentBased { }
            footer(true) {
                // Both button callbacks pass through to the caller unchanged.
                FooterContent(onPrimaryClick = onPrimaryClick, onSecondaryClick = onSecondaryClick)
            }
        }
    )
}

@Composable
private fun FooterContent(
    onPrimaryClick : () -> Unit,
    onSecondaryClick : () ->Unit,
) {
    // The group fills the width and wraps its height. The ask_before_quit_yes_label text goes on
    // the primary button and the ask_before_quit_no_label text on the secondary one.
    AnnecyButtonGroup(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        textPrimary = stringResource(id = R.string.ask_before_quit_yes_label),
        textSecondary = stringResource(id = R.string.ask_before_quit_no_label),
        onClickPrimary = onPrimaryClick,
        onClickSecondary = onSecondaryClick
    )
}
