/*
 * Wraps the password-creation call in a cold Flow that sends the request, discards its body and
 * emits Unit once on success.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.data

import dalrolia.PasswordResetApi
import dalrolia.PasswordResetRepository
import dalrolia.RequestExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangeAppPasswordDataSourceImpl @Inject constructor(
    private val api: PasswordResetApi,
    private val requestMaker: RequestExecutor,
) : PasswordResetRepository {
    /**
     * Nothing runs until collection; if getEmptyResult throws, the flow fails and Unit is never
     * emitted.
     */
    override fun createPassword(password: String, accountNumber: String): Flow<Unit> = flow {
        val request = api.createPassword(password, accountNumber)
        requestMaker.getEmptyResult(request)
        emit(Unit)
    }
}
