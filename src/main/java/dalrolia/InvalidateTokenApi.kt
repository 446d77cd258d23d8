/*
 * Retrofit endpoint that POSTs a session logout and ignores any response body.
 */
package dalrolia

import retrofit2.Call
import retrofit2.http.POST

interface InvalidateTokenApi {
    @POST("sso/auth/v1/session/logout")
    fun invalidateToken(): Call<Unit>
}
