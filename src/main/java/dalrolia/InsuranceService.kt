package dalrolia

import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceEligibleRequest
import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceEligibleResponse

interface InsuranceService {

    /**
     * The request object is sent as the body; the call returns an ApiCall wrapper, not the
     * response itself.
     */
    @Endpoint("nativo-seguros/api/v1/seguros/disponiveis-por-conta")
    fun getInsurance(@RequestBody body: InsuranceEligibleRequest): ApiCall<InsuranceEligibleResponse>

}
