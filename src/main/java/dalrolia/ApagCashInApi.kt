package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data.ApagCashInResponse

public interface ApagCashInApi {

    /**
     * Returns an ApiCall wrapper rather than a Flow, which callers must then adapt.
     */
    @GET("nativo-home-adquirencia/api/adquirencia/resumo-recebimento")
    public fun fetchApagCashIn(): ApiCall<ApagCashInResponse>
}
