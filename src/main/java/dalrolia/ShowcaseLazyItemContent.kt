/*
 * Draws one showcase list item: the tab row, the insurance titles, an optional recommended banner
 * and the all-insurances title, in that order. All data comes from the held view state. Tab events
 * go through onUiEvent, while banner clicks are dispatched straight to the view model.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseViewState
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class ShowcaseLazyItemContent(
    private val onUiEvent: (action: ShowcaseAction) -> Unit,
    private val uiState: ShowcaseViewState,
    private val showcaseViewModel: ShowcaseViewModel
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The tab row gets only the selected tab, plus the onUiEvent callback for its actions.
        ShowcaseTabRow(
            onUiEvent,
            uiState.selectedTab
        )

        ShowcaseTitlesAboutInsurances()

        // With a null recommendedBannerConfig the banner is left out entirely. Otherwise its click
        // lambda wraps the config and the offered card in ClickBannerRecommended.
        uiState.recommendedBannerConfig?.let { config ->
            InsuranceRecommendedMaker(
                Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
                uiState.offeredInsurance,
                config,
                stringResource(id = R.string.section_recommended_banner),
                showcaseViewModel,
                { configConfig, offeredCard ->
                    showcaseViewModel.dispatch(
                        ShowcaseAction.ClickBannerRecommended(
                            configConfig,
                            offeredCard
                        )
                    )
                }
            )
        }

        AllInsurancesTitle()
    }
}
