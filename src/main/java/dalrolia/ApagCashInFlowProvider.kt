package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data.ApagCashInResponse

import kotlinx.coroutines.flow.Flow

/**
 * Implementations expose the cash-in response as a Flow for collectors.
 */
public interface ApagCashInFlowProvider {
    /**
     * Fetches the ApagCashIn and returns it as a [Flow].
     *
     * @return A [Flow] that emits the fetched ApagCashIn
     */
    public fun fetchApagCashIn(): Flow<ApagCashInResponse>
}
