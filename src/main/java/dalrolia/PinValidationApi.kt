package dalrolia

import br.com.cysanex.dalrolia.commons.features.validatepin.data.ValidatePinResponse

interface PinValidationApi {
    @RequestMarker
    @ApiEndpoint("nativo-orquestrador-dados-cadastrais-cartao/api/dadoscadastraisorq/autorizarpin")
    fun validate(
        @ApiParam("numeroConta") accountId: String,
        @ApiParam("key") resolvedPin: String,
        @ApiParam("valueToken") hashToken: String
    ): ApiCall<ValidatePinResponse>
}
