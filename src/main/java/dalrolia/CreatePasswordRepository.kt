package dalrolia

import kotlinx.coroutines.flow.Flow

interface CreatePasswordRepository {

    /**
     * Same contract as CreatePasswordDataSource.
     */
    fun createPassword(
        cpf: String,
        password: String,
        phone: String,
        authorizationCode: String,
        email: String,
        accountNumber: String,
        accessToken: String
    ): Flow<Unit>
}
