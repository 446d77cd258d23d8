package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseViewState
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel

@Composable
fun ShowcaseAllInsurances(
    state: ShowcaseViewState,
    onUiEvent: (ShowcaseAction) -> Unit,
    model: ShowcaseViewModel,
    insuranceState: InsuranceHiringView
) {
    // Remembered across recompositions and handed only to ShowcaseError.
    val counterState = remember { mutableStateOf(3) }
    val flagState = remember { mutableStateOf(true) }

    // LaunchedEffect also runs on first composition, so ReloadShowcase is sent on entry as well as
    // on each tab change.
    val tabKey = state.selectedTab

    // Re-run whenever the selected tab changes
    LaunchedEffect(tabKey) {
        onUiEvent(ShowcaseAction.ReloadShowcase)
    }

    // Eligibility is checked before hasError, so an ineligible state shows the eligibility screen
    // even with an error; with no offers and no error nothing is drawn.
    if (state.isNotEligible()) {
        model.dispatch(
            ShowcaseAction.TrackScreenViewShowcase(
                source = "seguros/sem-elegibilidade",
            )
        )
        ShowcaseErrorEligible(state, onUiEvent)
    } else if (state.hasError) {
        model.dispatch(
            ShowcaseAction.TrackScreenViewShowcase(
                source = "seguros/erro-de-servico",
            )
        )
        ShowcaseError(state, onUiEvent, counterState, flagState, ShowcaseAction.ReloadShowcase)
    }
    else if (state.offeredInsurance.isNotEmpty()) {
        val name = state.clientName
        insuranceState.updateClientName(name)
        insuranceState.updateCardNumber(state.cardNumber)
        ShowcaseAllInsuranceContent(state, onUiEvent, model)
    }
}
