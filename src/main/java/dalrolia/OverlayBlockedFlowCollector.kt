/*
 * Watches a stream of services field results and shows the blocked Pix overlay whenever a result
 * comes back empty.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.mvi.ServicesFieldResult

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector

internal class OverlayBlockedFlowCollector(
    private val blockedPixOverlayState: OverlayState
) : FlowCollector<ServicesFieldResult> {
    override suspend fun emit(
        value: ServicesFieldResult
    ) {
        // Only the Empty case calls display; every other result is ignored, and this collector
        // never hides the overlay.
        when (value) {
            is ServicesFieldResult.Empty -> blockedPixOverlayState.display()
            else -> Unit
        }
    }
}
