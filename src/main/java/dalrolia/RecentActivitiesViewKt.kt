package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi.RecentActivitiesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.viewmodel.RecentActivitiesViewModel
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Shows the recent activities: a header followed by the shimmer, the error, the empty state or the
// list, plus the processing status overlay driven by the view model's screen results.
@Composable
fun RecentActivitiesView(
    viewModel: RecentActivitiesViewModel = hiltViewModel()
) {
    // Each new state recomposes this screen and picks the branch again.
    val uiState by viewModel.uiState.collectAsState()

    ConstraintLayout(Modifier.fillMaxWidth()) {
        // Besides the header, only one of the four body references is laid out per composition,
        // chosen by the branch below.
        val (tvTitle, rvActivities, shimmerView, emptyStateView, errorView) = createRefs()

        RecentActivityHeader(
            modifier = Modifier.constrainAs(tvTitle) {
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
            }
        )

        // Branch order sets priority: loading hides any error, an error hides the empty state, and
        // the list appears only when none of the three applies.
        when {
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

            uiState.loadingException != null -> RecentActivitiesError(
                modifier = Modifier.constrainAs(errorView) {
                    centerHorizontallyTo(parent)
                    top.linkTo(tvTitle.top)
                    width = Dimension.fillToConstraints
                },
                model = viewModel,
                state = uiState
            )

            uiState.isEmptyState -> RecentActivitiesEmptyState(
                modifier = Modifier.constrainAs(emptyStateView) {
                    centerHorizontallyTo(parent)
                    top.linkTo(tvTitle.bottom, AnnecyDimens.spacingXL)
                    width = Dimension.fillToConstraints
                },
                state = uiState
            )

            else -> RecentActivityList(
                modifier = Modifier.constrainAs(rvActivities) {
                    width = Dimension.fillToConstraints
                    top.linkTo(tvTitle.bottom)
                },
                state = uiState,
                onPageAction = onPageAction@{
                    // Reaching the end of the list asks the view model for the next page.
                    viewModel.dispatch(
                        action = RecentActivitiesAction.LoadMore
                    )
                },
                onRetry = onRetry@{
                    viewModel.dispatch(
                        action = RecentActivitiesAction.Retry
                    )
                }
            )
        }
    }

    // This is remembered so the overlay's state survives recomposition and the effect below can
    // open it.
    val processingStatusOverlayState = rememberOverlayState()
    AnnecyBottomSheets.Overlay(state = processingStatusOverlayState) { processingState ->
        ProcessingStatusBottomSheet(
            {
                // Dismissing clears the sheet's processing state first, then collapses the overlay
                // that hosts it.
                processingState.hide()
                processingStatusOverlayState.collapse()
            },
            processingState
        )
    }

    // Keyed on the flow itself, so collection restarts only if the view model exposes a different
    // flow instance. Every emission opens the overlay, whatever value it carries.
    LaunchedEffect(viewModel.screen) {
        viewModel.screen.collect {
            processingStatusOverlayState.show()
        }
    }
}
