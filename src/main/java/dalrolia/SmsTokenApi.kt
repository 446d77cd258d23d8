package dalrolia

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.GetSmsTokenLoggedInResponse
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.ValidateSmsTokenLoggedInResponse

interface SmsTokenApi {
    @RequestMarker
    @POST("nativo-sms-token/api/contas/enviarSms")
    fun getSmsToken(
        @FormField("numeroConta") accountNumber: String,
        @FormField("contextoDeAcesso") accessContext: String,
        @FormField("transacaoNegocio") businessTransaction: String
    ): ApiCall<GetSmsTokenLoggedInResponse>

    @RequestMarker
    @POST("nativo-sms-token/api/contas/validarSms")
    fun validateSmsToken(
        @FormField("numeroConta") accountNumber: String,
        @FormField("id") id: String,
        @FormField("token") token: String
    ): ApiCall<ValidateSmsTokenLoggedInResponse>
}
