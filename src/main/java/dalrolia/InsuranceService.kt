/*
 * Declares a Retrofit endpoint that asks which insurances are available for an account by posting
 * an eligibility request.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceEligibleRequest
import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceEligibleResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface InsuranceService {

    /**
     * The returned Call runs only once the caller executes or enqueues it.
     */
    @POST("nativo-seguros/api/v1/seguros/disponiveis-por-conta")
    fun getInsurance(@Body body: InsuranceEligibleRequest): Call<InsuranceEligibleResponse>

}
