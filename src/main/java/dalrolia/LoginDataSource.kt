package dalrolia

import br.com.cysanex.dalrolia.authentication.features.login.data.LoginResponse

import kotlinx.coroutines.flow.Flow

interface LoginDataSource {

    /**
     * Cold flow that sends the login request when collected and emits the token response once.
     */
    fun login(cpf: String, password: String, recaptcha: String?): Flow<LoginResponse>
}
