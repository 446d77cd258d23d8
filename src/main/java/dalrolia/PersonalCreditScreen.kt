/*
 * Renders a personal-credit card from the state of PersonalCreditViewModel. A modal loading
 * overlay follows isLoadingSecurePhone, a skeleton placeholder shows while isLoading, and when
 * isDisplayable holds it shows a header, a body with a highlighted limit and a tertiary link
 * button. PersonalCreditView builds every string and passes it to the private PersonalCreditBody,
 * which only lays them out, while the header and the shimmer take no input. User input goes back
 * only through viewModel.dispatch: the link sends Dismiss, and a pending hasSecurePhoneException
 * goes to the caller's onHandleException and is followed by Submit.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.personalcredit.mvi.PersonalCreditAction
import br.com.cysanex.dalrolia.homebank.features.personalcredit.viewmodel.PersonalCreditViewModel
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Tags passed to resourceId on each node so every part of the layout carries its own identifier;
 * no two of these values are the same.
 */
private const val VIEW_PERSONAL_CREDIT = "viewPersonalCredit"
private const val LINK_PERSONAL_CREDIT = "linkPersonalCredit"
private const val HEADER_PERSONAL_CREDIT = "headerPersonalCredit"
private const val HEADER_ICON_PERSONAL_CREDIT = "headerIconPersonalCredit"
private const val HEADER_TITLE_PERSONAL_CREDIT = "headerTitlePersonalCredit"
private const val BODY_PERSONAL_CREDIT = "bodyPersonalCredit"
private const val BODY_PRIMARY_PERSONAL_CREDIT = "bodyPrimaryPersonalCredit"
private const val BODY_SECONDARY_PERSONAL_CREDIT = "bodySecondaryPersonalCredit"
private const val SHIMMER_PERSONAL_CREDIT = "shimmerPersonalCredit"

@Composable
fun PersonalCreditView(
    isObfuscatedValues: Boolean,
    onHandleException: (Exception) -> Unit,
    viewModel: PersonalCreditViewModel = hiltViewModel()
) {
    // collectAsState triggers a recomposition whenever uiState emits, so value is always the
    // latest snapshot.
    val value by viewModel.uiState.collectAsState()

    // The state is remembered across recompositions, and handleLoading is called with the current
    // flag on each pass. The modal is emitted whatever the branch below, so it can overlay either
    // the shimmer or the content.
    val loadingState = rememberLoadingState()
    loadingState.handleLoading(value.isLoadingSecurePhone)
    loadingState.setTextMessage(stringResource(id = R.string.loading))
    AnnecyLoading.ModalWithMessage(
        state = loadingState)

    // This runs in composition, not in an effect, so it runs again on every recomposition in which
    // hasSecurePhoneException is still non-null. The exception is handed to the caller first and
    // Submit is dispatched after.
    value.hasSecurePhoneException?.also {
        onHandleException(it)
        viewModel.dispatch(PersonalCreditAction.Submit)
    }

    // isLoading is checked first, so if both isLoading and isDisplayable are true only the shimmer
    // shows. If neither is true, no card is drawn and only the loading overlay is emitted.
    if (value.isLoading) {
        PersonalCreditShimmer()
    } else if (value.isDisplayable) {
        // When values are obfuscated, the credit limit inside the text is replaced by a placeholder
        val primaryBodyText = if (isObfuscatedValues) {
            // replace swaps every verbatim occurrence of the limit. For example, text "You have
            // 5,000 available" with limit "5,000" keeps its wording around the placeholder. If the
            // limit does not appear verbatim, the text is left unchanged.
            value.personalCreditText.replace(
                oldValue = value.personalCreditLimit,
                newValue = stringResource(R.string.personal_credit_obfuscated_value)
            )
        } else {
            value.personalCreditText
        }
        // Chosen by the same flag as primaryBodyText, so the text and its highlighted fragment
        // always come from the same mode.
        val primaryBodyHighLight = if (isObfuscatedValues) {
            stringResource(R.string.personal_credit_obfuscated_value_highlight)
        } else {
            value.personalCreditLimit
        }
        // Built like primaryBodyText but with its own resource, so screen readers can hear a
        // different replacement from the one drawn on screen. When values are not hidden it equals
        // the visible text.
        val primaryBodyContentDescription = if (isObfuscatedValues) {
            value.personalCreditText.replace(
                oldValue = value.personalCreditLimit,
                newValue = stringResource(R.string.personal_credit_obfuscated_value_content_description)
            )
        } else {
            value.personalCreditText
        }
        val secondaryBodyText = stringResource(id = R.string.personal_credit_body_secondary)
        val secondaryBodyHighLight =
            stringResource(id = R.string.personal_credit_body_secondary_highlight)
        val linkBodyText = stringResource(id = R.string.personal_credit_link)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = annecyColors.neutralLightPure)
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingXXS
                )
                .resourceId(VIEW_PERSONAL_CREDIT),
            verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXS),
            horizontalAlignment = Alignment.Start
        ) {
            // The header comes before the body, with the Column's spacedBy gap between them.
            PersonalCreditHeader()
            PersonalCreditBody(
                bodyPrimaryText = primaryBodyText,
                bodyPrimaryTextHighlight = primaryBodyHighLight,
                bodyPrimaryContentDescription = primaryBodyContentDescription,
                bodySecondaryText = secondaryBodyText,
                bodySecondaryTextHighlight = secondaryBodyHighLight,
                linkText = linkBodyText,
                onClick = { viewModel.dispatch(PersonalCreditAction.Dismiss) },
            )
        }
    }
}

