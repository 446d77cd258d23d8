/*
 * Declares a Retrofit POST that sends UnsecureDeviceData as the request body; nothing is sent
 * until the returned Call is executed or enqueued.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.unsecuredevice.data.UnsecureDeviceData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UnsecureDeviceAuditApi {
    @POST("log/audit/native/rasp")
    fun log(@Body unsecureDeviceData: UnsecureDeviceData): Call<Unit>
}
