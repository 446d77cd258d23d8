package dalrolia

import br.com.cysanex.dalrolia.pix.network.response.KeyWithClaimsResponse
import br.com.cysanex.dalrolia.pix.network.response.PixKeysResponse

import kotlinx.coroutines.flow.Flow

interface PixKeysSource {
    /**
     * Both flows emit a nullable list, so collectors must handle null.
     */
    val pixKeys: Flow<List<PixKeysResponse>?>
    val keysWithClaims: Flow<List<KeyWithClaimsResponse>?>
}