@Composable
private fun PersonalCreditHeader() {
    Row(
        modifier = Modifier.resourceId(HEADER_PERSONAL_CREDIT),
        horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative: the empty description and clearAndSetSemantics remove it from
        // the accessibility tree, so only the heading is announced.
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.moneybag),
            contentDescription = "",
            modifier = Modifier
                .size(AnnecyDimens.spacingXXS)
                .resourceId(HEADER_ICON_PERSONAL_CREDIT)
                .clearAndSetSemantics { },
            tint = annecyColors.brandPrimaryPure
        )
        AnnecyHeading(
            text = stringResource(R.string.personal_credit_title),
            type = HeadingType.MD,
            modifier = Modifier.resourceId(HEADER_TITLE_PERSONAL_CREDIT),
            color = annecyColors.neutralDark03
        )
    }
}


/**
 * Stateless layout: all text and the click handler come from PersonalCreditView, so this function
 * never reads the view model.
 */
@Composable
private fun PersonalCreditBody(
    bodyPrimaryText: String,
    bodyPrimaryTextHighlight: String,
    bodyPrimaryContentDescription: String,
    bodySecondaryText: String,
    bodySecondaryTextHighlight: String,
    linkText: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // mergeDescendants makes the two paragraphs one accessibility node. The button sits
        // outside this Column, so it stays separately focusable.
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) { }
                .resourceId(BODY_PERSONAL_CREDIT)
        ) {
            AnnecyFormattedText(
                text = bodyPrimaryText,
                formattedAreas = listOf(
                    FormattedArea(
                        text = bodyPrimaryTextHighlight,
                        textStyle = annecyTheme.bodyHighLight.copy(color = annecyColors.brandHighlightPure)
                    )
                ),
                style = annecyTheme.bodyText,
                color = annecyColors.neutralDark03,
                modifier = Modifier
                    .semantics {
                        // Overrides what is spoken for the primary paragraph. This lets the spoken
                        // placeholder differ from the visible one while the merged parent still
                        // reads both paragraphs together.
                        contentDescription = bodyPrimaryContentDescription
                    }
                    .resourceId(BODY_PRIMARY_PERSONAL_CREDIT)
            )

            AnnecyFormattedText(
                text = bodySecondaryText,
                formattedAreas = listOf(
                    FormattedArea(
                        text = bodySecondaryTextHighlight,
                        textStyle = annecyTheme.caption100HighLight.copy(color = annecyColors.neutralDark02)
                    )
                ),
                style = annecyTheme.caption100,
                color = annecyColors.neutralDark02,
                modifier = Modifier.resourceId(BODY_SECONDARY_PERSONAL_CREDIT)
            )
        }

        // A tertiary button with a chevron on the right. Its click calls the onClick passed in,
        // which in PersonalCreditView dispatches Dismiss.
        AnnecyButton(
            modifier = Modifier.resourceId(LINK_PERSONAL_CREDIT),
            text = linkText,
            onClick = onClick,
            type = ButtonType.TERTIARY,
            icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
            iconPosition = ButtonIconPosition.RIGHT
        )
    }
}

