/*
 * Declares a Retrofit GET call whose response body is read as a TEDDepositModel.
 */
package dalrolia

import br.com.cysanex.dalrolia.accountmanagement.deposit.domain.model.TEDDepositModel
import retrofit2.Call
import retrofit2.http.GET

interface TedDepositApi {
    @GET("api/v1/gestaoconta/conta")
    fun getTEDDepositInfo(): Call<TEDDepositModel>
}
