/*
 * Retrofit contract for a single POST call that sends no parameters and returns the account
 * registration data response.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import retrofit2.Call
import retrofit2.http.POST

interface AccountRegistrationDataApi {
    @POST("nativo-api-conta-digital/api/v1/conta")
    fun fetchAccountRegistrationData(): Call<AccountRegistrationDataResponse>
}
