/*
 * Shows an informational full-page modal inside a bottom-sheet overlay whose visibility the caller
 * drives through the passed `OverlayState`. The modal stacks a square illustration, a centered
 * heading and a centered body text, with one primary footer button. User actions leave only
 * through the two callbacks, which are forwarded unchanged. `Title` and `Body` are private helpers
 * that fix each text's styling and tag it with a `resourceId`.
 */
package dalrolia

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun InfoScreen(
    state: OverlayState,
    @DrawableRes illustration: Int,
    title: String,
    topBody: String,
    buttonText: String,
    onClickPrimaryButton: () -> Unit,
    onClickCloseButton: () -> Unit
) {
    AnnecyBottomSheets.Overlay(state) {
        AnnecyModals.FullPage(
            footerSingleButton = FooterSingleButton(
                text = buttonText,
                ButtonType.PRIMARY,
                onClick = onClickPrimaryButton
            ),
            onClickCloseButton = onClickCloseButton
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The scene type and the `NEGATIVE` feedback type are fixed here, so every
                // illustration passed in gets the same treatment.
                AnnecyBaseIllustration(
                    painter = painterResource(illustration),
                    sceneType = SceneType.SQUARE,
                    feedbackType = FeedbackType.NEGATIVE,
                )
                // The spacer has no size of its own; vertical padding on both sides gives it a
                // height of twice `spacingXXXS`.
                Spacer(
                    modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS)
                )
                // Call order sets the on-screen order: with `Arrangement.Top`, the title sits
                // directly under the illustration and the body follows it.
                Title(title)
                Body(topBody)
            }
        }
    }
}

@Composable
private fun Title(text: String) {
    // `fillMaxWidth` lets `TextAlign.Center` center the heading across the whole column rather
    // than within a box the width of the text.
    AnnecyHeading(
        text = text,
        type = HeadingType.LG,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .resourceId("lblTitleSuccessfulHiring"),
        color = AnnecyDesignSystem.theme.colors.neutralDark03,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Body(text: String) {
    // The body does not fill the width, and `spacingXXS` padding applies on all four sides; the
    // column's horizontal alignment centers the resulting box.
    AnnecyBody(
        text = text,
        modifier = Modifier
            .padding(AnnecyDimens.spacingXXS)
            .resourceId("lblBodySuccessfulHiring"),
        textAlign = TextAlign.Center
    )
}
