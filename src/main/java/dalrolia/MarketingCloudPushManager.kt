/*
 * Push contract: isMarketingCloudPush lets callers test a RemoteMessage before passing it to
 * handleMessage, alongside init, account number, token and enabling push.
 */
package dalrolia

import com.google.firebase.messaging.RemoteMessage

interface MarketingCloudPushManager {
    fun init()
    fun setAccountNumber(accountNumber: String)
    fun setPushToken(token: String)
    fun setEnablePush()
    fun isMarketingCloudPush(message: RemoteMessage): Boolean
    fun handleMessage(message: RemoteMessage)
}
