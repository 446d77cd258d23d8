package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data.CreditCardDataResponse

interface CreditCardService {
    /**
     * accountNumber is sent as the numeroConta request parameter.
     */
    @RequestMarker
    @EndpointPath("nativo-home-cartaocredito/api/cartao/resumo")
    fun fetchCreditCardData(
        @RequestParam("numeroConta") accountNumber: String
    ): ApiCall<CreditCardDataResponse>
}
