/*
 * Retrofit declarations for two GET endpoints; each returns a Call that does nothing until the
 * caller executes or enqueues it.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.network.response.KeyWithClaimsResponse
import br.com.cysanex.dalrolia.pix.network.response.PixKeysResponse
import retrofit2.Call
import retrofit2.http.GET

interface PixKeysApi {
    @GET("api/v1/key/list")
    fun getPixKeys(): Call<List<PixKeysResponse>>

    @GET("api/v1/key/listwithclaims")
    fun getKeysWithClaims(): Call<List<KeyWithClaimsResponse>>
}
