package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseViewState
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel
import com.ds.annecy.core_components.utils.getAnnecyColors

// Draws the screen that lists all insurances: a column holding a lazy list
// with the header content followed by one card per offered insurance.
@Composable
fun ShowcaseAllInsuranceContent(
    uiState: ShowcaseViewState,
    onUiEvent: (ShowcaseAction) -> Unit,
    showcaseViewModel: ShowcaseViewModel
) {
    Column(
        modifier = Modifier.background(getAnnecyColors().neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list fills all space the Column allows and paints it the same neutral color.
        LazyColumn(
            modifier = Modifier
                .background(color = getAnnecyColors().neutralLight01)
                .fillMaxSize()
        ){
            // The header is a lazy item rather than a sibling of the list, so it scrolls away with
            // the cards.
            item {
                ShowcaseLazyItemContent(
                    onUiEvent = onUiEvent,
                    state = uiState,
                    showcaseViewModel = showcaseViewModel
                )
            }
            // No key is given, so cards are tracked by position; an empty offeredInsurance list
            // leaves only the header.
            items(uiState.offeredInsurance) { insurance ->
                InsuranceCard(insurance, showcaseViewModel)
            }
        }
    }
}
