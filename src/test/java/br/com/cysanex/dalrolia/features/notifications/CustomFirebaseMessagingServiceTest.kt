package br.com.cysanex.dalrolia.features.notifications

import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.features.dma.DmaHandler
import br.com.cysanex.dalrolia.homebank.TestGraph
import com.google.firebase.messaging.RemoteMessage
import org.fenberex.dialmyapp.services.ProcessPushDataService
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push intake: the FCM service hands a Marketing Cloud push to Marketing Cloud and any other push to the
 * DMA SDK (DmaHandler -> FcmHandler); a new token goes to both. Its Hilt injection reaches the hidden loader
 * (AppModule.provideTokenApi, through IsSecurePhoneUseCase), so its two fields get what the graph binds to them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class CustomFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(CustomFirebaseMessagingService::class.java).get().apply {
        sfMarketingCloud = TestGraph().marketingCloud
        dma = DmaHandler(app)
    }

    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("sender").setData(mapOf(*data)).build())

    @Test
    fun dmaPushReachesTheSdkAndAMarketingCloudPushDoesNot() {
        push("_sid" to "SFMC", "action" to ProcessPushDataService.APP_CONFIG_UPDATE_ACTION)
        assertNull(shadowOf(app).nextStartedService)

        push("action" to ProcessPushDataService.APP_CONFIG_UPDATE_ACTION)
        val started = shadowOf(app).nextStartedService
        assertEquals(ProcessPushDataService::class.java.name, started.component!!.className)
        assertEquals(ProcessPushDataService.APP_CONFIG_UPDATE_ACTION, started.action)
    }

    @Test
    fun newTokenIsKeptForTheDmaSdk() {
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", PreferencesHolder(app).getString("DMA_FCM_TOKEN"))
    }
}
