/*
 * Renders the first Pix walkthrough page as a full-page modal with an illustration, a centered
 * title, body text and a page indicator. The indicator reads its page and page count from the view
 * model's UI state. The close button dispatches a refresh action and then navigates home. The
 * primary footer button dispatches the help action and then navigates to the second walkthrough
 * route, which the caller handles through onNavigation.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixAction
import br.com.cysanex.dalrolia.pix.features.homepix.viewmodel.HomePixViewModel
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

import dalrolia.AppResources6.StringIds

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
 * The default view model comes from hiltViewModel, which scopes it to the nearest
 * ViewModelStoreOwner, such as the navigation back stack entry. A caller may pass its own instance
 * instead.
 */
@Composable
fun WalkthroughPixScreen01(
    onNavigation: (String) -> Unit,
    viewModel: HomePixViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED. Each reading of state.value
    // below makes the content recompose when the view model emits a new state.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // In both handlers the action is dispatched before onNavigation is called, so the view model
    // gets the action while this screen is still shown.
    AnnecyModals.FullPage(
        onClickCloseButton = {
            viewModel.dispatch(HomePixAction.RefreshAction)
            onNavigation(Routes.Home.route)
        },
        footerButtonGroup = FooterButtonGroup(
            textPrimary = stringResource(id = StringIds.pix_walkthrough_continue_button),
            textSecondary = stringResource(id = StringIds.pix_walkthrough_register_key_button),
            onClickPrimary = {
                viewModel.dispatch(HomePixAction.OpenHelpAction)
                onNavigation(Routes.Walkthrough02.route)
            },
            onClickSecondary = {}
        ),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS)
                    .background(color = annecyTheme.colors.neutralLightPure),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The drawable id comes from the design system's brand illustration set, not from
                // this module's resources.
                AnnecyBaseIllustration(
                    sceneType = SceneType.DOTED,
                    painter = painterResource(
                        id = AnnecyDesignSystem.illustrationBrand.accessKey
                    ))

                AnnecyHeading(
                    text = stringResource(id = StringIds.pix_walkthrough_title_1),
                    type = HeadingType.LG,
                    modifier = Modifier
                        .padding(vertical = AnnecyDimens.spacingXXS),
                    textAlign = TextAlign.Center
                )

                AnnecyBody(
                    text = stringResource(id = StringIds.pix_walkthrough_text_1),
                    modifier = Modifier
                        .padding(vertical = AnnecyDimens.spacingXXXS)
                )

                Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))

                // A new PagerState is built on every recomposition from the view model's
                // currentPage, so the indicator follows the view model state rather than a
                // remembered pager position. For example, currentPage 0 and pageCount 3 hand the
                // control a state at page 0 and a count of 3.
                AnnecyPagerControl(
                    state = PagerState(state.value.currentPage),
                    pageCount = state.value.pageCount,
                    modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS)
                )
            }
        }
    )
}
