/*
 * Passes the last-sales Flow straight from the injected remote source to callers, adding no
 * caching, mapping or error handling of its own.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data

import dalrolia.ApagSalesDataSource
import dalrolia.ApagSalesRemoteSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ApagSalesRepositoryImpl @Inject constructor(
    private val apagSalesDataSource: ApagSalesRemoteSource
) : ApagSalesDataSource {

    override fun fetchApagLastSales(): Flow<ApagSalesResponse> {
        return apagSalesDataSource.fetchApagLastSales()
    }
}
