/*
 * Renders the second page of the Pix walkthrough as a full-page modal with an illustration, a
 * centered heading, body text and a pager indicator whose page and count come from the view
 * model's state. The view model's uiState flow is collected into Compose state. Each footer button
 * and the close button first dispatches a HomePixAction to the view model and then hands a route
 * string to the caller's onNavigation. Continue leads to Walkthrough03, return leads to
 * Walkthrough01, and close leads to Home.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixAction
import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixViewState
import br.com.cysanex.dalrolia.pix.features.homepix.viewmodel.HomePixViewModel
import br.com.cysanex.dalrolia.pix.navigation.route.Routes
import com.ds.annecy.core_components.annecy_controls.AnnecyPagerControl
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterButtonGroup
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import com.google.accompanist.pager.PagerState

/**
 * The screen never navigates by itself and only passes route strings to onNavigation. The view
 * model defaults to the instance from hiltViewModel, and a caller can supply its own.
 */
@Composable
fun WalkthroughPixScreen02(
    onNavigation: (screen: String) -> Unit,
    viewModel: HomePixViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED. Reading the value during
    // composition makes this function recompose whenever a new view state is emitted.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // In this handler and the two after it, dispatch runs before onNavigation, so the view model
    // receives the action before the route change is requested.
    val onContinue = {
        viewModel.dispatch(HomePixAction.OpenHelpAction)
        onNavigation(Routes.Walkthrough03.route)
    }

    val onReturn = {
        viewModel.dispatch(HomePixAction.DismissAction)
        onNavigation(Routes.Walkthrough01.route)
    }

    // The close button is wired to this skip path, which jumps straight to Home instead of
    // stepping back through the walkthrough.
    val onSkip = {
        viewModel.dispatch(HomePixAction.RefreshAction)
        onNavigation(Routes.Home.route)
    }

    AnnecyModals.FullPage(
        footerButtonGroup = FooterButtonGroup(
            textPrimary = stringResource(R.string.pix_walkthrough_continue_button),
            textSecondary = stringResource(R.string.pix_walkthrough_return_button),
            onClickPrimary = onContinue,
            onClickSecondary = onReturn
        ),
        onClickCloseButton = onSkip
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
                .background(annecyTheme.colors.neutralLightPure),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.airplane),
                sceneType = SceneType.DOTED,
            )
            AnnecyHeading(
                text = stringResource(R.string.pix_walkthrough_title_2),
                type = HeadingType.LG,
                modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXS),
                textAlign = TextAlign.Center
            )
            AnnecyBody(
                text = stringResource(R.string.pix_walkthrough_text_2),
                modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS)
            )

            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))

            // A new PagerState is built from currentPage on each recomposition, so the indicator
            // shows the view model's page rather than keeping a position of its own; page and
            // count come from the same state.
            AnnecyPagerControl(
                state = PagerState(currentUiState(state).currentPage),
                pageCount = currentUiState(state).pageCount,
                modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS)
            )
        }
    }
}

/**
 * Returns the latest value held by the collected state, and because it is called during
 * composition the read subscribes the caller to later changes.
 */
private fun currentUiState(state: State<HomePixViewState>) = state.value
