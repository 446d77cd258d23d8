package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringResult
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

import kotlinx.coroutines.flow.FlowCollector

internal class HiringDownloadTermCollector(
    private val onNavigation: (String) -> Unit,
    private val insuranceState: InsuranceHiringView,
    private val product: Product,
    private val hiringViewModel: HiringViewModel,
    private val installmentValue: String
) : FlowCollector<HiringResult> {
    /**
     * NavigateTo hands its route to onNavigation. Every Idle emission calls downloadTerm again,
     * using the state, product and installment value fixed at construction.
     */
    override suspend fun emit(result: HiringResult) {
        when (result) {
            is HiringResult.NavigateTo -> onNavigation(result.routeDestination)
            is HiringResult.Idle ->
                downloadTerm(
                    insuranceState = insuranceState,
                    product = product,
                    hiringViewModel = hiringViewModel,
                    installmentValue = installmentValue
                )
            // Other results are ignored here
            else -> Unit
        }
    }
}
