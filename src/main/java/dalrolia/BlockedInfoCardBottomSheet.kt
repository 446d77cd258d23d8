/*
 * Shows an informational bottom sheet with an illustration, a heading, a formatted body text, two
 * labelled phone links and a single acknowledgement button. BlockedInfoCardBottomSheet hands the
 * caller's sheet state to a full-content sheet, giving Body the caller's event callback and giving
 * Footer a lambda that collapses that same state. Body lays its children out as one vertical chain
 * in a ConstraintLayout, each element hanging under the previous one. The phone links do nothing
 * themselves beyond reporting a click action upward, with the number carried as an analytics
 * parameter.
 */
package dalrolia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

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
 * The caller owns the sheet state and decides what a phone-link click does. Both the footer button
 * and the close listener only collapse the sheet, so closing it never reaches onUiEvent.
 */
@Composable
fun BlockedInfoCardBottomSheet(
    state: AnnecySheetState,
    onUiEvent: (KeyboardAction) -> Unit
) {
    AnnecyBottomSheets.ContentFull(
        state = state,
        headerTitle = "",
        bodyContent = {
            Body(onUiEvent)
        },
        footerContent = {
            Footer {
                // Collapses through the same state object the caller passed in, so the caller sees
                // the sheet close without receiving any action.
                state.collapse()
            }
        },
        onCloseListener = { state.collapse() },
    )
}

@Composable
private fun Body(onUiEvent: (KeyboardAction) -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxSize()
    ) {
        // There are seven references, one per child below, and each is used exactly once in
        // constrainAs.
        val (icon, title, body, capitalPhoneDescription, capitalPhoneNumber,
            othersPhoneDescription, othersPhoneNumber) = createRefs()

        // This is the head of the vertical chain and the only element constrained to the parent.
        // With start and end linked and fillToConstraints, its width equals the parent's. Every
        // later element copies its start and end from the one above it, so all seven share that
        // width and stay horizontally centred together.
        Box(
            modifier = Modifier
                .resourceId(ILLUSTRATION)
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
            contentAlignment = Alignment.Center
        ) {
            AnnecyBaseIllustration(
                painter = painterResource(
                    AnnecyDesignSystem.illustrationBrand.accessKey
                ),
                sceneType = SceneType.DOTED)
        }

        // The heading sits directly under the illustration with no margin, so any spacing comes
        // from the components themselves.
        AnnecyHeading(
            text = stringResource(
                R.string.unlock_card_blocked_by_attempts_header
            ),
            type = HeadingType.LG,
            color = annecyColors.neutralDark03,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .constrainAs(title) {
                    start.linkTo(icon.start)
                    end.linkTo(icon.end)
                    top.linkTo(icon.bottom)
                    width = Dimension.fillToConstraints
                }
        )

        // The whole body string is drawn in bodyText, and the two FormattedArea entries give
        // matching substrings the bodyHighLight style instead.
        AnnecyFormattedText(
            text = stringResource(
                R.string.unlock_card_blocked_by_attempts_body
            ),
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(
                        R.string.forgot_password_bottom_sheet_body_highlight1,
                    ),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                ),
                FormattedArea(
                    text = stringResource(
                        R.string.unlock_card_blocked_by_attempts_body_high_light_call_center
                    ),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                )
            ),
            style = AnnecyDesignSystem.theme.bodyText,
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .constrainAs(body) {
                    start.linkTo(title.start)
                    end.linkTo(title.end)
                    top.linkTo(title.bottom)
                    width = Dimension.fillToConstraints
                }
        )

        // The description and link pairs repeat the same pattern. Each block anchors to the bottom
        // of the element above, so reordering them means relinking both the top and the horizontal
        // anchors.
        AnnecyBody(
            text = stringResource(R.string.phone_number_capitals_description),
            bodyType = BodyType.BODY,
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .resourceId(CAPITALS_PHONE_DESCRIPTION)
                .constrainAs(capitalPhoneDescription) {
                    start.linkTo(body.start)
                    end.linkTo(body.end)
                    top.linkTo(body.bottom)
                    width = Dimension.fillToConstraints
                }
        )

        // A tap sends a Click action with element PHONE_LINK, a fixed label literal and an
        // AnalyticsParams whose key is "phoneNumber". The link shown further down sends the same
        // action with a different param value, so that value is the only thing a handler can use
        // to tell the two links apart.
        AnnecyLink(
            text = stringResource(R.string.phone_number_capitals),
            onClick = {
                onUiEvent(
                    KeyboardAction.Actions.Click(
                        element = AnnecyUiEnum.ElementName.PHONE_LINK,
                        label = "OK, entendi",
                        params = AnalyticsParams(
                            key = "phoneNumber",
                            param = "11 555 0100"
                        )
                    )
                )
            },
            modifier = Modifier
                .resourceId(CAPITALS_PHONE_NUMBER)
                .constrainAs(capitalPhoneNumber) {
                    start.linkTo(capitalPhoneDescription.start)
                    end.linkTo(capitalPhoneDescription.end)
                    top.linkTo(capitalPhoneDescription.bottom)
                    width = Dimension.fillToConstraints
                }
        )

        AnnecyBody(
            text = stringResource(R.string.phone_number_others_description),
            bodyType = BodyType.BODY,
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .resourceId(OTHERS_PHONE_DESCRIPTION)
                .constrainAs(othersPhoneDescription) {
                    // Anchoring to the capital-phone link rather than its description puts this
                    // block below both entries of the first pair.
                    start.linkTo(capitalPhoneNumber.start)
                    end.linkTo(capitalPhoneNumber.end)
                    top.linkTo(capitalPhoneNumber.bottom)
                    width = Dimension.fillToConstraints
                }
        )
        // This is the last element in the chain. Nothing is linked to its bottom, so the layout
        // height comes from the stacked content and the fillMaxSize modifier.
        AnnecyLink(
            text = stringResource(R.string.phone_number_others),
            onClick = {
                onUiEvent(
                    KeyboardAction.Actions.Click(
                        element = AnnecyUiEnum.ElementName.PHONE_LINK,
                        label = "OK, entendi",
                        params = AnalyticsParams(
                            key = "phoneNumber",
                            param = "0800 555 0199"
                        )
                    )
                )
            },
            modifier = Modifier
                .resourceId(OTHERS_PHONE_NUMBER)
                .constrainAs(othersPhoneNumber) {
                    start.linkTo(othersPhoneDescription.start)
                    end.linkTo(othersPhoneDescription.end)
                    top.linkTo(othersPhoneDescription.bottom)
                    width = Dimension.fillToConstraints
                }
        )
    }
}

/**
 * Footer holds no state. It draws one full-width button padded by spacingXXXS on every side and
 * forwards the click unchanged.
 */
@Composable
private fun Footer(
    onButtonClick: () -> Unit
) {
    AnnecyButton(
        text = stringResource(id = R.string.ok_got_it),
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS),
        onClick = onButtonClick
    )
}

/**
 * These are the tag strings given to resourceId. Only five of the seven Body elements get one; the
 * heading and the formatted body text are untagged.
 */
private const val ILLUSTRATION = "boxBlockedCardByAttempts"
private const val CAPITALS_PHONE_DESCRIPTION = "bodyCapitalPhoneDescription"
private const val CAPITALS_PHONE_NUMBER = "linkCapitalPhoneNumber"
private const val OTHERS_PHONE_DESCRIPTION = "bodyCapitalOtherPhoneDescription"
private const val OTHERS_PHONE_NUMBER = "linkCapitalOtherPhoneNumber"
