/*
 * Turns each emitted BenefitsDetailsResult into a UI side effect. It navigates back through the
 * onNavigation callback, opens a link through the context, or displays one of two work-in-progress
 * overlays. Any other result is ignored.
 */
package dalrolia

import android.content.Context

import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.BenefitsDetailsResult
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BenefitsDetailsResultCollector(
    private val onNavigation: (String) -> Unit,
    private val scope: CoroutineScope,
    private val offersWorkInProgressOverlayState: OverlayState,
    private val shoppingWorkInProgressOverlayState: OverlayState,
    private val localContext: Context,
) : FlowCollector<BenefitsDetailsResult> {

    override suspend fun emit(result: BenefitsDetailsResult) {
        when (result) {
            BenefitsDetailsResult.NavigateBack -> onNavigation(BenefitsRouter.Back.route)
            is BenefitsDetailsResult.OnRedirectUserToLink -> kotlin.runCatching {
                // runCatching catches any failure while opening the link, so it is dropped instead
                // of thrown out of emit.
                localContext.openUrl(result.url)
            }
            // Closing the card benefits leads to the same back route as NavigateBack.
            BenefitsDetailsResult.CloseCardBenefits -> onNavigation(BenefitsRouter.Back.route)

            // Each result shows its own overlay state.
            BenefitsDetailsResult.ShowOffersWorkInProgress -> offersWorkInProgressOverlayState.display()
            BenefitsDetailsResult.ShowShoppingWorkInProgress -> shoppingWorkInProgressOverlayState.display()
            else -> Unit
        }
    }
}
