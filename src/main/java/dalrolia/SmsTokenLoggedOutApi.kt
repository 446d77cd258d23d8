package dalrolia

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.GetSmsTokenLoggedOutResponse
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.ValidateSmsTokenLoggedOutResponse

internal interface SmsTokenLoggedOutApi {
    /**
     * Field names are the server's wire names, so only the Kotlin parameter names can be renamed
     * safely.
     */
    @RequestMarker
    @RequestPath("redefinir-senha/v1/enviar-sms-token")
    fun getSmsToken(
        @RequestField("grant_type") grantType: String,
        @RequestField("client_id") clientId: String,
        @RequestField("client_secret") clientSecret: String,
        @RequestField("cpf") cpf: String,
        @RequestField("celular") celular: String,
        @RequestField("canal") canal: String,
        @RequestField("id_empresa") idEmpresa: String,
    ): RequestDefinition<GetSmsTokenLoggedOutResponse>

    /**
     * These fields use camelCase while getSmsToken uses snake_case; each must match exactly what
     * the server expects.
     */
    @RequestMarker
    @RequestPath("redefinir-senha/v1/validar-sms-token")
    fun validateSmsToken(
        @RequestField("id") id: String,
        @RequestField("tokenSms") tokenSms: String,
        @RequestField("tokenNaoLogado") tokenNaoLogado: String,
        @RequestField("numeroConta") numeroConta: String,
        @RequestField("email") email: String,
        @RequestField("numeroCelular") numeroCelular: String,
        @RequestField("canalComunicacao") canalComunicacao: String,
    ): RequestDefinition<ValidateSmsTokenLoggedOutResponse>
}
