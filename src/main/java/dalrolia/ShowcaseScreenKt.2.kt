package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseViewState
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel

// Renders the contracted-insurances section: shows the error view, the not-contracted view,
// or the contracted insurances, and resets the showcase whenever the selected tab changes.
@Composable
internal fun ShowcaseContractedInsurances(
    state: ShowcaseViewState,
    onUiEvent: (ShowcaseAction) -> Unit,
    onNavigation: (String) -> Unit,
    showcaseViewModel: ShowcaseViewModel,
    insuranceState: InsuranceHiringView
) {
    val tabCount = remember { mutableStateOf(3) }
    val isExpanded = remember { mutableStateOf(true) }
    val selectedTab = state.selectedTab

    // Keyed on selectedTab, so the reset runs on first composition and again on every tab change,
    // cancelling any reset still running.
    LaunchedEffect(selectedTab) {
        onUiEvent(ShowcaseAction.ResetShowcase)
    }

    // Order sets precedence: an error outranks the not-contracted view. With no error, no
    // not-contracted flag and an empty list, nothing is drawn.
    if (state.hasError) {
        ShowcaseAction.TrackScreenViewShowcase("seguros/erro-de-servico").let {
            showcaseViewModel.dispatch(it)
            ShowcaseError(
                isExpanded = isExpanded,
                onUiEvent = onUiEvent,
                tabCount = tabCount,
                state = state,
                action = ShowcaseAction.ResetShowcase,
            )
        }
    } else if (state.hasNotContractedInsurance) {
        ShowcaseErrorHasNotContracted(
            state = state,
            onUiEvent = onUiEvent,
            showcaseViewModel = showcaseViewModel,
        )
    } else if (state.contractedInsurance.isNotEmpty()) {

        // The client name and card number reach insuranceState only while contracted insurances
        // exist.
        insuranceState.updateClientName(state.clientName)
        insuranceState.updateCardNumber(state.cardNumber)

        ShowcaseContractedInsuranceContent(
            state = state,
            onUiEvent = onUiEvent,
            onNavigation = onNavigation,
            showcaseViewModel = showcaseViewModel,
        )
    }
}
