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

// Draws the contracted insurance list of the showcase screen: the tab row,
// one entry per contracted insurance and the recommended banner at the end.
@Composable
fun ShowcaseContractedInsuranceContent(
    uiState: ShowcaseViewState,
    onUiEvent: (ShowcaseAction) -> Unit,
    onNavigation: (String) -> Unit,
    showcaseViewModel: ShowcaseViewModel
) {

    Column(
        modifier = Modifier.background(getAnnecyColors().neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyColumn(
            modifier = Modifier
                .background(getAnnecyColors().neutralLight01)
                .fillMaxSize()
        ) {

            // The tab row is the first list item, so it scrolls away with the entries instead of
            // staying fixed above them.
            item {
                ShowcaseTabRow(
                    uiState,
                    onUiEvent,
                )
            }

            // With a null key each entry is keyed by its position, so adding, removing or
            // reordering contracted insurances makes item state follow the index rather than the
            // insurance.
            items(
                items = uiState.contractedInsurance,
                key = null,
            ) {
                ProductItemContent(it, onNavigation)
            }

            // The banner always follows the last entry and still shows when the contracted list is
            // empty.
            item {
                RecommendedBannerContent(uiState, showcaseViewModel)
            }
        }
    }
}
