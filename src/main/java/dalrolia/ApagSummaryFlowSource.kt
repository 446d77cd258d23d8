/*
 * Declares a Flow fetch identical in signature to ApagSummaryFlowProvider's.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.apag.data.ApagSummaryResponse
import kotlinx.coroutines.flow.Flow

interface ApagSummaryFlowSource {
    fun fetchApagSummary(): Flow<ApagSummaryResponse>
}
