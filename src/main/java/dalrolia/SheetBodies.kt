/*
 * Shows a bottom sheet telling the user their app password is invalid, with a header, a body
 * paragraph where one passage gets its own style, and one full-width footer button. The public
 * composable passes Body and Footer to the design system's content-based sheet and wires both the
 * close button and the footer button to collapse the caller's sheet state.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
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
 * The default footer label is read from string resources during composition, so callers may leave
 * it out.
 */
@Composable
fun InvalidAppPasswordBottomSheet(sheetState: AnnecySheetState, headerText: String, bodyText: String, footerButtonText: String = stringResource(id = ResourceIds6.AppStrings.ok_got_it), bodyTextHighlight: String, onButtonClick: () -> Unit) {
	// Closing through the close button only collapses the sheet; onButtonClick runs from the
	// footer button alone.
	AnnecyBottomSheets.ContentBased(state = sheetState, headerTitle = headerText, closeButtonIsVisible = true,
		                                onCloseListener = { sheetState.collapse() },
		                                bodyContent = { Body(bodyText, bodyTextHighlight) },
										footerContent = {
											// The footer button closes the sheet before running the caller's action
											Footer(footerButtonText, onClick = {
												sheetState.collapse(); onButtonClick() })
										})
}
@Composable
private fun Body(bodyText: String, bodyTextHighlight: String) {
	val bodyHighLightStyle = annecyTheme.bodyHighLight
	// The highlight string is passed as a formatted area, so that passage of bodyText takes the
	// highlight style while the rest keeps the body style.
	AnnecyFormattedText(text = bodyText, modifier = Modifier.testTag("BODY_INVALID_PASSWORD"),
		formattedAreas = listOf(FormattedArea(text = bodyTextHighlight, textStyle = bodyHighLightStyle)),
		style = annecyTheme.bodyText, color = annecyColors.neutralDark02, textAlign = TextAlign.Left)

}

@Composable
private fun Footer(footerButtonText: String, onClick: () -> Unit) {
	// The test tag lets UI tests find the button.
	AnnecyButton(modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS).testTag("BUTTON_INVALID_PASSWORD"),
		text = footerButtonText, onClick = onClick)
}
