/*
 * Repository contract that exposes the blocking reason list as a Flow of DBlockingReasonResponse.
 */
package dalrolia

import br.com.cysanex.dalrolia.card.features.blockingreason.data.model.DBlockingReasonResponse
import kotlinx.coroutines.flow.Flow

interface BlockingReasonRepository {

    fun getBlockingReasonList(): Flow<DBlockingReasonResponse>
}
