/*
 * Declares the Retrofit HTTP endpoints for the insurance backend, plus a zipcode lookup that goes
 * to a separate address service. Each method returns an unexecuted Call, so no request is sent
 * until the caller executes or enqueues it. Accounts and adhesion ids tie the calls together:
 * insurances are listed for an account, details and brochures are fetched by adhesion id, and
 * hiring and term download take request bodies.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.network.request.AvailableAccountRequest
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.HireInsurance
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.InsuranceTerm
import br.com.cysanex.dalrolia.insurance.network.response.addressresponse.AddressZipcodeResponse
import br.com.cysanex.dalrolia.insurance.network.response.availableaccountresponse.DataWrapperAvailableResponse
import br.com.cysanex.dalrolia.insurance.network.response.detailresponse.DataWrapperDetailResponse
import br.com.cysanex.dalrolia.insurance.network.response.downloadresponse.DownloadResponse
import br.com.cysanex.dalrolia.insurance.network.response.hireinsuranceresponse.HiredInsuranceResponse
import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.DataWrapperResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InsuranceApi {

    /**
     * The three query parameters are added to the URL in declaration order, for example
     * ?conta=123&IdProdutoFolheteria=5&IdAdesao=9.
     */
    @GET("nativo-seguros/api/v1/folheteria")
    fun downloadInsurance(
        @Query("conta") accountNumber: String,
        @Query("IdProdutoFolheteria") identifier: Int,
        @Query("IdAdesao") identifierAdhere: Int,
    ): Call<DownloadResponse>

    @POST("nativo-seguros/api/v1/seguros/disponiveis-por-conta")
    fun getAvailableAccount(
        @Body params: AvailableAccountRequest
    ): Call<DataWrapperAvailableResponse>

    /**
     * Retrofit puts the identifier into the {IdAdesao} segment, so an identifier of 42 requests
     * seguros/detalhes/42.
     */
    @GET("nativo-seguros/api/v1/seguros/detalhes/{IdAdesao}")
    fun getInsuranceDetail(
        @Path("IdAdesao") identifier: Int,
    ): Call<DataWrapperDetailResponse>

    @GET("nativo-seguros/api/v1/seguros")
    fun getInsurances(
        @Query("conta") accountNumber: String,
    ): Call<DataWrapperResponse>

    @POST("nativo-seguros/api/v1/seguros/realizar-adesao")
    fun hireInsurance(
        @Body params: HireInsurance,
    ): Call<HiredInsuranceResponse>

    /**
     * Returns the same DownloadResponse type as downloadInsurance, so callers can handle both the
     * same way.
     */
    @POST("nativo-seguros/api/v1/folheteria/termo")
    fun insuranceTerm(
        @Body params: InsuranceTerm
    ): Call<DownloadResponse>

    @FormUrlEncoded
    @POST("nativo-busca-endereco/api/v1/enderecos/cep")
    fun searchZipcode(
        @Field("cep") zipCode: String
    ): Call<AddressZipcodeResponse>
}
