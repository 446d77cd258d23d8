package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseViewState
import dalrolia.InsuranceResources.InsuranceStrings
import com.ds.annecy.core_components.utils.getAnnecyColors

// Tab row above a full-screen error telling the user they are not eligible.
@Composable
fun ShowcaseErrorEligible(
    uiState: ShowcaseViewState,
    onUiEvent: (ShowcaseAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getAnnecyColors().neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Gets the current selectedTab and onUiEvent, so the tab row still highlights the tab and
        // can switch tabs while the error shows.
        ShowcaseTabRow(
            onUiEvent,
            uiState.selectedTab
        )

        // Declared after the tab row, so fillMaxSize gets only the height left below it, and the
        // tabs stay visible above the error.
        GenericErrorScreen(
            modifier = Modifier
                .fillMaxSize(),
            message = InsuranceStrings.no_eligibility_message
        )
    }
}
