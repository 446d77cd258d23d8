package dalrolia

import br.com.cysanex.dalrolia.commons.features.unsecuredevice.data.UnsecureDeviceData

interface UnsecureDeviceAuditApi {
    /**
     * Sends unsecureDeviceData as the request body; the ApiCall carries no result.
     */
    @Endpoint("log/audit/native/rasp")
    fun log(@RequestBody2 unsecureDeviceData: UnsecureDeviceData): ApiCall<Unit>
}
