/*
 * Renders a headerless informational bottom sheet with a square illustration, a centred body text,
 * one primary footer button and a visible close button. The caller owns the sheet state and both
 * callbacks, and this function only places them into the design system's sheet slots.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtons
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The illustration defaults to the design system's warning-sign drawable resource id.
 * formattedTextArea is passed unchanged to AnnecyFormattedText together with body.
 */
@Composable
fun Info(
    state: AnnecySheetState,
    illustration: Int = AnnecyDesignSystem.illustrationBrand.warningSign,
    heading: String,
    body: String,
    buttonTitle: String,
    onActionLister: () -> Unit,
    onCloseListener: () -> Unit,
    formattedTextArea: List<FormattedArea>
) {
    // Each slot is a composable lambda that the sheet renders. onActionLister is wired only to the
    // footer button, and onCloseListener goes to the close button that closeButtonIsVisible shows.
    AnnecyBottomSheets.ContentFullWithoutHeader(
        state = state,
        headingLevel2Title = heading,
        closeButtonIsVisible = true,
        onCloseListener = onCloseListener,
        illustrationContent = {
            AnnecyBaseIllustration(
                modifier = Modifier.padding(top = AnnecyDimens.spacingXXXS),
                painter = painterResource(id = illustration),
                sceneType = SceneType.SQUARE)
        },
        footerContent = {
            AnnecyButtons.FixedPrimary(
                text = buttonTitle,
                onClick = onActionLister,
            )
        },
        bodyFormattedText = {
            AnnecyFormattedText(
                text = body,
                modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
                formattedAreas = formattedTextArea,
                color = AnnecyDesignSystem.theme.colors.neutralDark02,
                textAlign = TextAlign.Center
            )
        }
    )
}
