/*
 * Declares the Retrofit HTTP calls for an account's installment plans: listing modalities,
 * simulating and contracting an option, reading existing and pending installments, and posting an
 * entry payment. Each method returns an unexecuted Call, so nothing is sent until the caller runs
 * execute or enqueue. Every path takes the account number as a URL-encoded segment.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsBase
import br.com.cysanex.dalrolia.parcele.domain.model.PendingInstallmentsBase
import br.com.cysanex.dalrolia.parcele.network.data.request.ContractedRequest
import br.com.cysanex.dalrolia.parcele.network.data.request.EntryPaymentRequest
import br.com.cysanex.dalrolia.parcele.network.data.request.TransactionsRequest
import br.com.cysanex.dalrolia.parcele.network.data.response.ContractedResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.InstallmentsOptionsResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.InstallmentsPaymentTypeResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.ModalityResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.math.BigDecimal
import retrofit2.Call

interface ParceleApi {

    /**
     * The leading slash makes Retrofit resolve this path against the host of the base URL,
     * discarding any path the base URL itself carries; the same holds for every endpoint here.
     */
    @GET("/nativo-api-parcele-facil-cartao/api/parcelefacil/contas/{accountNumber}/modalidades")
    fun getModality(
        @Path("accountNumber") accountNumber: String
    ): Call<ModalityResponse>

    /**
     * Both query parameters are nullable, and Retrofit leaves out a query parameter whose value is
     * null, so a simulation without an entry sends neither dataEntrada nor valorEntrada.
     */
    @POST("/nativo-api-parcele-facil-cartao/api/parcelefacil/contas/{accountNumber}/simular/{parceleOptionEndpoint}")
    fun installmentOptions(
        @Path("accountNumber") accountNumber: String,
        @Path("parceleOptionEndpoint") parceleOptionEndpoint: String,
        @Body transactionsRequest: TransactionsRequest,
        @Query("dataEntrada") startDate: String?,
        @Query("valorEntrada") entryValue: BigDecimal?
    ): Call<InstallmentsOptionsResponse>

    /**
     * parceleOptionEndpoint fills the same trailing path slot as in installmentOptions, so
     * simulating and contracting an option take the same segment value.
     */
    @POST("/nativo-api-parcele-facil-cartao/api/parcelefacil/contas/{accountNumber}/contratar/{parceleOptionEndpoint}")
    fun hireInstallment(
        @Path("accountNumber") accountNumber: String,
        @Path("parceleOptionEndpoint") parceleOptionEndpoint: String,
        @Body contractedRequest: ContractedRequest
    ): Call<ContractedResponse>

    @GET ("/nativo-api-parcele-facil-cartao/api/parcelefacil/contas/{accountNumber}/parcelamento")
    fun getInstallments(
        @Path("accountNumber") accountNumber: String
    ): Call<InstallmentsBase>

    @GET ("/nativo-api-parcele-facil-cartao/api/parcelefacil/contas/{accountNumber}/parcelamentos-pendentes")
    /**
     * The non-null Boolean is always sent, as ultimo=true or ultimo=false.
     */
    fun getPendingInstallments(
        @Path("accountNumber") accountNumber: String,
        @Query("ultimo") last: Boolean
    ): Call<PendingInstallmentsBase>

    @POST("/nativo-api-parcele-facil-cartao/api/parcelefacil/contas/{accountNumber}/pagamento-entrada")
    fun paymentType(
        @Path("accountNumber") accountNumber: String,
        @Body entryPaymentRequest: EntryPaymentRequest
    ): Call<InstallmentsPaymentTypeResponse>
}
