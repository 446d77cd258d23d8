package dalrolia

import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects any flow type but only forwards navigation results, passing their route to
 * onNavigation.
 */
internal class ShowcaseNavigationResultCollector<T>(
    private val onNavigation: (routeDestination: String) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every emitted value must be a ShowcaseResult; any other type throws ClassCastException.
        when (val result = value as ShowcaseResult) {
            is ShowcaseResult.NavigateTo -> onNavigation(result.routeDestination)
            else -> Unit
        }
    }

}
