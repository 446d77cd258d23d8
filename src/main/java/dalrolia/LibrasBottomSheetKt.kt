/*
 * Builds an Annecy bottom sheet whose body is a heading caption and two text paragraphs, and whose
 * footer is a single full-width button. LibrasBottomSheet passes the caller's sheet state to the
 * sheet, and the close control collapses that same state. The footer button only calls
 * onButtonClick, so the caller decides whether that action also closes the sheet.
 */
package dalrolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun LibrasBottomSheet(state: AnnecySheetState, onButtonClick: () -> Unit) {
    val title = stringResource(id = R.string.libras_bottomsheet_title)

    // The title is resolved into a string before this call because headerTitle takes text, while
    // the body and footer are given as composable lambdas.
    AnnecyBottomSheets.ContentFull(
        state = state,
        headerTitle = title,
        bodyContent = {
            LibrasBottomSheetContent()
        },
        footerContent = {
            LibrasBottomSheetFooter {
                onButtonClick.invoke()
            }
        },
        onCloseListener = {
            state.collapse()
        }
    )
}

@Composable
fun LibrasBottomSheetContent() {
    // This horizontal inset matches the one on both body texts, so the heading and paragraphs
    // share the same left and right edges.
    AnnecyTextCaption(
        text = stringResource(id = R.string.libras_bottomsheet_heading),
        type = CaptionType.CAPTION_120_HIGHLIGHT,
        modifier = Modifier.padding(start = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingXXXS),
        color = annecyColors.neutralDark02
    )

    // The spacer has no size of its own, so its height comes only from the padding. Vertical
    // padding of spacingXXXS adds that amount above and below, which makes a gap of twice
    // spacingXXXS.
    Spacer(
        modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS)
    )

    // The body texts are passed as string resource ids
    AnnecyBody(
        R.string.libras_bottomsheet_body_top,
        modifier = Modifier.padding(start = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingXXXS),
        color = annecyColors.neutralDark02
    )

    Spacer(
        modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS)
    )

    AnnecyBody(
        R.string.libras_bottomsheet_body_bottom,
        modifier = Modifier.padding(start = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingXXXS),
        color = annecyColors.neutralDark02
    )
}

@Composable
private fun LibrasBottomSheetFooter(onClick: () -> Unit) {
    val footer = stringResource(id = R.string.libras_bottomsheet_button)
    // Padding comes before fillMaxWidth, so the button fills the width that is left after a
    // spacingXXXS margin on each side.
    AnnecyButton(
        modifier = Modifier
            .padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS
            )
            .fillMaxWidth(),
        text = footer,
        onClick = {
            onClick.invoke()
        }
    )
}
