/*
 * Renders the benefits home screen from a HomeBenefitsViewState. A vertically scrolling column
 * shows the offers banner first, then a centered column with the highlighted benefits and one list
 * section for each entry in benefitsList. Navigation routes are passed down unchanged through
 * onNavigation. A side effect watches the loading and exception fields and updates the shared
 * activity state taken from LocalBenefitsActivityState.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.benefits.features.home.mvi.HomeBenefitsViewState

import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

const val ONE = 1

@Composable
fun BenefitsHomeContent(
    state: HomeBenefitsViewState,
    onNavigation: (String) -> Unit
) {
    HandleActionBar(state)

    Surface {
        // The whole column scrolls as one unit, so every section in benefitsList is composed at
        // once rather than lazily.
        Column(
            modifier = Modifier.background(annecyColors.neutralLight01)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BenefitsShowOffersScreen(state.bannerHome, state.isHomeLoading)
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HighLightBenefitsScreen(highlightedBenefits = state, onNavigation = onNavigation)
                // An empty list leaves only the highlight section and the trailing nano spacer.
                state.benefitsList.forEach { it ->
                    BenefitsListScreen(state.isHomeLoading, it, onNavigation)
                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
                }
                Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))
            }
        }
    }
}

// Shows the action bar's right icon once the home has loaded without error
@Composable
private fun HandleActionBar(state: HomeBenefitsViewState) {
    val activityState = LocalBenefitsActivityState.current
    // The effect restarts whenever either key changes, so a change from loading to loaded with no
    // exception shows the icon; nothing here hides it again.
    LaunchedEffect(state.isHomeLoading, state.exception) {
        if (!state.isHomeLoading) {
            if (state.exception == null) {
                activityState.showRightIcon()
            }
        }
    }
}
