package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringResult

import com.ds.annecy.core_components.annecy_notification.ToastState

import kotlinx.coroutines.flow.FlowCollector

internal class HiringToastClosingCollector(
    private val toastState: ToastState,
    private val onNavigation: (String) -> Unit
) : FlowCollector<HiringResult> {
    override suspend fun emit(value: HiringResult) {
        // Any open toast is closed on every result, even ones that do not navigate.
        toastState.close()
        // Only NavigateTo acts; other results are ignored.
        when (value) {
            is HiringResult.NavigateTo -> {
                onNavigation(value.routeDestination)
            }
            else -> Unit
        }
    }
}
