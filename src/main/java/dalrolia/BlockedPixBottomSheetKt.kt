/*
 * Shows a warning bottom sheet with a square illustration, a title, a centered description and one
 * full-width acknowledgement button. BlockedPixBottomSheet fills the slots of the design system's
 * header-less sheet with the private helpers, and the caller owns the sheet state. The header
 * close button is hidden, so onCloseClick is wired through the sheet's close listener while
 * onButtonClick goes to the footer button.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun BlockedPixBottomSheet(
    state: AnnecySheetState,
    title: String,
    description: String,
    onButtonClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Visibility follows the caller's state. The title goes to the level-2 heading slot, not to
    // TopBody.
    AnnecyBottomSheets.ContentFullWithoutHeader(
        closeButtonIsVisible = false,
        state = state,
        bodyFormattedText = {
            TopBody(description)
        },
        footerContent = {
            Footer(modifier = Modifier, onButtonClick = onButtonClick)
        },
        headingLevel2Title = title,
        illustrationContent = {
            IllustrationField()
        },
        onCloseListener = onCloseClick,
    )
}

@Composable
private fun Footer(
    modifier: Modifier,
    onButtonClick: () -> Unit,
) {
    // The label comes from a fixed resource and does not depend on any parameter.
    val buttonLabel = stringResource(ResourceIds6.AppStrings.blocked_product_ok_got_it)
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .padding(bottom = AnnecyDimens.spacingXXXS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AnnecyButton(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = AnnecyDimens.spacingXXXS),
            text = buttonLabel,
            onClick =remember(onButtonClick) { { onButtonClick() } },
        )
    }
}

@Composable
fun IllustrationField() {
    Box(
        // The illustration exposes no semantics of its own
        modifier = Modifier.clearAndSetSemantics { },
        contentAlignment = Alignment.TopStart,
    ) {
        // The painter is the design system's brand warning-sign illustration.
        val icon = AnnecyIcons.toPainter(AnnecyDesignSystem.illustrationBrand.warningSign)
        AnnecyBaseIllustration(
            sceneType = SceneType.SQUARE,
            painter = icon,
        )
    }
}

@Composable
private fun TopBody(description: String?) {
    // A null description draws nothing. BlockedPixBottomSheet passes a non-null String, so its
    // body always shows.
    if (description != null) {
        AnnecyBody(
            description,
            modifier =
            Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXXS,
                ).fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}
