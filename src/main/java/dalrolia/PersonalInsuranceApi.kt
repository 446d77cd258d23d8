package dalrolia

import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContractedResponse

interface PersonalInsuranceApi {

    /**
     * The account number is sent as the numeroConta parameter.
     */
    @Get("nativo-home-produtos/api/seguro/resumo")
    @RequestMarker
    fun fetchPersonalInsuranceContracted(@Param("numeroConta") accountNumber: String): ApiCall<PersonalInsuranceContractedResponse>
}
