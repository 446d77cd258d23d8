package br.com.cysanex.dalrolia.features.notifications

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import dalrolia.MarketingCloudPushManager
import dalrolia.PushNotificationManager
import javax.inject.Inject

/**
 * Receives the app's push messages: Marketing Cloud messages go to Marketing Cloud, every other
 * message to the DMA SDK. A new token is handed to both.
 */
@AndroidEntryPoint
class CustomFirebaseMessagingService : Hilt_CustomFirebaseMessagingService() {

    @Inject
    lateinit var sfMarketingCloud: MarketingCloudPushManager

    @Inject
    lateinit var dma: PushNotificationManager

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (sfMarketingCloud.isMarketingCloudPush(remoteMessage)) {
            sfMarketingCloud.handleMessage(remoteMessage)
        } else {
            dma.handleMessage(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sfMarketingCloud.setPushToken(token)
        dma.setPushToken(token)
    }
}
