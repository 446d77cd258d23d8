package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.remote.model.MyCardsResponse

interface MyCardsApi {
    /**
     * Sends accountNumber as the numeroConta query parameter on the meus-cartoes path.
     */
    @RequestMarker
    @RequestPath("nativo-home-cartaocredito/api/v2/cartao/meus-cartoes")
    fun getCards(
        @QueryParam("numeroConta")
        accountNumber: String,
    ): ApiCall<MyCardsResponse>
}
