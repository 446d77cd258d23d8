/*
 * Shows a vertically scrollable notice screen. From top to bottom it has a negative-feedback
 * illustration, a heading, a body with highlighted parts, two description-and-phone-link pairs, a
 * hairline divider and a full-width button. Each element is placed in one ConstraintLayout and
 * anchored to the bottom of the element above it, so inserting an element means relinking its
 * neighbour's top. The screen keeps no state of its own apart from the scroll position. Tapping a
 * phone link sends a KeyboardAction through onUiEvent, and tapping the button calls onButtonClick.
 */
package dalrolia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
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
 * Only the illustration and the two phone groups receive these ids through resourceId. The title,
 * body, divider and button are left untagged.
 */
private const val CAPITALS_PHONE_DESCRIPTION = "bodyCapitalPhoneDescription"
private const val CAPITALS_PHONE_NUMBER = "linkCapitalPhoneNumber"
private const val ILLUSTRATION = "boxBlockedCardByAttempts"
private const val OTHERS_PHONE_DESCRIPTION = "bodyCapitalOtherPhoneDescription"
private const val OTHERS_PHONE_NUMBER = "linkCapitalOtherPhoneNumber"

// Margins between the elements of the screen.
private val horizontalMargin8 = 8.dp
/**
 * Despite the names, 8, 16 and 24 also serve as vertical gaps between stacked elements. The 24 and
 * 64 values are also used as side insets.
 */
private val horizontalMargin16 = 16.dp
private val horizontalMargin24 = 24.dp
private val horizontalMargin64 = 64.dp

/**
 * Does not dial or act on anything itself. Every user action is passed up through the two
 * callbacks.
 */
@Composable
fun BlockedPinScreen(
    onUiEvent: (KeyboardAction) -> Unit,
    onButtonClick: () -> Unit
) {

    // Remembered so that the scroll position survives recomposition instead of resetting to the
    // top.
    val scrollState = rememberScrollState()
    val modifier = Modifier
        .fillMaxWidth()
        .fillMaxSize()
        .verticalScroll(scrollState)

    ConstraintLayout(modifier = modifier) {
        // The nine references are only constraint handles. Their order here has no effect on
        // layout; only the linkTo calls below decide placement.
        val (
            illustration,
            title,
            body,
            phoneDescriptionCapitals,
            phoneNumberCapitals,
            phoneDescriptionOthers,
            phoneNumberOthers,
            border,
            button
        ) = createRefs()

        Box(
            modifier = Modifier.resourceId(ILLUSTRATION).constrainAs(illustration) {
                // Linking both start and end to the parent centres the box horizontally, 24dp
                // below the top of the content.
                top.linkTo(parent.top, margin = horizontalMargin24)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            contentAlignment = Alignment.Center
        ) {
            // The picture comes from the design system's brand illustration key, drawn with the
            // dotted scene and negative feedback styling.
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.accessKey),
                sceneType = SceneType.DOTED,
                feedbackType = FeedbackType.NEGATIVE)
        }

        AnnecyHeading(
            text = stringResource(R.string.unlock_card_blocked_by_attempts_header),
            type = HeadingType.LG,
            textAlign = TextAlign.Center,
            color = annecyColors.neutralDark03,
            modifier = Modifier.constrainAs(title) {
                // Sits 16dp below the illustration and spans the full width between the parent
                // edges, with the text centred.
                top.linkTo(illustration.bottom, margin = horizontalMargin16)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        // Each FormattedArea pairs a string resource with the bodyHighLight style, for parts of
        // the body string that should stand out against the plain bodyText style.
        AnnecyFormattedText(
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(R.string.forgot_password_bottom_sheet_body_highlight1),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                ),
                FormattedArea(
                    text = stringResource(R.string.unlock_card_blocked_by_attempts_body_high_light_call_center),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                )
            ),
            text = stringResource(R.string.unlock_card_blocked_by_attempts_body),
            modifier = Modifier.constrainAs(body) {
                top.linkTo(title.bottom, margin = horizontalMargin16)
                // The 24dp insets on each side make the body narrower than the title, so longer
                // text wraps sooner.
                start.linkTo(parent.start, horizontalMargin24)
                end.linkTo(parent.end, horizontalMargin24)
            },
            textAlign = TextAlign.Center,
            color = annecyColors.neutralDark02,
            style = AnnecyDesignSystem.theme.bodyText
        )

        AnnecyBody(
            text = stringResource(R.string.phone_number_capitals_description),
            bodyType = BodyType.BODY,
            textAlign = TextAlign.Center,
            color = annecyColors.neutralDark02,
            modifier = Modifier.resourceId(CAPITALS_PHONE_DESCRIPTION).constrainAs(phoneDescriptionCapitals) {
                // A 16dp gap separates each description-and-link group from the content above it.
                // Inside a group the gap is 8dp.
                top.linkTo(body.bottom, margin = horizontalMargin16)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        AnnecyLink(
            text = stringResource(R.string.phone_number_capitals),
            modifier = Modifier.resourceId(CAPITALS_PHONE_NUMBER)
                .constrainAs(phoneNumberCapitals) {
                top.linkTo(phoneDescriptionCapitals.bottom, margin = horizontalMargin8)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            onClick = { onUiEvent(KeyboardAction.CallCapitalsPhone) },
        )

        AnnecyBody(
            text = stringResource(R.string.phone_number_others_description),
            bodyType = BodyType.BODY,
            textAlign = TextAlign.Center,
            color = annecyColors.neutralDark02,
            modifier = Modifier
                .resourceId(OTHERS_PHONE_DESCRIPTION)
                .constrainAs(phoneDescriptionOthers) {
                    top.linkTo(
                        phoneNumberCapitals.bottom, margin = horizontalMargin16
                    )
                    // The 64dp side insets confine this description to a narrower column than the
                    // first one. For example, on a 360dp-wide layout it wraps within 232dp.
                    start.linkTo(parent.start, margin = horizontalMargin64)
                    end.linkTo(parent.end, margin = horizontalMargin64)
                }
        )

        AnnecyLink(
            text = stringResource(R.string.phone_number_others),
            modifier = Modifier
                .resourceId(OTHERS_PHONE_NUMBER)
                .constrainAs(phoneNumberOthers) {
                    top.linkTo(phoneDescriptionOthers.bottom, margin = horizontalMargin8)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            onClick = { onUiEvent(KeyboardAction.CallOthersPhone) }
        )

        Divider(
            color = annecyColors.neutralLight03,
            modifier = Modifier
                .height(AnnecyDimens.borderWidthHairline)
                .fillMaxHeight()
                .fillMaxWidth()
                .constrainAs(border) {
                    // Linking both top and bottom to button.top centres the hairline on the
                    // button's upper edge. Because height comes before fillMaxHeight, the divider
                    // keeps its hairline thickness.
                    bottom.linkTo(button.top)
                    top.linkTo(button.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )


        AnnecyButton(
            text = stringResource(R.string.ok_got_it),
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(button) {
                    linkTo(start = parent.start, end = parent.end)
                    // verticalScroll measures the layout with unbounded height, so parent.bottom
                    // is the bottom of the content rather than the bottom of the screen. The
                    // button therefore ends the scrollable content.
                    bottom.linkTo(parent.bottom)
                },
        )
    }
}
