/*
 * Logs a user in and, before passing on each login response, identifies the user by cpf and
 * records the response's tokens and customer details in the shared auth and user holders. The cpf
 * is written into held user info before the repository is asked to log in.
 */
package br.com.cysanex.dalrolia.authentication.features.login.domain

import br.com.cysanex.dalrolia.authentication.features.login.data.LoginResponse
import br.com.cysanex.dalrolia.core.authentication.Authentication
import br.com.cysanex.dalrolia.core.user.User
import dalrolia.AuthInfoHolder
import javax.inject.Inject
import dalrolia.LoginRepository
import dalrolia.UserIdentityManager
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LogInUseCase @Inject constructor(private val loginRepository: LoginRepository,
                                        private val dynatrace: UserIdentityManager,
                                        private val authenticationInfo: AuthInfoHolder,
                                        private val userInfo: UserInfoHolder) {
    /**
     * The flow is cold, so nothing is stored or requested until it is collected, and each
     * collection repeats the whole sequence.
     */
    fun execute(cpf: String, password: String, recaptcha: String?): Flow<LoginResponse> = flow {
        saveUserInfo(cpf)
        // Identification and storage happen before each emit, so a collector already sees the
        // holders updated.
        loginRepository.login(cpf, password, recaptcha).collect { it ->
            identifyUserDynatrace(cpf)
            saveCredentials(it)

            emit(it)
        }
    }

    private fun identifyUserDynatrace(cpf: String) =
        dynatrace.identifyUser(cpf)

    private fun saveCredentials(loginResponse: LoginResponse) {
        // A new Authentication built from the response's tokens and expiries replaces any previous
        // one.
        authenticationInfo.authInfo = loginResponse.run {
            Authentication(
                accessToken,
                expiresIn,
                refreshToken,
                refreshExpiresIn
            )
        }

        // If no user info is held, this stays null and neither acquisition nor customer type is stored.
        userInfo.userInfo = userInfo.userInfo?.copy(
            hasAcquisition = loginResponse.acquisition,
            customerType = loginResponse.customerType
        )
    }

    /**
     * As with saveCredentials, the cpf is kept only when user info is already held.
     */
    private fun saveUserInfo(cpf: String) {
        userInfo.userInfo = userInfo.userInfo?.copy(
            cpf = cpf
        )
    }
}
