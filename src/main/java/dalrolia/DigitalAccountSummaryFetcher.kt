/*
 * Contract that delivers the digital account summary to collectors as a Flow of responses.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.data.DigitalAccountSummaryResponse

import kotlinx.coroutines.flow.Flow

interface DigitalAccountSummaryFetcher {
    fun fetchDigitalAccountSummary(): Flow<DigitalAccountSummaryResponse>
}
