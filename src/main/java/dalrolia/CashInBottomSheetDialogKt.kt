/*
 * Shows a bottom sheet with a title header, a close button, a body of description text and an
 * acknowledgement button in the footer. The close button and the footer button both collapse the
 * sheet state that the caller passes in. Nothing here expands that state, so whoever holds it must
 * open the sheet.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Holds no state of its own and shows the title and description exactly as given.
 */
@Composable
  fun CashInBottomSheetDialog(
	state: AnnecySheetState,
	title: String,
	description: String
) {
	// The footer label is read from resources on each composition, so it follows the current
	// locale.
	AnnecyBottomSheets.ContentBased(
		state = state,
		headerTitle = title,
		closeButtonIsVisible = true,
		sheetGesturesEnabled = true,
		onCloseListener = {
			state.collapse()
		},
		footerContent = {
			val text = stringResource(R.string.ok_got_it)
			AnnecyButton(
				modifier = Modifier
					.fillMaxSize()
					.padding(
						start = AnnecyDimens.spacingXXXS,
						end = AnnecyDimens.spacingXXXS,
						bottom = AnnecyDimens.spacingXXXS
					),
				text = text,
				onClick = {
					state.collapse()
				}
			)
		},
		bodyContent = {
			AnnecyBody(
				modifier = Modifier.fillMaxWidth(),
				text = description
			)
		}
	)
}
