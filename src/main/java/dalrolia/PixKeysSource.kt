package dalrolia

import br.com.cysanex.dalrolia.pix.network.response.KeyWithClaimsResponse
import br.com.cysanex.dalrolia.pix.network.response.PixKeysResponse

import kotlinx.coroutines.flow.Flow

interface PixKeysSource {
    /**
     * Each flow emits the whole list the API returns.
     */
    fun getPixKeys(): Flow<List<PixKeysResponse>>
    fun getKeysWithClaims(): Flow<List<KeyWithClaimsResponse>>
}
