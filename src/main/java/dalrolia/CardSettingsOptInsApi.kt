package dalrolia

import br.com.cysanex.dalrolia.profile.features.cardsettings.data.GetCardSettingsOptInsResponse

interface CardSettingsOptInsApi {

    @RequestMarker
    @ApiPath("/nativo-api-bff-cartao/api/v1/optin/buscar")
    fun getOptIns(
        @ApiParam("numeroConta") accountNumber: String,
        @ApiParam("cartaoId") cardId: String
    ): RequestDefinition<GetCardSettingsOptInsResponse>

    /**
     * Sends both consent values in one request and yields no response body.
     */
    @RequestMarker
    @ApiPath("/nativo-api-bff-cartao/api/v1/optin")
    fun saveOptIns(
        @ApiParam("numeroConta") accountNumber: String,
        @ApiParam("cartaoId") cardId: String,
        @ApiParam("indicadorAceiteAtualizacaoLimite") limitUpdateConsent: Boolean,
        @ApiParam("aceiteRecebimentoEmail") emailConsent: Boolean
    ): RequestDefinition<Unit>

}
