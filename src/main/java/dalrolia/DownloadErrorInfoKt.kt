/*
 * Builds a full-page modal that reports a failed PDF download, using design-system components.
 * InfoDownloadError places the modal inside an overlay whose visibility the caller's OverlayState
 * controls. The modal body is a centered column that shows ContentError: an illustration, a
 * heading and a message, both texts taken from string resources. Closing runs the caller's
 * callback and then hides the overlay. The primary button only invokes its callback, so the
 * overlay stays open unless the caller hides it.
 */
package dalrolia

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.AnnecyModalFullPage
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Tag applied through resourceId to the body message in ContentError; the next constant tags the
 * heading the same way.
 */
const val LABEL_MESSAGE_ERROR = "lblMessagePdfError"
const val TITLE_MESSAGE_ERROR = "lblDownloadPdfError"

/**
 * Creates content error related to PDF file.
 *
 * @param illustration Illustration id
 */
@Composable
private fun ContentError(
	@DrawableRes illustration: Int
) {
	// The illustration argument must be a drawable id, because painterResource resolves it here.
	AnnecyBaseIllustration(
		sceneType = SceneType.SQUARE,
		painter = painterResource(illustration),
		feedbackType = FeedbackType.NEGATIVE
	)
	// Vertical padding on an empty Spacer adds spacingXXXS above and below, so the gap is twice
	// spacingXXXS.
	Spacer(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS))
	// fillMaxWidth lets TextAlign.Center center the title across the whole column, inset by
	// spacingXXXS on each side.
	AnnecyHeading(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = AnnecyDimens.spacingXXXS)
			.resourceId(TITLE_MESSAGE_ERROR),
		text = stringResource(R.string.download_error_title),
		type = HeadingType.LG,
		textAlign = TextAlign.Center,
		color = AnnecyDesignSystem.theme.colors.neutralDark03
	)
	Spacer(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS))
	// The body does not fill the width. The column's CenterHorizontally centers the block, and
	// TextAlign.Center centers its lines.
	AnnecyBody(
		modifier = Modifier
			.padding(all = AnnecyDimens.spacingXXS)
			.resourceId(LABEL_MESSAGE_ERROR),
		text = stringResource(R.string.cancellation_download_error),
		textAlign = TextAlign.Center
	)
}

/**
 * Full-page modal shown when the PDF download fails.
 *
 * @param overlayState OverlayState
 * @param buttonText ButtonText
 * @param illustration Illustration shown above the error message
 * @param onActionLister Called when the primary button is clicked
 * @param onCloseAction Called when the modal is closed, before the overlay is hidden
 */
@Composable
fun InfoDownloadError(
	overlayState: OverlayState,
	buttonText: String,
	@DrawableRes illustration: Int = AnnecyDesignSystem.illustrationBrand.bell,
	onActionLister: () -> Unit,
	onCloseAction: () -> Unit = {}
) {
	// Fills the screen with neutralLightPure.
	AnnecyOverlay(
		state = overlayState,
		modifier = Modifier
			.fillMaxSize()
			.background(annecyColors.neutralLightPure)
	) {
		// The close handler calls onCloseAction before hide(), so the callback runs while the
		// overlay is still shown.
		AnnecyModalFullPage(
			content = {
				Column(
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					ContentError(illustration)
				}
			},
			primaryButton = buttonText,
			onClickCloseButton = {
				onCloseAction.invoke()
				overlayState.hide()
			},
			onClickPrimaryButton = {
				onActionLister.invoke()
			}
		)
	}
}
