package dalrolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.util.constants.TabsInsurance
import com.ds.annecy.core_components.annecy_tab.AnnecyTabLayout
import com.ds.annecy.core_components.annecy_tab.TabItem
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun ShowcaseTabRow(
    onUiEvent: (ShowcaseAction) -> Unit,
    tabInsurance: TabsInsurance
) {
    // Any value other than ALL_INSURANCE selects the contracted tab, and its ordinal becomes the
    // tab index.
    val initialTab = if (tabInsurance == TabsInsurance.ALL_INSURANCE) {
        TabsInsurance.ALL_INSURANCE
    } else {
        TabsInsurance.CONTRACTED_INSURANCE
    }.ordinal
    // Keyed on both values so the handler compares against the current selection and never keeps a
    // stale onUiEvent.
    val selectLibTab = remember(initialTab, onUiEvent) {
        { indexTabSelected: Int ->
            // Only report a tab change when a different tab was selected
            if (initialTab != indexTabSelected) {
                // Index 0 is the first item, all insurance; any other index means contracted.
                val tabsInsurance = if (indexTabSelected == 0) {
                    TabsInsurance.ALL_INSURANCE
                } else {
                    TabsInsurance.CONTRACTED_INSURANCE
                }
                onUiEvent(ShowcaseAction.ClickTabRow(tabsInsurance))
            }
        }
    }
    // Item order must match the ordinals used for selectedTabIndex.
    AnnecyTabLayout(
        modifier = Modifier.resourceId("tabInsurance"),
        items = listOf(
            TabItem(stringResource(id = R.string.tab_all_insurance)),
            TabItem(stringResource(id = R.string.tab_contracted_insurance))
        ),
        selectedTabIndex = initialTab,
        tabsCount = 2,
        onTabSelected = selectLibTab
    )
    Spacer(modifier = Modifier.size(AnnecyDimens.spacingXXXS))
}
