/*
 * Declares the Retrofit endpoints for card installment plans under an account: list them, fetch
 * one, simulate paying some parcels early, and submit that early payment. The converter configured
 * on the Retrofit instance parses each response into its model. Every method returns an unexecuted
 * Call, which the caller must execute or enqueue.
 */
package dalrolia

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.AnticipationRequest
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.AnticipationResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.InstallmentsResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.SimulationsResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.SingleInstallmentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Call
import retrofit2.http.POST

interface InstallmentApi {

    /**
     * A Kotlin caller that leaves out includeInstallments sends true, which asks the server to
     * include the individual parcels.
     */
    @GET("nativo-api-parcelamento-cartao/contas/{accountNumber}/parcelamentos")
    fun fetchInstallments(
        @Path("accountNumber")
        accountNumber: String,
        @Query("incluirParcelas") includeInstallments: Boolean = true
    ): Call<InstallmentsResponse>

    @GET("nativo-api-parcelamento-cartao/contas/{accountNumber}/parcelamentos/{idParcelamento}")
    fun fetchInstallment(
        @Path("accountNumber")
        accountNumber: String,
        @Path("idParcelamento")
        installmentId: Long
    ): Call<SingleInstallmentResponse>

    /**
     * Retrofit expands a List query into one repeated quantidadeParcelas parameter per element.
     * For example, [3, 6] becomes quantidadeParcelas=3&quantidadeParcelas=6, and an empty list
     * sends no such parameter.
     */
    @GET("nativo-api-parcelamento-cartao/contas/{accountNumber}/parcelamentos/{idParcelamento}/antecipacao/simulacao")
    fun simulate(
        @Path("accountNumber")
        accountNumber: String,
        @Path("idParcelamento")
        installmentId: Long,
        @Query("quantidadeParcelas") installmentCounts: List<Int>
    ): Call<SimulationsResponse>

    /**
     * The request is serialized as the POST body by the configured converter. This is the only
     * call in the interface that sends data rather than only reading it.
     */
    @POST("nativo-api-parcelamento-cartao/contas/{accountNumber}/parcelamentos/{idParcelamento}/antecipacao")
    fun anticipate(
        @Path("accountNumber")
        accountNumber: String,
        @Path("idParcelamento")
        installmentId: Long,
        @Body
        request: AnticipationRequest
    ): Call<AnticipationResponse>
}
