/*
 * Shows the installment options screen. It reads the view model's UI state to drive a loading
 * indicator, an error overlay and one card for each listed option. Card clicks and error-screen
 * buttons never navigate directly; each one is sent back to the view model as an event. Navigation
 * happens only when the view model emits an OnNavigation effect, which the LaunchedEffect
 * collector forwards to onNavigation.
 */
package dalrolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.cysanex.dalrolia.parcele.model.ItemChooseInstallment
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.ChooseInstallmentEffect
import br.com.cysanex.dalrolia.parcele.ui.event.ChooseInstallmentEvent
import br.com.cysanex.dalrolia.parcele.ui.state.ChooseInstallmentUiState
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.ChooseInstallmentViewModel

import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState

@Composable
fun ChooseInstallmentScreen(
    onNavigation: (String) -> Unit,
    viewModel: ChooseInstallmentViewModel = hiltViewModel()
) {
    // Collection is tied to the lifecycle, so state updates are not gathered while the screen is
    // below the started state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val overlayState = rememberOverlayState()

    // Controle de loading
    val loadingState = rememberLoadingState()
    // This runs on every recomposition with the latest isLoading flag.
    loadingState.handleLoading(uiState.currentUiState.isLoading)

    loadingState.setTextMessage(stringResource(R.string.parcele_loading_processing))

    // Each card click passes its item's route to the view model as an event instead of calling the
    // outer onNavigation.
    ChooseInstallmentContent(
        onNavigation = { viewModel.sendEvent(ChooseInstallmentEvent.OnClickNavigation(it)) },
        loadingState = loadingState,
        listInfoChooseInstallment = uiState.currentUiState.listOptions
    )

    // The overlay is shown exactly when errorParcele is non-null, and that same value feeds
    // ErrorScreen below.
    overlayState.handleVisibility(uiState.currentUiState.errorParcele != null)
    val errorState = uiState.currentUiState.errorParcele

    // The primary, secondary and back buttons all send the same OnClickNavigation event with the
    // route ErrorScreen gives them; only closing sends Pending.
    ErrorScreen(
        overlayState = overlayState,
        errorParcele = errorState,
        onClickPrimary = {
            viewModel.sendEvent(ChooseInstallmentEvent.OnClickNavigation(it))
        },
        onClickSecondary = {
            viewModel.sendEvent(ChooseInstallmentEvent.OnClickNavigation(it))
        },
        onClickBack = {
            viewModel.sendEvent(ChooseInstallmentEvent.OnClickNavigation(it))
        },
        onClose = {
            viewModel.sendEvent(ChooseInstallmentEvent.Pending)
        }
    )
    // Keyed on the effect flow, so collecting restarts only if the view model hands out a
    // different flow instance, and it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect { effect ->
            if (effect != ChooseInstallmentEffect.Idle) {
                // Only OnNavigation effects act; Idle and any other effect are ignored.
                when (effect) {
                    is ChooseInstallmentEffect.OnNavigation -> onNavigation.invoke(effect.route)
                    else -> Unit
                }
            }
        }
    }
}

/**
 * Reads State.value so each use inside a composable picks up the current state on recomposition.
 */
private val State<ChooseInstallmentUiState>.currentUiState: ChooseInstallmentUiState
    get() = value

@Composable
internal fun ChooseInstallmentContent(
    onNavigation: (String) -> Unit,
    loadingState: LoadingState,
    listInfoChooseInstallment: List<ItemChooseInstallment>
) {
    ParceleWrapper(
        stepIndex = SimulateRoute.ChooseInstallmentScreen.stepIndex,
        loadingState = loadingState,
        title = R.string.parcele_title_what_do_you_want_installment
    ) {
        Spacer(modifier = Modifier.height(CardLayoutDimens.SPACING_8DP))
        // The three route checks are separate ifs using substring matching, so a route containing
        // several of the screen routes renders several cards, and one containing none renders no
        // card.
        listInfoChooseInstallment.forEach { item ->
            if (item.route.contains(SimulateRoute.CurrentBalanceScreen.route)) {
                CardParcele(
                    title = stringResource(R.string.parcele_title_fatura_atual),
                    subtitle = stringResource(
                        R.string.parcele_subtitle_fatura_atual,
                        item.date
                    ),
                    textButton = stringResource(R.string.parcele_button_text_fatura_atual),
                    price = item.value.toFormatCurrency(item.currency),
                ) {
                    onNavigation(item.route)
                }
            }
            if (item.route.contains(SimulateRoute.PartialBalanceScreen.route)) {
                // The partial balance card shows no price and no date, unlike the other two.
                CardParcele(
                    title = stringResource(R.string.parcele_title_saldo_parcial),
                    subtitle = stringResource(R.string.parcele_subtitle_saldo_parcial),
                    textButton = stringResource(R.string.parcele_button_text_saldo_parcial)
                ) {
                    onNavigation(item.route)
                }
            }

            if (item.route.contains(SimulateRoute.TotalBalanceScreen.route)) {
                CardParcele(
                    title = stringResource(R.string.parcele_title_saldo_total),
                    subtitle = stringResource(R.string.parcele_subtitle_saldo_total),
                    textButton = stringResource(R.string.parcele_button_text_saldo_total),
                    price = item.value.toFormatCurrency(item.currency),
                ) {
                    onNavigation(item.route)
                }
            }
            // This spacer follows every item, including items that matched no card.
            Spacer(modifier = Modifier.height(CardLayoutDimens.SPACING_16DP))
        }
    }
}
