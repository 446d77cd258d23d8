package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationDataResponse
import kotlin.Unit

internal interface CardRegistrationDataApi {
    /**
     * The account number is the only input for the lookup.
     */
    @RequestMarker
    @Endpoint("nativo-orquestrador-dados-cadastrais-cartao/api/v2/dadoscadastraisorq/consultar/get")
    fun fetchCardRegistrationData(
        @Param("numeroConta") accountNumber: String,
    ): RequestDefinition<CardRegistrationDataResponse>

    /**
     * The save sends every field as a named parameter in one request, so callers must supply all
     * of them, even unchanged phones or an empty complement; id is sent as addressSerno.
     */
    @RequestMarker
    @Endpoint("nativo-orquestrador-dados-cadastrais-cartao/api/v2/dadoscadastraisorq/alterar")
    fun saveCardRegistrationData(
        @Param("numeroConta") accountNumber: String,
        @Param("codigoAutorizacao") authorizationCode: String,
        @Param("canal") canal: String,
        @Param("addressSerno") id: Number,
        @Param("email") email: String,
        @Param("cep") cep: String,
        @Param("logradouro") street: String,
        @Param("numero") number: String,
        @Param("pais") country: String,
        @Param("location") location: String,
        @Param("complemento") complement: String,
        @Param("bairro") neighborhood: String,
        @Param("uf") state: String,
        @Param("cidade") city: String,
        @Param("telefoneResidencial") homePhone: String,
        @Param("telefoneComercial") commercialPhone: String,
        @Param("telefoneCelular") mobilePhone: String
    ): RequestDefinition<Unit>
}
