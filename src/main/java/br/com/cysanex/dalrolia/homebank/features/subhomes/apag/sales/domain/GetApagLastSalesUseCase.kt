/*
 * Returns the injected data source's latest-sales Flow unchanged, with no mapping, filtering or
 * error handling here.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.domain

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data.ApagSalesResponse
import dalrolia.ApagSalesDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetApagLastSalesUseCase @Inject constructor(private val repository: ApagSalesDataSource) {
    fun execute(): Flow<ApagSalesResponse> {
        // Each execute call asks the source for the Flow again.
        return repository.fetchApagLastSales()
    }
}
