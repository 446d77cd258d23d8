package dalrolia

import kotlinx.coroutines.flow.Flow

interface CreatePasswordDataSource {

    /**
     * Sends the new password with the data gathered in the SMS-token step; a Unit emission means
     * the password was created.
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
