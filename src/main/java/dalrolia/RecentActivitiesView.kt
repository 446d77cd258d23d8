/*
 * Renders the credit card recent activities section with Jetpack Compose. RecentActivitiesView
 * collects the view model's uiState and shows one branch under a shared header: a shimmer while
 * loading, an error card when loadingException is set, the empty-state card, or otherwise the
 * activity list. Taps on list items go back to the view model as dispatched actions. A coroutine
 * collects viewModel.screen and opens the processing status overlay on every emission; the
 * overlay's own close callback hides it again. The header uses a hand-built constraint measure
 * policy, while the other sections use the ConstraintLayout composable directly.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mapper.RecentActivitiesIconsMapper
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi.RecentActivitiesViewState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi.RecentActivitiesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.viewmodel.RecentActivitiesViewModel
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import androidx.compose.foundation.layout.height
import com.ds.annecy.core_components.utils.annecySkeleton

private const val SHIMMER_FRACTION = 0.5F
private const val TAG_RECENT_ACTIVITIES_EMPTY_STATE_ = "emptyStateRecentActivities"
private const val TAG_RECENT_ACTIVITIES_EMPTY_STATE_ICON = "emptyStateIconRecentActivities"
private const val TAG_RECENT_ACTIVITIES_EMPTY_STATE_TEXT_PRIMARY = "emptyStateTextPrimaryRecentActivities"
private const val TAG_RECENT_ACTIVITIES_EMPTY_STATE_TEXT_SECONDARY = "emptyStateTextSecondaryRecentActivities"
private const val TAG_RECENT_ACTIVITIES_ERROR = "errorIconRecentActivities"
private const val TAG_RECENT_ACTIVITIES_HEADER = "titleRecentActivities"
private const val TAG_RECENT_ACTIVITIES_LIST = "listRecentActivities"
private const val TAG_RECENT_ACTIVITIES_SHIMMER = "shimmerRecentActivities"
private var flagState = 1
private var cachedFlags = 0

/**
 * Turns each activity into a CompositeCard inside its own Row. The date label and the content
 * description are both computed from the item against state.referenceDate, the icon comes from
 * categoryId, and isCashIn is always passed as false.
 */
@Composable
private fun RecentActivityList(
    modifier: Modifier,
    state: RecentActivitiesViewState,
    onClickBottomSheet: () -> Unit,
    onClickRedirect: () -> Unit
) {
    Column(
        modifier = modifier.resourceId("listRecentActivities"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index is ignored and items are drawn in list order; being a plain Column, every item
        // is composed at once rather than lazily.
        state.activitiesList.forEachIndexed { _, item ->
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // onClick is remembered with the item and both callbacks as keys, so a new lambda
                // is built only when one of those changes between recompositions.
                CompositeCard(
                    modifier = Modifier,
                    title = item.description,
                    description = item.cardType,
                    value = item.formattedCardValue,
                    dateOfRelease = DateLabelFormatter.getDateWithoutHours(
                        item.authorizationDate,
                        state.referenceDate
                    ),
                    isCanceled = item.isCanceled,
                    isProcessing = item.isProcessing,
                    isCashIn = false,
                    icon = RecentActivitiesIconsMapper.parseIdToIcon(item.categoryId),
                    compositeContentDescription = TransactionDescriptionFormatter.getContentDescriptionRecentActivitiesCard(item, state.referenceDate),
                    onClick = remember(item, onClickBottomSheet, onClickRedirect) {
                        {
                            // The bottom sheet takes precedence over the redirect
                            if (item.hasBottomSheet) {
                                onClickBottomSheet()
                            } else if (item.hasRedirect) {
                                // An item with neither hasBottomSheet nor hasRedirect gets a click
                                // that does nothing.
                                onClickRedirect()
                            }
                        }
                    }
                )
            }
        }
    }
}

// Empty-state composable of the recent activities view: a white rounded card with a thin
// border, laid out inside a constraint layout, holding the empty-state texts.

