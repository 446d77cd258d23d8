/*
 * Shows a bottom sheet explaining that some registration data cannot be changed, with three body
 * paragraphs and one confirmation button, and separately records tamper flags.
 * NotPossibleChangeThisData resolves every string resource and hands the strings to Body. It wires
 * Footer so that a tap collapses the caller's sheet state before running the caller's callback.
 * checkTamperStatus does not touch the UI and writes at most one flag on TamperDetector per call.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The sheet state comes from the caller; this function only ever collapses it and never expands
 * it.
 */
@Composable
fun NotPossibleChangeThisData(
    state: AnnecySheetState,
    onButtonClick : () -> Unit
) {
    // The footer handler collapses the sheet before calling onButtonClick, so the callback runs
    // after the collapse has been requested.
    AnnecyBottomSheets.ContentBased(
        state = state,
        headerTitle = stringResource(id = R.string.not_possible_change_this_data_header),
        closeButtonIsVisible = true,
        bodyContent = {
            Body(
                bodyText1 = stringResource(id = R.string.not_possible_change_this_data_body_text1),
                bodyText2 = stringResource(id = R.string.not_possible_change_this_data_body_text2),
                bodyText3 = stringResource(id = R.string.not_possible_change_this_data_body_text3),
                bodyTextHighlight1 = stringResource(id = R.string.not_possible_change_this_data_body_text_hightlight1),
                bodyTextHighlight2 = stringResource(id = R.string.not_possible_change_this_data_body_text_hightlight2),
                bodyTextHighlight3 = stringResource(id = R.string.not_possible_change_this_data_body_text_hightlight3),
            )
        },
        footerContent = {
            Footer(
                onClick = {
                    state.collapse()
                    onButtonClick()
                }
            )
        },
    ) {
        // Dismissing the sheet only collapses it
        state.collapse()
    }
}

/**
 * Each highlight is passed as a FormattedArea to the paragraph with the same number and drawn in
 * the bodyHighLight style inside the bodyText style, so bodyTextHighlight2 only affects bodyText2.
 */
@Composable
fun Body(
    bodyText1: String,
    bodyText2: String,
    bodyText3: String,
    bodyTextHighlight1: String,
    bodyTextHighlight2: String,
    bodyTextHighlight3: String,
) {
    Column(
        modifier = Modifier
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the children's own semantics, so screen readers
                // announce only this joined string. The parts are joined with no separator, so
                // "Hi." "Go." "Ok." is read as "Hi.Go.Ok.", and the highlight strings are not
                // added separately.
                contentDescription = "$bodyText1$bodyText2$bodyText3"
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this first paragraph fills the width, aligns left and carries a test tag, so UI
        // tests locate the body through this node.
        AnnecyFormattedText(
            text = bodyText1,
            formattedAreas = listOf(
                FormattedArea(
                    text = bodyTextHighlight1,
                    textStyle = annecyTheme.bodyHighLight,
                )
            ),
            style = annecyTheme.bodyText,
            color = annecyColors.neutralDark03,
            textAlign = TextAlign.Left,
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
                .testTag("SERVICE_NOT_POSSIBLE_CHANGE_THIS_DATA")
        )
        // With no fillMaxWidth or textAlign, this paragraph and the next use AnnecyFormattedText's
        // defaults for width and alignment.
        AnnecyFormattedText(
            text = bodyText2,
            formattedAreas = listOf(
                FormattedArea(
                    text = bodyTextHighlight2,
                    textStyle = annecyTheme.bodyHighLight,
                )
            ),
            style = annecyTheme.bodyText,
            color = annecyColors.neutralDark03,
            modifier = Modifier.align(Alignment.Start)
        )
        AnnecyFormattedText(
            text = bodyText3,
            formattedAreas = listOf(
                FormattedArea(
                    text = bodyTextHighlight3,
                    textStyle = annecyTheme.bodyHighLight,
                )
            ),
            style = annecyTheme.bodyText,
            color = annecyColors.neutralDark03,
            modifier = Modifier.align(Alignment.Start)
        )
    }
}

@Composable
private fun Footer(onClick: () -> Unit) {
    // The test tag lets UI tests find and click the confirmation button.
    AnnecyButton(
        text = stringResource(id = R.string.ok_got_it),
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS)
            .testTag("BUTTON_NOT_POSSIBLE_CHANGE_THIS_DATA")
    ) {
        // onClick is the lambda built in NotPossibleChangeThisData, which collapses the sheet and
        // then calls onButtonClick.
        onClick.invoke()
    }
}

fun checkTamperStatus(securityDetection: SecurityDetection) {
    // The branches are checked in order and the first true one wins. If both the app and
    // certificate checks return true, only isAppTampered is set, and isFileTampered() is never
    // called. No flag is reset to false here.
    when {
        securityDetection.isAppTampered() -> {
            TamperDetector.isAppTampered = true
        }
        securityDetection.isCertificateTampered() -> {
            TamperDetector.isCertificateTampered = true
        }
        securityDetection.isFileTampered() -> {
            TamperDetector.isFileTampered = true
        }
    }
}
