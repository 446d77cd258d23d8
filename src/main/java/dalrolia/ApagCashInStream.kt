package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data.ApagCashInResponse

import kotlinx.coroutines.flow.Flow

/**
 * Stream of the ApagCashIn.
 */
public interface ApagCashInStream {

    /**
     * Fetches the ApagCashIn.
     */
    public fun fetchApagCashIn(): Flow<ApagCashInResponse>
}
