/*
 * Retrofit interface that posts the account number form-encoded to fetch the personal credit
 * summary.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.personalcredit.data.PersonalCreditResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PersonalCreditApi {
    /**
     * Required because the account number is sent as a form field.
     */
    @FormUrlEncoded
    @POST("nativo-home-produtos/api/cp/resumo")
    fun getResume(
        @Field("numeroConta") accountNumber: String
    ): Call<PersonalCreditResponse>
}
