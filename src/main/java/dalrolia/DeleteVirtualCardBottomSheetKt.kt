/*
 * Shows a bottom sheet asking the user to confirm deleting a virtual card. The public composable
 * puts a header, a body with styled phrases and a two-button footer into a content-based sheet.
 * The footer reports the choice through one callback: true means delete and false means keep.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout

import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun DeleteVirtualCardBottomSheet(
    headerTitle: String,
    bodyText: String,
    formattedText: List<Int>?,
    onClickListener: (Boolean) -> Unit,
    sheetState: AnnecySheetState
){
    // The close action only collapses sheetState and never calls onClickListener, so dismissing
    // the sheet reports no choice.
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        onCloseListener = {
            sheetState.collapse()
        },
        bodyContent = {
            Body(bodyText, formattedText)
        },
        footerContent = {
            Footer(onClickListener)
        },
        closeButtonIsVisible = true,
        headerTitle = headerTitle
    )
}

@Composable
private fun Body(
    bodyText: String,
    formattedText: List<Int>?
){

    // Each id is resolved with stringResource and given the highlight style. A null list becomes
    // empty, so the body text shows with no styled areas.
    val formattedTextArea = formattedText?.map { text ->
        FormattedArea(
            text = stringResource(text),
            textStyle = AnnecyDesignSystem.theme.bodyHighLight.copy(color = AnnecyDesignSystem.theme.colors.neutralDark03)
        )
    }.orEmpty()

    ConstraintLayout {
        val (textRef) = createRefs()

        AnnecyFormattedText(
            modifier = Modifier.semanticsForTalkBack { bodyText }.constrainAs(textRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = bodyText,
            formattedAreas = formattedTextArea,
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
        )
    }
}

@Composable
private fun Footer(
    onClickListener: (Boolean) -> Unit
) {
    // Keyed on onClickListener, so the lambda is created again only when the callback changes.
    val btnCancelDelete = remember(onClickListener) {
        {
            onClickListener(true)
        }
    }

    val btnKeepOn = remember(onClickListener) {
        {
            onClickListener(false)
        }
    }

    // The primary button sends true (delete) and the secondary sends false (keep).
    AnnecyButtonGroup(
        textPrimary = stringResource(ResourceIds.Strings.yes_i_wish_to_delete),
        textSecondary = stringResource(ResourceIds.Strings.not_now),
        onClickPrimary = btnCancelDelete,
        onClickSecondary = btnKeepOn
    )

}
