/*
 * Exposes the ApagSummaryResponse as a Kotlin Flow instead of a Call.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.apag.data.ApagSummaryResponse
import kotlinx.coroutines.flow.Flow

interface ApagSummaryFlowProvider {
    fun fetchApagSummary(): Flow<ApagSummaryResponse>
}