/**
 * Five skeleton bars stacked top to bottom stand in for the title and body lines while loading.
 */
@Composable
private fun PersonalCreditShimmer() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = annecyColors.neutralLightPure)
            .resourceId(SHIMMER_PERSONAL_CREDIT)
    ) {
        val (card1, card2, card3, card4, card5) = createRefs()

        // With fillToConstraints, each bar spans from the parent's start to its end minus the end
        // margin. For example, on a 360dp-wide parent the first bar is 360 − 128 = 232dp wide and
        // 25dp tall.
        Box(
            modifier = Modifier
                .annecySkeleton(visible = true)
                .height(shimmerCard1Height)
                .constrainAs(card1) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end, margin = shimmerCard1EndPadding)
                    width = Dimension.fillToConstraints
                }
        )
        Box(
            modifier = Modifier
                .annecySkeleton(visible = true)
                .height(shimmerOthersCardsHeight)
                .constrainAs(card2) {
                    // Each bar's top is linked to the previous bar's bottom, so the bars form a
                    // gapless vertical chain below card1.
                    top.linkTo(card1.bottom)
                    start.linkTo(parent.start)
                    // This is the only bar with no end margin, so it fills the full width.
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        )
        Box(
            modifier = Modifier
                .annecySkeleton(visible = true)
                .height(shimmerOthersCardsHeight)
                .constrainAs(card3) {
                    top.linkTo(card2.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end, margin = shimmerCard3EndPadding)
                    width = Dimension.fillToConstraints
                }
        )
        Box(
            modifier = Modifier
                .annecySkeleton(visible = true)
                .height(shimmerOthersCardsHeight)
                .constrainAs(card4) {
                    top.linkTo(card3.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end, margin = shimmerCard4EndPadding)
                    width = Dimension.fillToConstraints
                }
        )
        Box(
            modifier = Modifier
                .annecySkeleton(visible = true)
                .height(shimmerOthersCardsHeight)
                .constrainAs(card5) {
                    top.linkTo(card4.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end, margin = shimmerCard5EndPadding)
                    // Only the last bar links its bottom to the parent. With the default
                    // wrap-content height this gives a 25 + 4 × 20 + 27 = 132dp tall block.
                    bottom.linkTo(parent.bottom, margin = shimmerLastCardBottomPadding)
                    width = Dimension.fillToConstraints
                }
        )
    }
}

/**
 * The first bar is taller than the rest, matching the heading line it stands in for.
 */
private val shimmerCard1Height = 25.dp
private val shimmerOthersCardsHeight = 20.dp

/**
 * Larger end margins give shorter bars. Card5, at 184dp, is the shortest and card2, with no
 * margin, the longest.
 */
internal val shimmerCard1EndPadding = 128.dp
internal val shimmerCard3EndPadding = 104.dp
internal val shimmerCard4EndPadding = 160.dp
internal val shimmerCard5EndPadding = 184.dp

/**
 * The space below the last bar, which sets where the skeleton block ends.
 */
internal val shimmerLastCardBottomPadding = 27.dp
