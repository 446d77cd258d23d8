/*
 * Declares a data source that exposes an ApagSalesResponse as a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data.ApagSalesResponse
import kotlinx.coroutines.flow.Flow

interface ApagSalesDataSource {
    fun fetchApagLastSales(): Flow<ApagSalesResponse>
}