@Composable
internal fun RecentActivitiesEmptyState(
    modifier: Modifier,
    uiState: RecentActivitiesViewState
) {
    // This outer layout only positions the card; the other three refs are created here but
    // constrained inside the inner layout.
    ConstraintLayout(
        modifier = modifier.resourceId("emptyStateRecentActivities")
    ) {
        val (header, card, title, subtitle) = createRefs()

        // The card is stretched between the parent's start and end by fillToConstraints. The
        // background and the border use the same rounded shape, with borderWidthHeavy as the
        // corner radius, so both follow the same outline. Merging descendant semantics makes the
        // two texts read as a single accessibility node.
        ConstraintLayout(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(AnnecyDimens.borderWidthHeavy))
                .semantics(mergeDescendants = true) {}
                .border(
                    AnnecyDimens.borderWidthHairline,
                    annecyColors.neutralLight03,
                    RoundedCornerShape(AnnecyDimens.borderWidthHeavy)
                )
                .constrainAs(card) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        ) {
            // An empty spacer of fixed height spacingXXXS gives the gap above the title, because
            // the title's top is linked to this spacer's bottom.
            Spacer(
                modifier = Modifier.constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    height = Dimension.value(AnnecyDimens.spacingXXXS)
                }
            )

            // String.format puts numberOfDaysFiltered into the title resource's placeholder. The
            // title's top is linked to the spacer and its bottom to the subtitle with a
            // spacingQuarck margin, forming a vertical chain down the card.
            Text(
                text = String.format(
                    stringResource(R.string.subhome_credit_card_recent_activities_empty_state_title),
                    uiState.numberOfDaysFiltered
                ),
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start, AnnecyDimens.spacingNano)
                    end.linkTo(parent.end, AnnecyDimens.spacingNano)
                    top.linkTo(header.bottom)
                    bottom.linkTo(subtitle.top, AnnecyDimens.spacingQuarck)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                    horizontalBias = 0f
                    centerHorizontallyTo(parent)
                },
                textAlign = TextAlign.Center
            )

            // The subtitle closes the chain by linking its bottom to the card's bottom, so the
            // card's height follows the height of both wrapped texts.
            Text(
                text = stringResource(R.string.subhome_credit_card_recent_activities_empty_state_subtitle),
                modifier = Modifier.constrainAs(subtitle) {
                    top.linkTo(title.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, AnnecyDimens.spacingNano)
                    end.linkTo(parent.end, AnnecyDimens.spacingNano)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                    horizontalBias = 0f
                    centerHorizontallyTo(parent)
                },
                textAlign = TextAlign.Center
            )
        }
    }
}

// Shows the recent activities: a header followed by the shimmer, the error, the empty state or the
// list, plus the processing status overlay driven by the view model's screen results.
@Composable
fun RecentActivitiesView(
    viewModel: RecentActivitiesViewModel = hiltViewModel()
) {
    // The `by` delegate reads the current state value, and each new uiState emitted by the view
    // model recomposes this function.
    val uiState by viewModel.uiState.collectAsState()

    ConstraintLayout(Modifier.fillMaxWidth()) {
        val (tvTitle, rvActivities, shimmerView, emptyStateView, errorView) = createRefs()

        RecentActivityHeader(
            modifier = Modifier.constrainAs(tvTitle) {
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
            }
        )

        // The branches are checked in order, so loading wins over an error and an error wins over
        // the empty state. For example, a state with isLoading true and a non-null
        // loadingException shows only the shimmer.
        when {
            // The background is applied before the padding, so the neutral colour also fills the
            // padded margin around the skeleton rows.
            uiState.isLoading -> RecentActivityShimmer(
                modifier = Modifier
                    .background(annecyColors.neutralLightPure)
                    .resourceId("shimmerRecentActivities")
                    .padding(AnnecyDimens.spacingXXXS)
                    .constrainAs(shimmerView) {
                        top.linkTo(tvTitle.bottom)
                        width = Dimension.fillToConstraints
                    }
            )

            // The error card receives the view model itself, which lets the reload action reach it
            // directly.
            uiState.loadingException != null -> RecentActivitiesError(
                modifier = Modifier.constrainAs(errorView) {
                    centerHorizontallyTo(parent)
                    top.linkTo(tvTitle.bottom)
                    width = Dimension.fillToConstraints
                },
                model = viewModel,
                state = uiState
            )

            // Only the empty state is offset from the header, by spacingStackXL; the other
            // branches sit directly under it.
            uiState.isEmptyState -> RecentActivitiesEmptyState(
                modifier = Modifier.constrainAs(emptyStateView) {
                    centerHorizontallyTo(parent)
                    top.linkTo(tvTitle.bottom, AnnecyDimens.spacingStackXL)
                    width = Dimension.fillToConstraints
                },
                uiState = uiState
            )

            else -> RecentActivityList(
                modifier = Modifier.constrainAs(rvActivities) {
                    width = Dimension.fillToConstraints
                    top.linkTo(tvTitle.bottom)
                },
                state = uiState,
                onClickRedirect = onPageAction@{
                    // A redirect tap dispatches Refresh, and a bottom-sheet tap below dispatches
                    // Retry; the labels only name the lambdas.
                    viewModel.dispatch(
                        action = RecentActivitiesAction.Refresh
                    )
                },
                onClickBottomSheet = onRetry@{
                    viewModel.dispatch(
                        action = RecentActivitiesAction.Retry
                    )
                }
            )
        }
    }

    // The remembered overlay state is shared between the overlay content and the screen collector
    // below, and it survives recompositions.
    val processingStatusOverlayState = rememberOverlayState()
    // The content lambda's receiver is captured as processingState. It is passed to the sheet and
    // also used by the sheet's close callback.
    AnnecyBottomSheets.Overlay(state = processingStatusOverlayState) { val processingState = this
        ProcessingStatusBottomSheet(
            {
                // Closing first collapses the sheet state and then hides the overlay as a whole.
                processingState.collapse()
                processingStatusOverlayState.hide()
            },
            processingState
        )
    }

    // The effect restarts only if the screen flow instance changes. Each emission shows the
    // overlay whatever value it carries.
    LaunchedEffect(viewModel.screen) {
        viewModel.screen.collect {
            processingStatusOverlayState.display()
        }
    }
}

