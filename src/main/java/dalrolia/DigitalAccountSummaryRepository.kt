/*
 * Repository contract with the same signature as the fetcher, exposing the summary as a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.data.DigitalAccountSummaryResponse

import kotlinx.coroutines.flow.Flow

interface DigitalAccountSummaryRepository {
    fun fetchDigitalAccountSummary(): Flow<DigitalAccountSummaryResponse>
}
