/*
 * Renders a highlighted-benefits section made of a heading, a horizontally paged row of benefit
 * cards, and a control row with arrows on either side of a page indicator. HighLightBenefitsScreen
 * creates one PagerState and one coroutine scope, and the same PagerState drives
 * CustomHorizontalPager, the indicator and both arrows, so swipes and arrow taps stay in step.
 * Each page is drawn by BuildCard through the buildCard slot. A card tap is handled by a lambda
 * built from onNavigation, and the card's button by one built from a HighLightDispatchLambda over
 * the view model. The view state's isHomeLoading flag is passed to annecySkeleton on the heading,
 * pager, indicator and arrows.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HighLightBenefit
import br.com.cysanex.dalrolia.benefits.features.home.mvi.HomeBenefitsViewState
import br.com.cysanex.dalrolia.benefits.features.home.viewmodel.HomeBenefitsViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_controls.AnnecyPagerControl
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * HighlightBenefitsScreen displays a horizontal pager of highlighted benefits.
 *
 * @param highlightedBenefits Current state containing highlighted benefits and loading status.
 * @param onNavigation Navigation handler for benefit actions.
 * @param viewModel ViewModel handling benefit button clicks.
 */
@Composable
fun HighLightBenefitsScreen(
    highlightedBenefits: HomeBenefitsViewState,
    onNavigation: (String) -> Unit,
    viewModel: HomeBenefitsViewModel = hiltViewModel(),
) {
    // Remembered across recompositions and shared by the pager, the indicator and both arrows, so
    // all of them read and move the same current page.
    val pagerState: PagerState = rememberPagerState()
    // Scope bound to this composition. Arrow clicks launch page animations in it because
    // animateScrollToPage is a suspending call and cannot run directly inside a click handler.
    val scope: CoroutineScope = rememberCoroutineScope()

    // The minimum size is the size of one card, so the column keeps at least that footprint even
    // while the list is still loading or empty.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(
                minWidth = dimensionResource(id = R.dimen.high_light_benefit_card_width),
                minHeight = dimensionResource(id = R.dimen.high_light_benefit_card_height),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AnnecyHeading(
            modifier = Modifier
                .annecySkeleton(highlightedBenefits.isHomeLoading)
                .padding(start = AnnecyDimens.spacingXXXS)
                .defaultMinSize(
                    minWidth = dimensionResource(id = R.dimen.high_light_benefits_min_title_width),
                    minHeight = dimensionResource(id = R.dimen.high_light_benefits_min_title_height),
                ),
            text = stringResource(R.string.benefits_highlight_title),
        )

        Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))
        // The slot lambda receives the benefit for each page. isVisible gets the loading flag, so
        // it only switches the skeleton on and off and does not decide whether the pager is shown.
        CustomHorizontalPager(
            benefitList = highlightedBenefits.highlightedBenefits,
            pagerState = pagerState,
            buildCard = {
                BuildCard(
                    highLightBenefit = it,
                    onNavigation = onNavigation,
                    onClick = { link -> HighLightDispatchLambda(viewModel).invoke(link) },
                )
            },
            isVisible = highlightedBenefits.isHomeLoading,
        )

        Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))
        // The empty clearAndSetSemantics block removes the arrows and the indicator from the
        // accessibility tree. Screen-reader users move through the cards themselves, which carry
        // collection info and button roles.
        Row(
            modifier = Modifier
                .clearAndSetSemantics { }
                .fillMaxWidth()
                .padding(bottom = AnnecyDimens.spacingXXXS),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Re-evaluated on every recomposition, so the arrow state follows currentPage as the
            // user swipes or taps.
            val isStartPage = pagerState.currentPage == FIRST_PAGE_INDEX
            // On the first page the arrow keeps an empty click handler, so it still takes taps but
            // does nothing. On any other page it animates one page back.
            val startArrowModifier = if (isStartPage)
                Modifier
                    .clickable { }
                    .padding(top = dimensionResource(id = R.dimen.high_light_arrow_padding_top))
                    .annecySkeleton(highlightedBenefits.isHomeLoading)
            else Modifier
                    .clickable {
                        // The target is read when the click happens, not when the modifier is
                        // built. For example, a tap while on page 2 scrolls to page 1.
                        scope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }
                    .padding(top = dimensionResource(id = R.dimen.high_light_arrow_padding_top))
                    .annecySkeleton(highlightedBenefits.isHomeLoading)

            Icon(
                painter = painterResource(AnnecyIcons.outline.chevronleft),
                contentDescription = null,
                modifier = startArrowModifier,
                tint = if (isStartPage) {
                    annecyColors.neutralDark02
                } else {
                    annecyColors.brandPrimaryPure
                },
            )

            // lastIndex is size minus 1. With three benefits it is 2, so the forward arrow stops
            // at page 2.
            val lastPageIndex = highlightedBenefits.highlightedBenefits.lastIndex

            // Reads the shared pagerState, so the indicator highlights the same page that the
            // arrows and swipes move to.
            AnnecyPagerControl(
                state = pagerState,
                modifier = Modifier
                    .padding(AnnecyDimens.spacingXXXS)
                    .annecySkeleton(highlightedBenefits.isHomeLoading)
                    .wrapContentWidth()
                    .defaultMinSize(
                        minWidth = dimensionResource(id = R.dimen.high_light_benefits_min_pager_width),
                        minHeight = dimensionResource(id = R.dimen.high_light_benefits_min_pager_height),
                    ),
            )

            // Mirrors isStartPage. With three benefits, isEndPage is true only when currentPage is
            // 2.
            val isEndPage = pagerState.currentPage == lastPageIndex

            // Same pattern as the back arrow. On the last page the click does nothing, and
            // otherwise it animates to currentPage plus 1.
            val endArrowModifier = if (isEndPage)
                Modifier
                    .clickable { }
                    .padding(top = dimensionResource(id = R.dimen.high_light_arrow_padding_top))
                    .annecySkeleton(highlightedBenefits.isHomeLoading)
            else Modifier
                    .clickable {
                        scope.launch {
                            // For example, a tap on page 0 of three scrolls to page 1. The tap on
                            // page 2 never reaches this code because of the isEndPage branch.
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                    .annecySkeleton(highlightedBenefits.isHomeLoading)
                    .padding(top = dimensionResource(id = R.dimen.high_light_arrow_padding_top))

            Icon(
                painter = painterResource(AnnecyIcons.outline.chevronright),
                contentDescription = null,
                modifier = endArrowModifier,
                tint = if (isEndPage) {
                    annecyColors.neutralDark02
                } else {
                    annecyColors.brandPrimaryPure
                },
            )
        }
    }
}

