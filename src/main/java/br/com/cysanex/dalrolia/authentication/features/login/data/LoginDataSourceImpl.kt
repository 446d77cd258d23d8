/*
 * Sends a login request through the injected API and executor, and exposes the response body as a
 * cold Flow that repeats the request on each collection.
 */
package br.com.cysanex.dalrolia.authentication.features.login.data

import dalrolia.AppConfig
import javax.inject.Inject
import dalrolia.LoginDataSource
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginDataSourceImpl @Inject constructor(
    private val api: Any,
    private val requestMaker: RequestExecutor,
    private val appConfig: AppConfig
) : LoginDataSource {

    override fun login(
        cpf: String,
        password: String,
        recaptcha: String?
    ): Flow<LoginResponse> = flow {
        // Brand is lowercased before sending; the lambda passes the "login" label to getResult.
        val result = requestMaker.getResult(
            (api as LoginApi).login(
                appConfig.brand.lowercase(),
                cpf,
                password,
                "password",
                appConfig.clientId,
                recaptcha
            )
        ) { "login" }
        emit(result.body)
    }
}
