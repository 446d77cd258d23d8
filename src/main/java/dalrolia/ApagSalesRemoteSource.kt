/*
 * Declares a remote source that delivers an ApagSalesResponse through a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data.ApagSalesResponse
import kotlinx.coroutines.flow.Flow

interface ApagSalesRemoteSource {
    fun fetchApagLastSales(): Flow<ApagSalesResponse>
}
