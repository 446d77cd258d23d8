/*
 * Connects the app's PushNotificationManager interface to the DialMyApp library. init registers
 * the library component with the application context, and push messages and tokens are passed on
 * to FcmHandler. Device-specific helpers request Xiaomi and auto-start permissions. The last
 * DmaInfo that was set is kept in memory and used to look up a phone number for an account.
 */
package br.com.cysanex.dalrolia.features.dma

import android.app.Activity
import android.content.Context
import br.com.cysanex.dalrolia.core.dma.DmaInfo
import javax.inject.Inject
import dalrolia.PushNotificationManager
import com.google.firebase.messaging.RemoteMessage
import org.fenberex.dialmyapp.app.DialMyAppComponent
import org.fenberex.dialmyapp.app.InjectingRef
import org.fenberex.dialmyapp.messages.fcm.FcmHandler
import org.fenberex.dialmyapp.sms.DmaVerificationBySmsProvider
import org.fenberex.dialmyapp.util.AutoStartHelper
import org.fenberex.dialmyapp.util.RequestSendPrivateInfoHelper
import org.fenberex.dialmyapp.util.XiaomiUtils

class DmaHandler @Inject constructor(private val context: Context) : PushNotificationManager {

    /**
     * Stays null until setDmaInfo is called, and getSecurePhoneNumber returns null while it is
     * unset.
     */
    private var dmaInfo: DmaInfo? = null
    override fun init() {
        InjectingRef.defineApplication(
            context,
            DialMyAppComponent::class.java
        )
    }

    override fun handleMessage(message: RemoteMessage) {
        // The message data map is passed as its toString text, such as {key=value}, not as
        // structured fields.
        FcmHandler.onNewMessageReceived(context, message.data.toString())
    }

    override fun setPushToken(token: String) {
        FcmHandler.onTokenReceived(context, token, null, null)
    }

    override fun requestXiaomiPermission() {
        val xiaomiUtils = XiaomiUtils.newInstance(context)

        if (xiaomiUtils != null) {
            // Extra permissions are queried only when a helper exists for this device and a manual
            // request was made before. Otherwise nothing happens.
            if (XiaomiUtils.hasEverRequestedManually(context)) {
                xiaomiUtils.queryXiaomiOtherPermissions(context, true)
            }
        }
    }

    override fun autoStartProvided(activity: Activity, requestCode: Int) {
        // Auto-start is requested only where it is detected and only if it was never requested
        // before. The activity and requestCode are handed to the helper.
        if (AutoStartHelper.isAutoStartDetected(context)) {
            if (!AutoStartHelper.hasEverRequested(context)) {
                //Somente na primeira vez
                AutoStartHelper.requestAutoStartWithOnResult(activity, requestCode)
            }
        }
    }

    override fun setDmaInfo(info: DmaInfo) {
        dmaInfo = info
    }

    override fun getSecurePhoneNumber(accountNumber: String): String? {
        val phone = dmaInfo?.let {
            var phoneNumber: String? = null
            // Scans every item without stopping, so when several items share the account number
            // the last match wins. No match gives null.
            it.items.forEach {
                if (it.accountNumber == accountNumber) {
                    phoneNumber = it.phoneNumber
                }
            }
            phoneNumber
        }
        return phone
    }

    override fun dmaVerifyNumber(
        phone1: String,
        phone2: String,
        phone3: String
    ) {
        // Stores the three numbers as verified, then sets the send-private-info flag to true. Both
        // steps go through library helpers that take the context.
        DmaVerificationBySmsProvider.setVerifiedNumber(context, phone1, phone2, phone3)
        RequestSendPrivateInfoHelper.setSendPrivateInfoValue(context, true)
    }
}
