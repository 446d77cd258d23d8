/*
 * Renders one walkthrough page as a full-page modal with an illustration, a heading, body text and
 * a pager indicator whose page values come from the view model's state. The view model's UI state
 * is collected with lifecycle awareness and read only to draw the pager indicator. Each footer
 * button and the close button first dispatches an action to the view model and then passes a route
 * to the caller. The primary button goes to the fourth walkthrough route, the secondary button to
 * the second, and closing goes to the home route.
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
 * Navigation is left to the caller through onNavigation, which receives a route string; by default
 * the view model comes from Hilt, scoped to the nearest ViewModelStoreOwner.
 */
@Composable
fun WalkthroughPixScreen03(
    onNavigation: (String) -> Unit,
    model: HomePixViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes are not gathered
    // while the screen is not visible.
    val state = model.uiState.collectAsStateWithLifecycle()
    // Resolved in composable scope so the footer group gets plain strings; title labels the
    // primary button and continueText the secondary one.
    val title = stringResource(id = R.string.pix_walkthrough_continue_button)
    val continueText = stringResource(id = R.string.pix_walkthrough_return_button)

    // In every click handler the action is dispatched before onNavigation runs, so the view model
    // gets the action before the route is handed to the caller.
    AnnecyModals.FullPage(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS)
                    .background(annecyTheme.colors.neutralLightPure),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Uses the design system's lock illustration with the dotted scene.
                AnnecyBaseIllustration(
                    painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.lock),
                    sceneType = SceneType.DOTED
                )
                AnnecyHeading(
                    text = stringResource(id = R.string.pix_walkthrough_title_3),
                    type = HeadingType.LG,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXS)
                )
                AnnecyBody(
                    text = stringResource(id = R.string.pix_walkthrough_text_3),
                    modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS)
                )
                Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
                // Page count and current page are read from the latest view state, so a new state
                // from the view model recomposes this indicator.
                AnnecyPagerControl(
                    pageCount = viewState(state).pageCount,
                    state = PagerState(viewState(state).currentPage),
                    modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS)
                )
            }
        },
        footerButtonGroup = FooterButtonGroup(
            textPrimary = title,
            textSecondary = continueText,
            onClickPrimary = {
                model.dispatch(HomePixAction.OpenHelpAction)
                onNavigation(Routes.Walkthrough04.route)
            },
            onClickSecondary = {
                model.dispatch(HomePixAction.DismissAction)
                onNavigation(Routes.Walkthrough02.route)
            },
        ),
        onClickCloseButton = {
            model.dispatch(HomePixAction.RefreshAction)
            onNavigation(Routes.Home.route)
        }
    )
}

/**
 * Returns the current value of the State holder; a read during composition makes later value
 * changes trigger recomposition.
 */
private fun viewState(
    state: State<HomePixViewState>,
) = state.value
