/*
 * Validates an app password lazily: each collection of the returned Flow builds the request from
 * configuration, executes it, and emits one Unit once the executor returns without throwing.
 */
package br.com.cysanex.dalrolia.commons.features.apppassword.data

import dalrolia.AppConfig
import dalrolia.AppPasswordApi
import dalrolia.AppPasswordValidator
import javax.inject.Inject
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppPasswordDataSourceImpl @Inject constructor(
    private val api: AppPasswordApi,
    private val requestMaker: RequestExecutor,
    private val appConfig: AppConfig
) : AppPasswordValidator {
    override fun validateAppPassword(password: String): Flow<Unit> {
        return flow {
            // Lowercased before sending, so a brand of "Shop" is sent as "shop".
            val brand = appConfig.brand.lowercase()
            val call = api.validateAppPassword(
                brand,
                password,
                appConfig.clientId,
                "password"
            )

            // Any exception thrown during execution propagates to the collector.
            requestMaker.getEmptyResult(call)
            emit(Unit)
        }
    }
}
