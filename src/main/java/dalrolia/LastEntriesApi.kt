package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data.LastEntriesResponse

interface LastEntriesApi {

    /**
     * GET with no parameters or body, answered by a LastEntriesResponse.
     */
    @HttpGet("nativo-home-contadigital/api/conta/ultimos-lancamentos")
    fun fetchLastEntries(): ApiCall<LastEntriesResponse>

}
