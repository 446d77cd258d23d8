/*
 * Retrofit declaration of a parameterless GET returning the client identification response; the
 * request runs only when the Call is executed.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.clientidentification.data.ClientIdentificationResponse
import retrofit2.Call
import retrofit2.http.GET

interface ClientIdentificationApi {
    @GET("nativo-identifica-cliente/api/v2/cliente")
    fun clientIdentification(): Call<ClientIdentificationResponse>
}
