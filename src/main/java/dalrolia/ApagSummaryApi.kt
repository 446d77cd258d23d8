package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.apag.data.ApagSummaryResponse

interface ApagSummaryApi {
    /**
     * The path is relative, with no host. The body is read as ApagSummaryResponse.
     */
    @HttpGet("nativo-home-adquirencia/api/adquirencia/resumo")
    fun fetchApagSummary(): ApiCall<ApagSummaryResponse>
}
