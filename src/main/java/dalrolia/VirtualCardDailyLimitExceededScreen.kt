/*
 * Renders a full-page modal telling the user that a virtual card's daily limit was exceeded, with
 * a close icon placed above it. VirtualCardDailyLimitedExceededScreen builds the footer button and
 * turns a null args into an empty one, then passes both to VirtualCardDailyLimitedExceededContent.
 * The content picks the title, the body text and the styled text areas from the same args code, so
 * the three always match one flow. Both the footer button and the close icon call the same onClick
 * supplied by the caller.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.getAnnecyIllustrations
import com.ds.annecy.core_components.utils.getAnnecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * These tags are given to Modifier.resourceId on the body, the close icon and the heading, so each
 * element can be found by that id. Changing a value breaks anything that looks it up.
 */
private const val BODY_TAG = "bodyCvDailyLimitTag"

private const val CLOSE_TAG = "closeCvDailyLimitTag"

private const val HEADING_TAG = "headingCvDailyLimitTag"

/**
 * Wraps onClick in separate lambdas for the footer button and the close icon, so both actions run
 * the same caller callback with no distinct close behaviour.
 */
@Composable
fun VirtualCardDailyLimitedExceededScreen(args: String?, onClick: () -> Unit) {
    val cta = FooterSingleButton(
        text = stringResource(R.string.ok_got_it),
        onClick = { onClick() }
    )

    // A missing flow falls back to an empty one
    VirtualCardDailyLimitedExceededContent(
        args = args ?: "",
        footerSingleButton = cta,
        onClickCloseButton = { onClick() }
    )
}

/**
 * Expects args to be non-null already. Any value other than the two known codes, including an
 * empty string, yields the R.string.empty resource for both title and body and no formatted areas.
 * footerSingleButton may be null and goes straight to FullPage.
 */
@Composable
fun VirtualCardDailyLimitedExceededContent(
    args: String,
    footerSingleButton: FooterSingleButton?,
    onClickCloseButton: () -> Unit
) {
    // "R" is the recurring flow, "U" the single purchase flow
    val headerTitle = when (args) {
        "R" -> {
            stringResource(R.string.daily_limit_exceeded_title_recurring)
        }
        "U" -> {
            stringResource(R.string.daily_limit_exceeded_title_single)
        }
        else -> {
            stringResource(R.string.empty)
        }
    }
    // bodyText is both the displayed text and the contentDescription set in the
    // semanticsForTalkBack block below.
    val bodyText = when (args) {
        "R" -> {
            stringResource(R.string.daily_limit_exceeded_desc_recurring)
        }
        "U" -> {
            stringResource(R.string.daily_limit_exceeded_desc_single_purchase)
        }
        else -> {
            stringResource(R.string.empty)
        }
    }

    // Each area pairs a string resource with bodyHighLight recoloured to neutralDark03, and the
    // list is passed to AnnecyFormattedText, whose base colour is neutralDark02. For example, args
    // "U" gives a list of two areas, "R" a list of one, and "X" an empty list.
    val formattedAreas: List<FormattedArea> = when (args) {
        "R" -> {
            listOf(
                FormattedArea(
                    text = stringResource(R.string.daily_limit_exceeded_desc_recurring_bold),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight.copy(
                        color = AnnecyDesignSystem.theme.colors.neutralDark03
                    )
                )
            )
        }
        "U" -> {
            listOf(
                FormattedArea(
                    text = stringResource(R.string.daily_limit_exceeded_desc_single_purchase_bold),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight.copy(
                        color = AnnecyDesignSystem.theme.colors.neutralDark03
                    )
                ),
                FormattedArea(
                    text = stringResource(R.string.daily_limit_exceeded_desc_single_purchase_bold2),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight.copy(
                        color = AnnecyDesignSystem.theme.colors.neutralDark03
                    )
                )
            )
        }
        else -> {
            emptyList()
        }
    }

    // The close row comes before the modal in a top-aligned Column, so the icon is laid out above
    // the modal content and pushed to the end edge by the full-width row.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The icon's description reuses the back button string, and tapping it calls
            // onClickCloseButton directly without any wrapping.
            AnnecyButtonIcon(
                modifier = Modifier.resourceId(CLOSE_TAG),
                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.close),
                contentDescription = stringResource(R.string.back_btn_txt),
                onClick = onClickCloseButton
            )
        }
        AnnecyModals.FullPage(
            footerSingleButton = footerSingleButton,
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The same cardCanceled illustration is shown for every args value, since it
                    // does not depend on the flow.
                    AnnecyBaseIllustration(
                        modifier = Modifier,
                        painter = painterResource(
                            id = getAnnecyIllustrations().cardCanceled
                        ),
                        sceneType = SceneType.SQUARE,
                    )
                    // The heading uses getAnnecyTheme for its colour while the body reads
                    // AnnecyDesignSystem.theme, so a colour change must be made in the matching
                    // source.
                    AnnecyHeading(
                        text = headerTitle,
                        type = HeadingType.LG,
                        modifier = Modifier
                            .resourceId(HEADING_TAG)
                            .padding(top = AnnecyDimens.spacingXXS),
                        color = getAnnecyTheme().colors.neutralDark03,
                        textAlign = TextAlign.Center
                    )
                    AnnecyFormattedText(
                        color = AnnecyDesignSystem.theme.colors.neutralDark02,
                        modifier = Modifier
                            .resourceId(BODY_TAG)
                            .padding(vertical = AnnecyDimens.spacingXXXS)
                            .semanticsForTalkBack { contentDescription = bodyText },
                        textAlign = TextAlign.Center,
                        text = bodyText,
                        formattedAreas = formattedAreas
                    )
                }
            }
        )
    }
}
