/*
 * Push contract covering init, message handling and token setup, a vendor-specific permission
 * request and an auto-start prompt keyed by requestCode, plus DmaInfo and phone-number operations.
 */
package dalrolia

import android.app.Activity

import br.com.cysanex.dalrolia.core.dma.DmaInfo

import com.google.firebase.messaging.RemoteMessage

interface PushNotificationManager {
    fun init()
    fun handleMessage(remoteMessage: RemoteMessage)
    fun setPushToken(token: String)
    fun requestXiaomiPermission()
    fun autoStartProvided(activity: Activity, requestCode: Int)

    fun setDmaInfo(dmaInfo: DmaInfo)
    fun dmaVerifyNumber(phoneNumber: String, plusCode: String, region: String)
    /**
     * Nullable result: callers must handle getting no phone number back.
     */
    fun getSecurePhoneNumber(phoneNumber: String): String?
}
