package dalrolia

import br.com.cysanex.dalrolia.card.features.addressconfirmation.data.model.ProfileDataModelResponse

interface CardServiceApi {
    @RequestMarker
    @RequestPath("nativo-orquestrador-dados-cadastrais-cartao/api/v2/dadoscadastraisorq/consultar/get")
    fun fetchProfileData(
        @QueryParam("numeroConta") accountNumber: String
    ): ApiCall<ProfileDataModelResponse>

    /**
     * Returns Unit, so only success or failure matters. Every argument, including contestacao and
     * plataforma, is sent as a query parameter.
     */
    @RequestMarker
    @RequestPath("nativo-api-segunda-via-cartao/api/v1/Cartao/contas/SegundaVia")
    fun requestCardDuplicateAndBlocking(
        @QueryParam("numeroConta") accountNumber: String,
        @QueryParam("idMotivo") idMotivo: String,
        @QueryParam("sufixoCartao") sufixoCartao: String,
        @QueryParam("plataforma") plataforma: String,
        @QueryParam("contestacao") contestacao: Boolean
    ): ApiCall<Unit>
}
