/*
 * A flow collector that passes each Navigate result's route to onNavigate and ignores any other
 * result.
 */
package dalrolia

import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.PrepayInstallmentResult

import kotlinx.coroutines.flow.FlowCollector

private class NavigateResultCollector<T>(
    private val onNavigate: (String) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a PrepayInstallmentResult, or this cast throws.
        val result = value as PrepayInstallmentResult
        if (result is PrepayInstallmentResult.Navigate) onNavigate(result.route)
    }
}
