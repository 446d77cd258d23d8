/*
 * Declares the Retrofit HTTP endpoints for virtual cards: fetch, create, fetch details and delete.
 * Each method returns a Retrofit Call that has not been started, so the caller chooses whether to
 * execute or enqueue it.
 */
package dalrolia

import br.com.cysanex.dalrolia.virtualcard.network.request.GenerateVirtualCardRequest
import br.com.cysanex.dalrolia.virtualcard.network.request.GetVirtualCardDetailsRequest
import br.com.cysanex.dalrolia.virtualcard.network.response.GenerateVirtualCardResponse
import br.com.cysanex.dalrolia.virtualcard.network.response.GetVirtualCardResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.Call

interface VirtualCardApi {

    @GET("cartao-virtual-nativo/api/v2/cartaovirtual/{numeroConta}/{cartaoId}")
    fun getVirtualCard(
        @Path("numeroConta") accountNumber: String,
        @Path("cartaoId") cardId: String
    ): Call<GetVirtualCardResponse>

    @POST("cartao-virtual-nativo/api/v2/cartaovirtual/criar")
    fun generateVirtualCard(
        @Body request: GenerateVirtualCardRequest
    ): Call<GenerateVirtualCardResponse>

    /**
     * Details are requested by POST with a request body. They come back in the same response type
     * as card creation.
     */
    @POST("cartao-virtual-nativo/api/v2/cartaovirtual/detalhes")
    fun getVirtualCardDetails(
        @Body request: GetVirtualCardDetailsRequest
    ): Call<GenerateVirtualCardResponse>

    /**
     * Deletion is keyed by the virtual card number, not by the account and card id used by the
     * fetch route.
     */
    @DELETE("cartao-virtual-nativo/api/v2/cartaovirtual/{nroCartaoVirtual}")
    fun deleteVirtualCard(
        @Path("nroCartaoVirtual") cardNumber: String
    ): Call<Unit>
}