/**
 * Lays out the heading through an explicit constraint measurer and scope. Both are remembered, so
 * their solver state lasts across recompositions.
 */
@Composable
private fun RecentActivityHeader(modifier: Modifier) {
    val density = LocalDensity.current
    // The measurer is created with the density from the first composition and kept from then on.
    val measurer = remember { Measurer(density) }
    val scope = remember { ConstraintLayoutScope() }
    val state = remember { mutableStateOf(false) }
    // This returns the measure policy plus a callback that forces another layout pass, and shares
    // the remembered boolean state with it.
    val (policy, runLayout) = rememberConstraintLayoutMeasurePolicy(
        257,
        scope,
        state,
        measurer
    )
    // Each composition records the scope's helpers hash, resets the scope, and then creates a
    // fresh ref before constraining the heading. Resetting first keeps constraints from an earlier
    // pass from piling up.
    MultiMeasureLayout(
        modifier = modifier.semantics { designInfoProvider = measurer },
        content = {
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val headerRef = scope.createRefs().component1()
            AnnecyHeading(
                text = stringResource(id = R.string.subhome_digital_account_last_releases_title),
                type = HeadingType.MD,
                modifier = with(scope) {
                    Modifier
                        .constrainAs(headerRef) {
                            // Only a horizontal centre constraint is set; the vertical position
                            // comes from the parent.
                            centerHorizontallyTo(parent)
                        }
                }
                    .resourceId("titleRecentActivities")
            )
            // Re-run the layout when the helper constraints changed during composition
            if (scope.helpersHashCode != helpersHashCode) {
                runLayout()
            }
        },
        measurePolicy = policy
    )
}

/**
 * Shows ErrorWithReloadCard with the attempt count and the exception read from the view state,
 * along with a dispatch lambda built around the view model.
 */
@Composable
private fun RecentActivitiesError(
    modifier: Modifier,
    model: RecentActivitiesViewModel,
    state: RecentActivitiesViewState
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val reference = createRef()
        val loadingAttempt = state.loadingAttempt
        val loadingException = state.loadingException
        ErrorWithReloadCard(
            loadingAttempt,
            loadingException,
            RecentActivitiesDispatchLambda(model),
            modifier = Modifier
                .resourceId("errorIconRecentActivities")
                .constrainAs(reference) {
                    // The card is pinned to the top and to both sides of this layout, which gets
                    // its width from the caller's fillToConstraints.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
    }
}

// Shimmer placeholder that draws three skeleton rows while recent activities are loading.
@Composable
private fun RecentActivityShimmer(modifier: Modifier) {
  // The three bars are spacingXS tall each, with spacingXXXS between them.
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
      horizontalAlignment = Alignment.Start,
  ) {
    // The first two bars fill the full width; the skeleton modifier is switched on unconditionally
    // here.
    Row(
      modifier =
          Modifier
            .fillMaxWidth()
            .height(AnnecyDimens.spacingXS)
            .annecySkeleton(true),
    ) {}
    Row(
      modifier =
          Modifier
            .fillMaxWidth()
            .height(AnnecyDimens.spacingXS)
            .annecySkeleton(true),
    ) {}
    // The last row is half width.
    Row(
      modifier =
          Modifier
            .fillMaxWidth(0.5f)
            .height(AnnecyDimens.spacingXS)
            .annecySkeleton(true),
    ) {}
  }
}
