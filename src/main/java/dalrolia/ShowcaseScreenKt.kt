package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel
import br.com.cysanex.dalrolia.insurance.util.constants.TabsInsurance

@Composable
fun ShowCaseAllScreen(
    onNavigation: (insuranceTag: String) -> Unit,
    showcaseViewModel: ShowcaseViewModel = hiltViewModel(),
    insuranceState: InsuranceHiringView,
) {
    // Runs on every recomposition, so the header title is reapplied each time.
    insuranceState.updateHeaderTitle(
        stringResource(id = AppResources.StringResourceIds.header_title)
    )
    val uiState = showcaseViewModel.uiState.collectAsState()

    // Any tab other than ALL_INSURANCE shows the contracted list.
    if (uiState.value.selectedTab == TabsInsurance.ALL_INSURANCE) {
        ShowcaseAllInsurances(
            state = uiState.value,
            onAction = showcaseViewModel::dispatch,
            showcaseViewModel,
            insuranceState
        )
    } else {
        ShowcaseContractedInsurances(
            state = uiState.value,
            onAction = showcaseViewModel::dispatch,
            onNavigation = onNavigation,
            showcaseViewModel,
            insuranceState
        )
    }
    // Keyed on the screen flow, so collection starts once, is cancelled when this screen leaves
    // composition, and restarts only if a different flow instance is exposed.
    LaunchedEffect(showcaseViewModel.screen) {
        showcaseViewModel.screen.collect(
            NavigationResultCollector(
                onNavigation = onNavigation
            )
        )
    }
    ShowLoading(state = uiState.value, insuranceState)
}

private const val TAG_INSURANCE_TAB_LAYOUT = "tabInsurance"
private const val TAG_TITLE_SHOWCASE_FIRST_TEXT = "txtTitleProtectionInsurance"
private const val TAG_SUBTITLE_SHOWCASE_FIRST_TEXT = "txtSubtitleProtectionInsurance"
