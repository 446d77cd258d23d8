/*
 * Shows a full-content bottom sheet for a forgotten password: an illustration, a title, a body
 * with two highlighted phrases, and two description and link pairs that send
 * KeyboardAction.Capitals or KeyboardAction.Others to the caller's onUiEvent handler.
 * ForgotPasswordBottomSheet shares one AnnecySheetState between the footer button and the close
 * listener, so both collapse the same sheet. Body stacks its children in a ConstraintLayout, with
 * each child's top linked to the bottom of the child before it.
 */
package dalrolia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The caller owns the sheet's visibility through sheetState, and this function only ever collapses
 * it. Link clicks in the body only forward an action and do not collapse the sheet here, so
 * whether the sheet closes after a link is chosen depends on the caller's onUiEvent handling.
 */
@Composable
internal fun ForgotPasswordBottomSheet(
    sheetState: AnnecySheetState,
    onUiEvent: (KeyboardAction) -> Unit,
) {
    AnnecyBottomSheets.ContentFull(
        state = sheetState,
        headerTitle = "",
        bodyContent = { Body(onUiEvent) },
        footerContent = { Footer(sheetState::collapse) },
        onCloseListener = { sheetState.collapse() }
    )
}

@Composable
private fun Body(onUiEvent: (KeyboardAction) -> Unit) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Each of the seven references is used by exactly one constrainAs call below, and each
        // later child links to one of the earlier ones.
        val (
            illustration,
            title,
            body,
            capitals,
            capitalsLink,
            others,
            othersLink,
        ) = createRefs()
        // The illustration gets an empty constraint block, so it links to nothing and serves as
        // the anchor that the vertical chain of the other children hangs from.
        Box(
            modifier = Modifier
                .testTag("ILLUSTRATION")
                .constrainAs(illustration) {},
            contentAlignment = Alignment.Center
        ) {
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.accessKey),
                sceneType = SceneType.DOTED)
        }
        AnnecyHeading(
            text = stringResource(R.string.forgot_password_bottom_sheet_title),
            type = HeadingType.MD,
            modifier = Modifier.constrainAs(title) { top.linkTo(illustration.bottom) },
            color = annecyColors.neutralDark03,
            textAlign = TextAlign.Center
        )

        // Each FormattedArea pairs a piece of text with the bodyHighLight style, while the rest of
        // the body uses bodyText.
        AnnecyFormattedText(
            text = stringResource(R.string.forgot_password_bottom_sheet_body),
            modifier = Modifier.constrainAs(body) { top.linkTo(title.bottom) },
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(R.string.forgot_password_bottom_sheet_body_highlight1),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight,
                ),
                FormattedArea(
                    text = stringResource(R.string.forgot_password_bottom_sheet_body_highlight2),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight,
                ),
            ),
            style = AnnecyDesignSystem.theme.bodyText,
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Center,
        )

        AnnecyBody(
            text = stringResource(R.string.phone_number_capitals_description),
            bodyType = BodyType.BODY,
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Center,
            modifier = Modifier.constrainAs(capitals) { top.linkTo(body.bottom) }
        )
        // Clicking this link forwards KeyboardAction.Capitals to the caller.
        AnnecyLink(
            text = stringResource(R.string.phone_number_capitals),
            modifier = Modifier.constrainAs(capitalsLink) { top.linkTo(capitals.bottom) },
            onClick = { onUiEvent(KeyboardAction.Capitals) }
        )
        // Its top links to capitalsLink, not capitals, so this second description sits below the
        // first link rather than overlapping it.
        AnnecyBody(
            text = stringResource(R.string.phone_number_others_description),
            bodyType = BodyType.BODY,
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Center,
            modifier = Modifier.constrainAs(others) { top.linkTo(capitalsLink.bottom) },
        )
        // Clicking this link forwards KeyboardAction.Others, the counterpart of the Capitals link
        // above.
        AnnecyLink(
            text = stringResource(R.string.phone_number_others),
            modifier = Modifier.constrainAs(othersLink) { top.linkTo(others.bottom) },
            onClick = { onUiEvent(KeyboardAction.Others) }
        )
    }
}

@Composable
private fun Footer(onButtonClick: () -> Unit) {
    // The button fills the footer's width, with spacingXXXS padding applied on every side.
    AnnecyButton(
        text = stringResource(R.string.ok_got_it),
        onClick = onButtonClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS)
    )
}
