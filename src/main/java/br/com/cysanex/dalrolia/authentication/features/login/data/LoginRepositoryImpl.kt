/*
 * Implements the login repository by forwarding credentials and the optional recaptcha straight to
 * the data source.
 */
package br.com.cysanex.dalrolia.authentication.features.login.data

import javax.inject.Inject
import dalrolia.LoginDataSource
import dalrolia.LoginRepository
import kotlinx.coroutines.flow.Flow

class LoginRepositoryImpl @Inject constructor(
    private val loginDataSource: LoginDataSource
) : LoginRepository {
    override fun login(
        cpf: String,
        password: String,
        recaptcha: String?
    ): Flow<LoginResponse> {
        // Returns the data source's flow unchanged, so nothing runs until the caller collects it.
        return loginDataSource.login(
            cpf = cpf,
            password = password,
            recaptcha = recaptcha
        )
    }
}
