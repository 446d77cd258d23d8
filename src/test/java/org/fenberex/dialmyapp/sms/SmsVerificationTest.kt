package org.fenberex.dialmyapp.sms

import android.app.Application
import org.fenberex.dialmyapp.DmaSdkRule
import org.fenberex.dialmyapp.DmaSdkRule.Companion.NUMBER
import org.fenberex.dialmyapp.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** Verifying the user's number by a code the server sends by SMS (as VerificationSmsPlugin asks). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsVerificationTest {
    @get:Rule
    val sdk = DmaSdkRule()

    private val events = CopyOnWriteArrayList<String>()
    private val callback = object : DmaVerificationBySmsProvider.OnVerificationCallbackClass() {
        override fun onVerificationCompleted(phoneNumber: String) { events += "completed $phoneNumber" }
        // -1: the SMS Retriever cannot start, as this host has no Play services; the code can
        // still be confirmed the way the page does it.
        override fun onVerificationFailed(code: Int, message: String) { if (code != -1) events += "failed $code" }
        override fun onStartWaitingSms() { events += "waiting" }
        override fun onCodeReceived(otp: String) { events += "code $otp" }
    }

    private fun requestCode(application: BaseApplication, number: String) {
        DmaVerificationBySmsProvider.getInstance().verifyPhoneNumber(application, number, callback, false)
        sdk.await("code request") { events.isNotEmpty() }
    }

    private fun verified() = sdk.prefs.getString(DmaVerificationBySmsProvider.KEY_VERIFIED_PHONE_NUMBER, null)

    @Test
    fun codeTheServerSentBySmsVerifiesTheNumber() {
        val application = sdk.start()!!
        requestCode(application, NUMBER)
        assertEquals(listOf("waiting"), events)

        val (to, text) = sdk.server.sms.single()
        assertEquals(NUMBER, to)
        DmaVerificationBySmsProvider.getInstance().confirmOtpCode(DmaVerificationBySmsProvider.extractOtp(text))
        sdk.await("confirmation") { events.size == 2 }

        assertEquals("completed $NUMBER", events[1])
        assertEquals(NUMBER, verified())
    }

    @Test
    fun wrongCodeAndEmptyNumberAreRefused() {
        val application = sdk.start()!!
        requestCode(application, NUMBER)

        DmaVerificationBySmsProvider.getInstance().confirmOtpCode("000000")
        sdk.await("confirmation") { events.size == 2 }
        assertEquals("failed 13", events[1])
        assertNull(verified())

        events.clear()
        requestCode(application, "")
        assertEquals(listOf("failed 10"), events)
    }

    @Test
    fun numberTheHostVerifiedInNationalFormIsKeptWithItsCountryCode() {
        DmaVerificationBySmsProvider.setVerifiedNumber(sdk.app, "11988887777", "55", "BR")
        assertEquals("+5511988887777", verified())
    }
}
