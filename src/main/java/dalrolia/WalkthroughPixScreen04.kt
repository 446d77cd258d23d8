/*
 * Shows the fourth walkthrough step as a full-page modal, with an illustration, a title, body text
 * and a page indicator on a neutral background. The page indicator reads currentPage and pageCount
 * from the HomePixViewModel state. Navigation leaves the screen through onNavigation as a route
 * string. Each of the three handlers, primary, secondary and close, dispatches an action to the
 * view model before it asks the caller to navigate, so the view model receives the action first.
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixAction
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
 * Takes the next route through a string callback, so the caller decides how to move. The view
 * model defaults to the instance obtained through Hilt.
 */
@Composable
fun WalkthroughPixScreen04(
    onNavigation: (next: String) -> Unit,
    viewModel: HomePixViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so updates pause while the screen is not at least started.
    // In this screen, uiState feeds only the pager indicator.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The primary button and the close button are handled the same way: dispatch RefreshAction,
    // then go to the Home route. The secondary button dispatches DismissAction and returns to the
    // Walkthrough03 route.
    AnnecyModals.FullPage(
        footerButtonGroup = FooterButtonGroup(
            textPrimary = stringResource(R.string.pix_walkthrough_register_key_button),
            textSecondary = stringResource(R.string.pix_walkthrough_return_button),
            onClickPrimary = {
                viewModel.dispatch(HomePixAction.RefreshAction)
                onNavigation.invoke(Routes.Home.route)
            },
            onClickSecondary = {
                viewModel.dispatch(HomePixAction.DismissAction)
                onNavigation.invoke(Routes.Walkthrough03.route)
            }
        ),
        onClickCloseButton = {
            viewModel.dispatch(HomePixAction.RefreshAction)
            onNavigation.invoke(Routes.Home.route)
        }
    ) {
        // Padding comes before background in the modifier chain, so the coloured area is drawn
        // inside the padding, not under it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
                .background(color = annecyTheme.colors.neutralLightPure)
        ) {
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.timeClock),
                sceneType = SceneType.DOTED)
            // Only horizontal padding is zeroed here; the vertical spacing separates the heading
            // from the illustration and the body.
            AnnecyHeading(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = AnnecyDimens.spacingXXS),
                text = stringResource(R.string.pix_walkthrough_title_4),
                type = HeadingType.LG,
                textAlign = TextAlign.Center
            )
            // No text alignment is passed here, unlike the centred heading above.
            AnnecyBody(
                text = stringResource(R.string.pix_walkthrough_text_4),
                modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS)
            )
            // Adds a gap on top of the body's own vertical padding before the indicator.
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            // A new PagerState is built from uiState.currentPage on every recomposition, so the
            // indicator shows the view model's page and not a swipe position kept here. For
            // example, with currentPage 3 and pageCount 4, the last of four dots is marked.
            AnnecyPagerControl(
                modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS),
                state = PagerState(uiState.currentPage),
                pageCount = uiState.pageCount,
            )
        }
    }
}
