/*
 * Declares a Retrofit endpoint for an account's personal insurance summary.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContractedResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PersonalInsuranceApi {

    /**
     * Returns a Call that sends nothing until executed or enqueued, posting accountNumber as form
     * field numeroConta.
     */
    @POST("nativo-home-produtos/api/seguro/resumo")
    @FormUrlEncoded
    fun fetchPersonalInsuranceContracted(@Field("numeroConta") accountNumber: String): Call<PersonalInsuranceContractedResponse>
}
