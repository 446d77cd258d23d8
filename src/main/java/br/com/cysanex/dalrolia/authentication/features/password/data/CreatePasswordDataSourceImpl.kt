package br.com.cysanex.dalrolia.authentication.features.password.data

import dalrolia.CreatePasswordDataSource
import dalrolia.RequestExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The api comes in untyped (AuthenticationModule loads its interface at run time) and is used as
 * a CreatePasswordApi.
 */
class CreatePasswordDataSourceImpl @Inject constructor(
    private val api: Any,
    private val requestMaker: RequestExecutor
) : CreatePasswordDataSource {

    /**
     * Cold flow: each collection sends the request once and emits Unit when it succeeds.
     */
    override fun createPassword(
        cpf: String,
        password: String,
        phone: String,
        authorizationCode: String,
        email: String,
        accountNumber: String,
        accessToken: String
    ): Flow<Unit> = flow {
        requestMaker.getEmptyResult(
            (api as CreatePasswordApi).createPassword(
                cpf,
                password,
                phone,
                authorizationCode,
                email,
                accountNumber,
                accessToken
            )
        )
        emit(Unit)
    }
}
