/*
 * Renders the list of saved installment simulations and routes user actions back to a view model.
 * SimulationsScreen collects the view model's UI state with lifecycle awareness and passes it to
 * SimulationsContent. Every event from the content goes back through sendEvent. Navigation flows
 * the other way: the view model's effect flow is collected in a coroutine, and each Navigate
 * effect's route is handed to the host's onNavigation callback. A network error in the state also
 * shows an error overlay whose actions send further navigation or reload events.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import br.com.cysanex.dalrolia.parcele.simulations.presentation.event.SimulationsEvent
import br.com.cysanex.dalrolia.parcele.simulations.presentation.state.SimulationsState
import br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel.SimulationsViewModel
import br.com.cysanex.dalrolia.parcele.simulations.presentation.screen.`ComposableSingletons$SimulationsScreenKt`

import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_components.utils.getAnnecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType

private const val MINIMUM_PENDING_INSTALLMENTS_SIZE = 2
private const val MY_SIMULATIONS_HEADER = "mySimulationsHeader"
private const val MY_SIMULATIONS_LIST_ITEM = "mySimulationsListItem"
private const val MY_SIMULATIONS_LIST_ITEM_BUTTON = "mySimulationsListItemButton"
private const val MY_SIMULATIONS_LOAD_BUTTON = "mySimulationsLoadButton"
private const val MY_SIMULATIONS_MESSAGE = "mySimulationsMessage"

@Composable
fun SimulationsScreen(
    onNavigation: (String) -> Unit,
    viewModel: SimulationsViewModel = hiltViewModel()
) {
    // Reading this through unwrapState during composition makes the screen recompose on each new
    // state, and collection pauses while the lifecycle is below started.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val overlayState = rememberOverlayState()

    // Keyed on the flow instance, so collection runs as long as the screen stays composed and
    // restarts only if the view model exposes a different flow object.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect(
            OnCollectSimulationsUIEvent(onNavigation)
        )
    }

    SimulationsContent(
        state = state.unwrapState(),
        onSendEvent = { event -> viewModel.sendEvent(event) }
    )

    // Only network errors get the overlay, and other errors leave just the content visible. Inside
    // this block errorParcele is already non-null, so the overlay is always asked to display here.
    state.unwrapState().errorParcele?.let { error ->
        if (error.isNetworkError) {
            overlayState.handleVisibility(
                shouldDisplayOverlay = state.unwrapState().errorParcele != null
            )

            // Each of the three action callbacks wraps the value it receives in OnNavigate and
            // sends it, while closing the overlay asks the view model to reload.
            ErrorScreen(
                overlayState = overlayState,
                errorParcele = state.unwrapState().errorParcele,
                onClickPrimary = { phone -> viewModel.sendEvent(SimulationsEvent.OnNavigate(phone)) },
                onClickSecondary = { term -> viewModel.sendEvent(SimulationsEvent.OnNavigate(term)) },
                onClickBack = { chat -> viewModel.sendEvent(SimulationsEvent.OnNavigate(chat)) },
                onClose = { viewModel.sendEvent(SimulationsEvent.Reload) }
            )
        }
    }
}

@Composable
fun SimulationsContent(
    state: SimulationsState,
    onSendEvent: (SimulationsEvent) -> Unit,
) {
    val simulations = state.simulations
    // The list is cut to two rows until it is expanded. With five simulations and showEntireList
    // false, two rows and the load button appear. With exactly two simulations, no button appears,
    // because the size must exceed two.
    val showLoadButton = simulations != null
            && simulations.size > 2
            && !state.showEntireList

    // The loading indicator is composed before the list and independently of it, so it can appear
    // together with either the list or the empty state.
    LoadingComponent(
        isLoading = state.isLoading,
        text = stringResource(R.string.parcele_loading_processing),
    )

    // A null list and an empty list both fall through to the empty state below.
    state.simulations?.takeIf {
        it.isNotEmpty()
    }?.let { simulations ->
        val paymentMethods = when {
            state.showEntireList -> simulations
            else -> simulations.take(n = 2)
        }

        LazyColumn(
            modifier = Modifier
                .background(color = getAnnecyTheme().colors.neutralLight01)
                .fillMaxHeight()
                .padding(
                    horizontal = SpacingTokens.SPACING_16DP
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                `ComposableSingletons$SimulationsScreenKt`.lambda_1(this)
            }

            // Each row receives the whole visible list plus its index, so the row builder picks
            // its own entry from that list.
            items(paymentMethods.size) { index ->
                PaymentMethodItemContent(
                    items = paymentMethods,
                    onSendEvent = onSendEvent,
                )(this, index)
            }

            // Added after the rows only while some simulations are still hidden, and its click
            // goes out through onSendEvent.
            if (showLoadButton) {
                item {
                    with(LoadMoreButtonContent(onSendEvent = onSendEvent)) { invoke() }
                }
            }
        }
    } ?: SimulationsEmptyState(onSendEvent = onSendEvent)
}

/**
 * Fills the page with an alert saying there are no recent simulations, plus a primary button that
 * navigates to the simulation graph.
 */
@Composable
private fun SimulationsEmptyState(onSendEvent: (SimulationsEvent) -> Unit) {
    AnnecyModals.FullPage(
        footerSingleButton = FooterSingleButton(
            text = stringResource(R.string.parcele_simulate_installment),
            buttonType = ButtonType.PRIMARY,
            onClick = remember(onSendEvent) { {
                onSendEvent(
                    SimulationsEvent.OnNavigate(
                        route = HomeRoute.SimulateGraph.route
                    )
                )
            } }
        ),
        content = {
            Nuxt(
                title = NuxtTitle(
                    text = stringResource(R.string.parcele_alert),
                    withBackIcon = false
                ),
                alert = NuxtCard(
                    type = CardType.ALERT,
                    subject = NuxtCardSubject.Keyed(
                        title = stringResource(R.string.you_dont_simulations_recently),
                        body = stringResource(R.string.do_simulation_to_compare_the_prices_of_the_items),
                    ),
                )
            )
        }
    )
}

/**
 * Returns the current value, so every call during composition registers a read of this state.
 */
private fun State<SimulationsState>.unwrapState(): SimulationsState = value

/** Sends the simulations screen's navigation effects to the host's navigation. */
internal class OnCollectSimulationsUIEvent(
    private val onNavigation: (String) -> Unit,
) : kotlinx.coroutines.flow.FlowCollector<br.com.cysanex.dalrolia.parcele.simulations.presentation.effect.SimulationsEffect> {
    override suspend fun emit(
        value: br.com.cysanex.dalrolia.parcele.simulations.presentation.effect.SimulationsEffect
    ) {
        // Each Navigate effect hands its route string straight to the callback, with no filtering
        // or transformation.
        when (value) {
            is br.com.cysanex.dalrolia.parcele.simulations.presentation.effect.SimulationsEffect.Navigate ->
                onNavigation(value.route)
        }
    }
}
