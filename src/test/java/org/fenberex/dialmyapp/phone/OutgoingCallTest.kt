package org.fenberex.dialmyapp.phone

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.telephony.TelephonyManager
import dmaserver.DmaServer
import org.fenberex.dialmyapp.DmaSdkRule
import org.fenberex.dialmyapp.DmaSdkRule.Companion.NUMBER
import org.fenberex.dialmyapp.DmaSdkRule.Companion.PAGE
import org.fenberex.dialmyapp.DmaSdkRule.Companion.profile
import org.fenberex.dialmyapp.activities.LoadProfileActivity
import org.fenberex.dialmyapp.activities.OutgoingCallActivity
import org.fenberex.dialmyapp.api.DMAController
import org.fenberex.dialmyapp.api.Interceptor
import org.fenberex.dialmyapp.app.ReceivingManager
import org.fenberex.dialmyapp.company.BloomerManager
import org.fenberex.dialmyapp.company.CompanyPhone
import org.fenberex.dialmyapp.company.CompanyProfileManager
import org.fenberex.dialmyapp.services.StartActivityService
import org.fenberex.dialmyapp.webview.SimpleWebViewActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Calls the user places (NEW_OUTGOING_CALL, as AppReceiver hands it on) to company numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutgoingCallTest {
    @get:Rule
    val sdk = DmaSdkRule()

    @Before
    fun phoneWithABrazilianSim() {
        shadowOf(sdk.app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        shadowOf(sdk.app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("br")
        network(internet = true)
    }

    private fun network(internet: Boolean) {
        val cm = sdk.app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    private fun start(vararg profiles: JSONObject) {
        profiles.forEach { sdk.server.putProfile(it) }
        sdk.start()
        sdk.await("phone filter") { !sdk.get(BloomerManager::class.java).isBloomNull }
    }

    private fun call(number: String) = sdk.get(ReceivingManager::class.java)
        .onReceive(null, Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number))

    private fun openedPage(): Intent {
        sdk.await("a started activity") { shadowOf(sdk.app).peekNextStartedActivity() != null }
        return shadowOf(sdk.app).nextStartedActivity
    }

    private fun assertLeftAlone() {
        sdk.settle()
        assertNull(shadowOf(sdk.app).nextStartedActivity)
        assertNull(shadowOf(sdk.app).nextStartedService)
    }

    /** The SDK's own lookup of a number on the server, which keeps the profile on the device. */
    private fun lookUp(number: String) {
        var found: CompanyPhone? = null
        sdk.get(CompanyProfileManager::class.java).getPhone(number) { found = it }
        sdk.await("profile of $number") { found != null }
    }

    @Test
    fun firstCallToACompanyNumberLoadsItsProfileAndOpensTheOutgoingPage() {
        start(profile())

        call(NUMBER)
        sdk.settle()
        val service = shadowOf(sdk.app).nextStartedService
        assertEquals(StartActivityService::class.java.name, service.component!!.className)
        // StartActivityService (hidden code) starts the activity it is handed.
        val load = Intent.parseUri(service.getStringExtra("activityIntentString"), Intent.URI_INTENT_SCHEME)
        assertEquals(LoadProfileActivity::class.java.name, load.component!!.className)
        Robolectric.buildActivity(LoadProfileActivity::class.java, load).setup()

        val page = openedPage()
        assertEquals(OutgoingCallActivity::class.java.name, page.component!!.className)
        assertEquals(PAGE, page.getStringExtra("url"))
        assertEquals(NUMBER, page.getStringExtra("contact_point"))
        assertTrue(sdk.server.requests.any { it.startsWith("GET /phone.check?profile=" + DmaServer.sha256(NUMBER) + "&") })
    }

    @Test
    fun callsThatCannotBeHandledAreLeftAlone() {
        start(profile())

        call("+5511900001111") // ruled out by the phone filter
        assertLeftAlone()
        assertFalse(sdk.server.requests.any { it.startsWith("GET /phone.check") })

        network(internet = false)
        call(NUMBER)
        assertLeftAlone()

        network(internet = true)
        shadowOf(sdk.app).denyPermissions(Manifest.permission.CALL_PHONE)
        call(NUMBER)
        assertLeftAlone()
    }

    @Test
    fun knownNumberOpensItsPageAtOnceUntilTheFourthCallWithinFiveMinutes() {
        start(profile())
        lookUp(NUMBER)

        repeat(3) {
            call(NUMBER)
            val page = openedPage()
            assertEquals(OutgoingCallActivity::class.java.name, page.component!!.className)
            assertEquals(NUMBER, page.getStringExtra("contact_point"))
        }
        call(NUMBER)
        assertLeftAlone()
    }

    @Test
    fun lookUpOfANumberWhoseOnlyProfileIsDisabledIsAnsweredWithNothing() {
        start(profile().put("disabled", true))
        var answered = false
        var found: CompanyPhone? = null
        sdk.get(CompanyProfileManager::class.java).getPhone(NUMBER) { found = it; answered = true }
        sdk.await("an answer for $NUMBER") { answered }
        assertNull(found)
        assertTrue(sdk.server.requests.any { it.startsWith("GET /phone.check?profile=" + DmaServer.sha256(NUMBER) + "&") })
    }

    @Test
    fun nationalNumberMatchesWithoutItsAreaCodeOnlyWhenItsProfileAllowsIt() {
        val national = profile("national", "+5540040001")
        national.getJSONArray("phones").getJSONObject(0).put("national-wide-number-ddd", true)
        start(national, profile("regional", "+5540040002"))
        lookUp("+5540040001")
        lookUp("+5540040002")

        call("1140040001")
        assertEquals("+5540040001", openedPage().getStringExtra("contact_point"))

        call("1140040002")
        assertLeftAlone()
    }

    @Test
    fun customInterceptionNumbersStartTheirIntentForTheirCountryOnly() {
        start()
        val help = Intent(sdk.app, SimpleWebViewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        DMAController.setCustomInterceptionNumbers(sdk.app, mapOf(
            "*321" to Interceptor(help, null),
            "*654" to Interceptor(help, "MX"),
            "*987" to Interceptor(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)))

        call("*321")
        assertEquals(SimpleWebViewActivity::class.java.name, openedPage().component!!.className)

        call("*654")
        assertLeftAlone()

        // An intent naming no component (here a web link) is started too.
        call("*987")
        assertEquals(Intent.ACTION_VIEW, openedPage().action)
    }
}
