/*
 * Turns one PIN-validation call into a Flow: the api builds the request, the executor runs it, and
 * the response body is emitted once.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.data

import javax.inject.Inject
import dalrolia.PinValidationApi
import dalrolia.PinValidator
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidatePinDataSourceImpl @Inject constructor(
    private val api: PinValidationApi,
    private val requestMaker: RequestExecutor
) : PinValidator {

    override fun validate(
        accountNumber: String,
        virtualKeyboardId: String,
        passwordHash: String
    ): Flow<ValidatePinResponse> {
        // Cold flow: nothing is sent until it is collected, and each new collector sends the
        // request again.
        return flow {
            val response = requestMaker.getResult(
                api.validate(accountNumber, virtualKeyboardId, passwordHash)
            )
            emit(response.body)
        }
    }
}
