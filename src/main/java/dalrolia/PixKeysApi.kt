package dalrolia

import br.com.cysanex.dalrolia.pix.network.response.KeyWithClaimsResponse
import br.com.cysanex.dalrolia.pix.network.response.PixKeysResponse

interface PixKeysApi {
    @ddq("api/v1/key/list")
    fun getPixKeys(): dct<List<PixKeysResponse>>

    /**
     * Separate path from key/list, answering with each key together with its claims.
     */
    @ddq("api/v1/key/listwithclaims")
    fun getKeysWithClaims(): dct<List<KeyWithClaimsResponse>>
}