/**
 * Composable that renders a highlighted benefit card.
 *
 * @param highLightBenefit Highlighted benefit data.
 * @param onNavigation Navigation callback.
 * @param onClick Click handler for benefit action.
 */
@Composable
private fun BuildCard(
    highLightBenefit: HighLightBenefit,
    onNavigation: (String) -> Unit,
    onClick: (String) -> Unit,
) {
    // Converted here for the accessibility label. The visible text below converts the description
    // again on its own.
    val description = highLightBenefit.description.asAnnotatedString()
    val customModifier = Modifier
        .clearAndSetSemantics {
            contentDescription = "$description ${highLightBenefit.buttonTitle}"
            role = Role.Button
        }
        .pointerInput(highLightBenefit, onNavigation) {
            detectTapGestures(
                onTap = BenefitNavigationLambda(onNavigation, highLightBenefit)
            )
        }
        .shadow(
            elevation = 0.dp,
            ambientColor = annecyColors.brandPrimary00,
            spotColor = annecyColors.brandPrimary00,
        )
        .clip(RoundedCornerShape(AnnecyDimens.spacingNano))
        .height(dimensionResource(R.dimen.high_light_benefit_card_height))
        .width(dimensionResource(R.dimen.high_light_benefit_card_width))

    // The card background uses the same color as the inner Row, so the row and the card look like
    // one surface.
    AnnecyCardBase(
        modifier = customModifier,
        backgroundColor = annecyColors.brandPrimary00,
    ) {
        Row(
            modifier = Modifier
                .background(color = annecyColors.brandPrimary00),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Coil loads the logo from highLightBenefit.logo with a crossfade and crops it to a
            // fixed logo size. The null description leaves the card-level label as the only spoken
            // text.
            AsyncImage(
                model = ImageRequest.Builder(context = LocalContext.current)
                    .data(highLightBenefit.logo)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .height(dimensionResource(R.dimen.high_light_benefit_logo_height))
                    .width(dimensionResource(R.dimen.high_light_benefit_logo_width)),
                contentScale = ContentScale.Crop,
            )

            Box(
                modifier = Modifier.padding(start = AnnecyDimens.spacingXXXS),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AnnecyText(
                        modifier = Modifier
                            .padding(
                                top = AnnecyDimens.spacingXXXS,
                                end = AnnecyDimens.spacingXXXS,
                                bottom = AnnecyDimens.spacingQuarck,
                            ),
                        text = highLightBenefit.description.asAnnotatedString(),
                        style = annecyTheme.caption150HighLight,
                        color = annecyColors.neutralDark02,
                    )

                    // The button has its own click handler, built from onClick, which is separate
                    // from the tap handler on the whole card.
                    AnnecyButton(
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = AnnecyDimens.spacingNano,
                            end = 0.dp,
                            bottom = AnnecyDimens.spacingXXXS,
                        ),
                        text = highLightBenefit.buttonTitle,
                        type = ButtonType.TERTIARY,
                        icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                        iconPosition = ButtonIconPosition.RIGHT,
                        onClick = BenefitClickLambda(onClick, highLightBenefit)
                    )
                }
            }
        }
    }
}

