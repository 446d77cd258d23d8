/*
 * Declares Retrofit POST endpoints, relative to the client's base URL, that return Call objects
 * the caller must execute or enqueue.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.securedevice.data.SecurePhoneResponse
import retrofit2.Call
import retrofit2.http.POST

interface SecurePhoneApi {

    @POST("dma-cliente/celular-seguro")
    fun getSecurePhone(): Call<SecurePhoneResponse>

    @POST("nativo-securityrequest")
    fun getSecureDevice(): Call<Unit>
}
