/*
 * Refreshes the session's tokens through TokenApi and tracks repeated 401 answers so a forced
 * logout is reported only once. getToken sends the stored refresh token, audits the call, fails on
 * a non-2xx status or a missing body, and otherwise writes the new tokens into AuthInfoHolder
 * before emitting once. isUnauthorized keeps lastRequests and forcedLogout between calls: a 401
 * records the URL, a repeat 401 reports true, and a 2xx clears both.
 */
package br.com.cysanex.dalrolia.security.network.token

import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler
import dalrolia.AppConfig
import dalrolia.AuthInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import retrofit2.awaitResponse

class TokenHandler @Inject constructor(
    private val api: TokenApi,
    private val authenticationInfo: AuthInfoHolder,
    private val appConfig: AppConfig,
    private val auditHandler: AuditHandler
) {

    private val lastRequests = mutableListOf<String>()

    private var forcedLogout = false

    fun getToken(): Flow<Unit> = flow {
        // The flow is cold, so each collection builds and sends a new refresh call.
        val call = api.refresh(
            destinyId = appConfig.brand.lowercase(),
            refreshToken = authenticationInfo.authInfo?.refreshToken.orEmpty(),
            grantType = "refresh_token",
            clientId = appConfig.clientId
        )
        // Timing starts after the call is built, so the duration covers only awaitResponse.
        val startTimeStamp = System.currentTimeMillis()
        val response = call.awaitResponse()
        val refreshToken = response.body()

        val duration = System.currentTimeMillis() - startTimeStamp

        // Auditing runs before the status check, so failed refreshes are logged as well.
        auditHandler.log(
            code = response.code().toString(),
            label = "refreshToken",
            event = refreshToken.toString(),
            request = call.request(),
            url = call.request().url.toString(),
            initTime = duration
        )

        if (response.isSuccessful.not()) {
            throw HttpException(response)
        }
        checkNotNull(refreshToken) { "Refresh Token must not be null" }
        storeTokens(refreshToken)
        emit(Unit)
    }

    private fun storeTokens(refreshTokenResponse: TokenResponse) {
        // If no auth info is stored, the safe call leaves it null and the new tokens are dropped.
        authenticationInfo.authInfo = authenticationInfo.authInfo?.copy(
            accessToken = refreshTokenResponse.accessToken,
            accessTokenExpiresIn = refreshTokenResponse.expiresIn,
            refreshToken = refreshTokenResponse.refreshToken,
            refreshTokenExpiresIn = refreshTokenResponse.refreshExpiresIn
        )
    }

    // Returns true once when a logged-in API that already answered 401 answers 401 again.
    fun isUnauthorized(url: String, statusCode: Int): Boolean {
        if (!url.isLoggedInApi()) return false

        // Example: a 401 on a URL records it; the next 401 on that URL returns true and sets
        // forcedLogout, so later 401s return false until a 2xx resets it.
        if (lastRequests.contains(url) && statusCode == 401 && !forcedLogout) {
            forcedLogout = true
            return true
        }

        return when (statusCode) {
            401 -> {
                lastRequests.add(url)
                false
            }
            in 200 until 300 -> {
                forcedLogout = false
                lastRequests.remove(url)
                false
            }
            else -> false
        }
    }
}

/**
 * The app's own native back-end APIs are the ones that need the logged session; the sso/auth,
 * password-reset and audit endpoints don't.
 */
private fun String.isLoggedInApi(): Boolean = contains("nativo-")
