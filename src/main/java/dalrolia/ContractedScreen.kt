/*
 * Shows a confirmation screen with an illustration, a heading and a description that has two
 * highlighted passages. The screen also shows a loading indicator and an error overlay, both
 * driven by the view model's uiState. Navigation effects from the view model are collected and
 * handed to the caller's onNavigation callback. The top bar's right icon is hidden while loading
 * and across stop/resume, and the back button goes to the app state's close handler.
 */
package dalrolia

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.cysanex.dalrolia.parcele.ui.event.ContractedEvent
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.ContractedViewModel

import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun ContractedScreen(
    onNavigation: (route: String) -> Unit,
    viewModel: ContractedViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so uiState is only gathered while the owner is at least
    // started; each new value triggers recomposition.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val overlayState = rememberOverlayState()
    val appState = LocalContentComposition.current
    val isLoading = state.value.isLoading
    // Runs again on each recomposition, so the icon follows isLoading as it changes rather than
    // being set once.
    if (isLoading) appState.hideTopBarRightIcon() else appState.showTopBarRightIcon()

    BackHandler(onBack = appState::onClosePressed)
    ContractedContent()
    LoadingComponent(isLoading = state.value.isLoading, text = stringResource(R.string.parcele_loading_processing))

    // The overlay is shown whenever an error is present and hidden once it clears, re-evaluated on
    // every recomposition.
    overlayState.handleVisibility(state.value.error != null)
    // The three route callbacks all wrap the route in the same OnNavigation event for the view
    // model, and the last one sends Abort instead.
    ErrorScreen(overlayState,
        state.value.error,
        true,
        { viewModel.sendEvent(ContractedEvent.OnNavigation(it)) },
        { viewModel.sendEvent(ContractedEvent.OnNavigation(it)) },
        { viewModel.sendEvent(ContractedEvent.OnNavigation(it)) },
        { viewModel.sendEvent(ContractedEvent.Abort) })

    // Keyed on the effect flow, so collection starts once and restarts only if that flow instance
    // changes; it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect(ContractedEffectCollector(onNavigation))
    }

    // Hides the icon when the screen stops, so it does not stay visible after leaving, and shows it
    // again on return unless still loading.
    ObserveLifecycleEvent(lifecycleEvent = Lifecycle.Event.ON_STOP, block = appState::hideTopBarRightIcon)
    // Reads the state at the moment of resume rather than at composition, so a load still running
    // then keeps the icon hidden.
    ObserveLifecycleEvent(lifecycleEvent = Lifecycle.Event.ON_RESUME) {
        if (!state.value.isLoading) appState.showTopBarRightIcon()
    }
}


@Composable
internal fun ContractedContent() {
    // Vertical scroll lets the content fit on short screens, and the neutral background fills the
    // whole area.
    Column(modifier = Modifier.fillMaxSize()
        .background(annecyTheme.colors.neutralLight01).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top) {
        AnnecyBaseIllustration(
            painter = painterResource(AnnecyDesignSystem.illustrationBrand.handshake),
            sceneType = SceneType.DOTED)

        AnnecyHeading(stringResource(R.string.parcele_contracted_easy_installment_title),
            HeadingType.LG,
            Modifier.padding(AnnecyDimens.spacingXXXS, AnnecyDimens.spacingXXS),
            textAlign = TextAlign.Center)

        // Both highlight strings are styled with bodyHighLight inside the description, and the
        // rest uses the default style.
        AnnecyFormattedText(stringResource(R.string.parcele_contracted_easy_installment_description),
            Modifier.padding(AnnecyDimens.spacingXXXS, AnnecyDimens.spacingXXXS),
            listOf(FormattedArea(text = stringResource(R.string.parcele_contracted_easy_installment_description_atention_highlight),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight),
                FormattedArea(text = stringResource(R.string.parcele_contracted_easy_installment_description_email_highlight),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight)),
            textAlign = TextAlign.Start)
    }
}
