/*
 * Connects the app to the Salesforce Marketing Cloud push SDK. init builds the SDK configuration
 * from AppConfig and registers callbacks that send notification taps and opened URLs to
 * SplashActivity, carrying the link in a bundle. Firebase messages and tokens, push enabling and
 * the account identity are passed to the SDK inside requestSdk callbacks, so init has to run first
 * to configure the SDK. setAccountNumber also passes the same account number to BannerManager.
 */
package br.com.cysanex.dalrolia.features.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.features.splash.ui.SplashActivity
import dalrolia.AppConfig
import dalrolia.R
import dalrolia.BannerManager
import javax.inject.Inject
import dalrolia.MarketingCloudPushManager
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.UrlHandler
import com.salesforce.marketingcloud.messages.RegionMessageManager
import com.salesforce.marketingcloud.messages.geofence.GeofenceMessageResponse
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.registration.Registration
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import java.util.Random

/**
 * Injected with an application Context that it reuses for the SDK configuration, notification
 * channels and pending intents.
 */
class SFMarketingCloudHandler @Inject constructor(
    private val context: Context,
    private val appConfig: AppConfig,
    private val personalization: BannerManager
) : MarketingCloudPushManager,
    RegistrationManager.RegistrationEventListener,
    RegionMessageManager.GeofenceMessageResponseListener {

    /**
     * Only an initialization status of 1 goes on to install the in-app message listener; any other
     * status leaves the SDK without it.
     */
    override fun init() {
        val builder = SFMCSdkModuleConfig.Builder()
        val pushBuilder = MarketingCloudConfig.builder().apply {
            setApplicationId(appConfig.salesForceAppId)
            setAccessToken(appConfig.salesForceAccessToken)
            setSenderId(appConfig.salesForceSendId)
            setMarketingCloudServerUrl(appConfig.salesForceServerUrl)
            setMid(appConfig.salesForceMid)
            // Geofencing, inbox, PI analytics and proximity are off, so only push and standard
            // analytics are active.
            setGeofencingEnabled(false)
            setInboxEnabled(false)
            setAnalyticsEnabled(true)
            setPiAnalyticsEnabled(false)
            setUseLegacyPiIdentifier(false)
            setProximityEnabled(false)
            // Registration is held until a contact key is set; setAccountNumber is the only method
            // here that sets an identity profile id.
            setDelayRegistrationUntilContactKeyIsSet(true)
            setNotificationCustomizationOptions(
                NotificationCustomizationOptions.create(
                    R.drawable.ic_push_fs,
                    NotificationManager.NotificationLaunchIntentProvider { appContext, notificationMessage ->
                        createSplashIntent(notificationMessage.url())
                    },
                    NotificationManager.NotificationChannelIdProvider { appContext, notificationMessage ->
                        NotificationManager.createDefaultNotificationChannel(context)
                    }
                )
            )
            setUrlHandler(UrlHandler { _, url, _ ->
                return@UrlHandler createSplashIntent(url)
            })
        }

        // The push config is built with the injected context before being placed in the module
        // config that SFMCSdk.configure receives.
        builder.setPushModuleConfig(pushBuilder.build(context))

        SFMCSdk.configure(
            context,
            builder.build()
            ) { initializationStatus ->
                // 1 = successful initialization
                if (initializationStatus.status == 1) {
                    SFMCSdk.requestSdk {
                        it.mp { pushModule ->
                            pushModule.inAppMessageManager.setInAppMessageListener(object :
                                InAppMessageManager.EventListener {

                                // Returning false here declines every in-app message.
                                override fun shouldShowMessage(message: InAppMessage): Boolean {
                                    return false
                                }

                                override fun didShowMessage(message: InAppMessage) {
                                }

                                override fun didCloseMessage(message: InAppMessage) {
                                }

                            })
                        }
                    }
                }
            }
    }

    /**
     * The enable call runs inside the requestSdk callback rather than directly, and only on the
     * push module given by mp.
     */
    private fun enablePushWhenReady() {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModule -> pushModule.pushMessageManager.enablePush() }
        }
    }

    /**
     * Adds a listener whose callback does nothing with the registration it receives.
     */
    private fun registerRegistrationListener(pushModule: PushModuleInterface) {
        pushModule.registrationManager.registerForRegistrationEvents { registration ->
            // registration events are ignored
        }
    }

    /**
     * Returns an immutable PendingIntent that opens SplashActivity with the URL under DEEPLINK,
     * nested inside an ARGS bundle.
     */
    private fun createSplashIntent(url: String) : PendingIntent {
        // Android treats pending intents with the same request code and an equal intent as one, so
        // FLAG_UPDATE_CURRENT would replace an earlier notification's deeplink. A random code per
        // call keeps each link separate, except on a rare repeated value.
        val requestCode = Random().nextInt()
        val splash = Intent(context, SplashActivity::class.java).apply {
            putExtra(ARGS, bundleOf(DEEPLINK to url))
        }
        return PendingIntent.getActivity(
            context,
            requestCode, splash,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun setEnablePush() {
        enablePushWhenReady()
    }

    /**
     * Uses the older MarketingCloudSdk entry point, not SFMCSdk, to pass the Firebase message to
     * the push manager.
     */
    override fun handleMessage(remoteMessage: RemoteMessage) {
        MarketingCloudSdk.requestSdk {
            it.pushMessageManager.handleMessage(remoteMessage)
        }
    }

    /**
     * Static check on the message, so it works before the SDK has finished initializing.
     */
    override fun isMarketingCloudPush(remoteMessage: RemoteMessage): Boolean {
        return PushMessageManager.isMarketingCloudPush(remoteMessage)
    }

    override fun setPushToken(token: String) {
        MarketingCloudSdk.requestSdk {
            it.pushMessageManager.setPushToken(token)
        }
    }

    /**
     * The banner user id is set right away; the SDK profile is set later, inside the requestSdk
     * callback.
     */
    override fun setAccountNumber(accountNumber: String) {
        personalization.setUserId(accountNumber)

        SFMCSdk.requestSdk {
            it.identity.setProfileId(accountNumber)
            // The account number goes under ID_ACCOUNT_CD, and ID_ACCOUNT_DBM is always sent as
            // the fixed string "0".
            it.identity.setProfileAttributes(mapOf(ID_ACCOUNT_CD to accountNumber, ID_ACCOUNT_DBM to "0"))
        }
    }

    override fun onRegistrationReceived(registration: Registration) {

    }

    override fun onGeofenceMessageResponse(geofenceMessageResponse: GeofenceMessageResponse) {

    }

    /**
     * Keys for the profile attributes and for the bundle that SplashActivity receives.
     */
    companion object {
        private const val ID_ACCOUNT_CD = "CTAC_CD_CONTA"
        private const val ID_ACCOUNT_DBM = "ID_CONTADBM"

        private const val ARGS = "args"
        private const val DEEPLINK = "deeplink"
    }
}
