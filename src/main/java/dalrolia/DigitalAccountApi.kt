package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.data.DigitalAccountSummaryResponse

interface DigitalAccountApi {

    /**
     * The path has no host or leading slash; results come wrapped in ApiCall.
     */
    @ApiPath("nativo-home-contadigital/api/conta/resumo")
    fun fetchDigitalAccountSummary(): ApiCall<DigitalAccountSummaryResponse>
}
