/*
 * Implements the logged-out SMS token repository by wrapping each API call in a cold Flow that
 * runs the request through the shared executor and emits its response body once. Requesting a
 * token takes client credentials and the business unit from the app config, while validating a
 * token forwards every caller value unchanged.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data

import dalrolia.AppConfig
import dalrolia.RequestExecutor
import dalrolia.SmsTokenLoggedOutApi
import dalrolia.SmsTokenLoggedOutRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call

class SmsTokenLoggedOutDataSourceImpl @Inject constructor(
    private val smsTokenLoggedOutApi: SmsTokenLoggedOutApi,
    private val requestMaker: RequestExecutor,
    private val appConfig: AppConfig
) : SmsTokenLoggedOutRepository {
    override fun validateSmsToken(
        idToken: String,
        smsToken: String,
        accessToken: String,
        accountNumber: String,
        email: String,
        phone: String,
        channel: String
    ): Flow<ValidateSmsTokenLoggedOutResponse> = flow {
        // Nothing is sent until the flow is collected, and each new collection repeats the
        // request.
        val response = smsTokenLoggedOutApi.validateSmsToken(
            id = idToken,
            tokenSms = smsToken,
            tokenNaoLogado = accessToken,
            numeroConta = accountNumber,
            email = email,
            numeroCelular = phone,
            canalComunicacao = channel
        ).perform()

        emit(response)
    }

    override fun getSmsToken(cpf: String, phone: String): Flow<GetSmsTokenLoggedOutResponse> = flow {
        // Config values are read each time the flow is collected, not when the flow is created.
        val clientId = appConfig.clientId
        val clientSecrets = appConfig.clientSecrets
        val businessUnit = appConfig.businessUnit

        // The grant type and channel are fixed literals, so only cpf and phone vary between calls.
        val response = smsTokenLoggedOutApi.getSmsToken(
            grantType = "client_credentials",
            clientId = clientId,
            clientSecret = clientSecrets,
            cpf = cpf,
            celular = phone,
            canal = "app",
            idEmpresa = businessUnit
        ).perform()

        emit(response)
    }

    // Runs the call through the request maker with its default options and returns the response body.
    private suspend fun <T> Call<T>.perform() = requestMaker.getResult(this).body
}
