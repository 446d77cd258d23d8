package br.com.cysanex.dalrolia.features.dma

import android.app.Activity
import android.content.ComponentName
import br.com.cysanex.dalrolia.LaunchApplication
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.commons.features.securedevice.data.SecurePhoneDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.securedevice.data.SecurePhoneRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.GetSecurePhoneUseCase
import br.com.cysanex.dalrolia.homebank.TestGraph
import dalrolia.SecurePhoneApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * DMA opt-in, the part DialMyAppActivity hands to DmaHandler (the activity itself stops at the hidden
 * loader): the vendor's auto-start screen is asked for once, on phones that have one; and the secure phone
 * (GetSecurePhoneUseCase -> server -> DmaHandler.setDmaInfo) that the home later verifies with DMA.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class DmaHandlerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dma = DmaHandler(app)

    @Test
    fun autoStartScreenIsAskedForOnlyTheFirstTimeAndOnlyWhereItExists() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        dma.autoStartProvided(activity, 8813)
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        val autoStart = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(autoStart)
        dma.autoStartProvided(activity, 8813)
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(autoStart, asked.intent.component)
        assertEquals(8813, asked.requestCode)

        dma.autoStartProvided(activity, 8813)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun serversSecurePhoneIsHeldForTheCardAccountOnlyWhenMarkedSecure() {
        BackendServer.start(); BackendServer.pointAppHere()
        try {
            val g = TestGraph().logIn()
            val getSecurePhone = GetSecurePhoneUseCase(SecurePhoneRepositoryImpl(
                SecurePhoneDataSourceImpl(g.retrofit.create(SecurePhoneApi::class.java), g.executor)), dma)
            assertNull(dma.getSecurePhoneNumber(Bank.DEMO_CARD_ACCOUNT))
            runBlocking { getSecurePhone.execute().first() }
            assertEquals("11987654321", dma.getSecurePhoneNumber(Bank.DEMO_CARD_ACCOUNT))

            BackendServer.bank.client(Bank.DEMO_CPF)!!.securePhone = false
            runBlocking { getSecurePhone.execute().first() }
            assertNull(dma.getSecurePhoneNumber(Bank.DEMO_CARD_ACCOUNT))
        } finally {
            BackendServer.stop()
        }
    }
}