/**
 * Custom horizontal pager for highlighted benefits.
 *
 * Renders a horizontal pager with benefit cards.
 *
 * @param benefitList List of highlighted benefits to display.
 * @param pagerState Pager state for managing current page.
 * @param buildCard Composable function to render each card.
 * @param isVisible Controls skeleton placeholder visibility.
 */
@Composable
private fun CustomHorizontalPager(
    benefitList: List<HighLightBenefit>,
    pagerState: PagerState,
    buildCard: @Composable (HighLightBenefit) -> Unit,
    isVisible: Boolean,
) {
    // CollectionInfo(1, size) describes one row with one column per benefit, so accessibility
    // services can report the pager's position within the list.
    val customModifier = Modifier
        .semantics(mergeDescendants = false) {
            collectionInfo = CollectionInfo(1, benefitList.size)
        }
        .defaultMinSize(
            minWidth = dimensionResource(id = R.dimen.high_light_benefit_card_width),
            minHeight = dimensionResource(id = R.dimen.high_light_benefit_card_height),
        )
        .annecySkeleton(isVisible)

    // The page count equals the list size. An empty list gives a pager with zero pages, leaving
    // only the minimum-size box with its skeleton.
    HorizontalPager(
        count = benefitList.size,
        modifier = customModifier,
        state = pagerState,
        reverseLayout = false,
        itemSpacing = dimensionResource(id = R.dimen.high_light_benefit_item_spacing),
        contentPadding = PaddingValues(
            start = AnnecyDimens.spacingXXXS,
            top = 0.dp,
            end = dimensionResource(id = R.dimen.high_light_benefit_content_padding),
            bottom = 0.dp,
        ),
        userScrollEnabled = true,
    ) { page ->
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Page indices run from 0 to count minus 1, and count is benefitList.size, so this
            // lookup stays within the list.
            buildCard(benefitList[page])
        }
    }
}

/**
 * Index of the first pager page. The back arrow compares currentPage against it to decide whether
 * it is inactive.
 */
private const val FIRST_PAGE_INDEX = 0
