package dalrolia

import br.com.cysanex.dalrolia.authentication.features.login.data.LoginResponse

import kotlinx.coroutines.flow.Flow

interface LoginRepository {

    /**
     * Same contract as LoginDataSource: one LoginResponse per collection.
     */
    fun login(cpf: String, password: String, recaptcha: String?): Flow<LoginResponse>
}
