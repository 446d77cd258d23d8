package br.com.cysanex.dalrolia.legacy.features.webview

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.database.MatrixCursor
import android.os.Environment
import br.com.cysanex.dalrolia.commons.barcode.ui.BarcodeActivity
import br.com.cysanex.dalrolia.legacy.features.bridges.ui.SelfieCaptureActivity
import android.os.Bundle
import backend.BackendServer
import br.com.cysanex.dalrolia.benefits.BenefitsGraph
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.features.notifications.SFMarketingCloudHandler
import br.com.cysanex.dalrolia.legacy.features.webview.mvi.PwaAction
import br.com.cysanex.dalrolia.legacy.features.webview.viewmodel.PwaViewModel
import br.com.cysanex.dalrolia.legacy.utils.DownloadFileUtils
import br.com.cysanex.dalrolia.LaunchApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** A page's screen whose downloads the system reports finished, without a media type (no extension, no Content-Type). */
class UntypedDownloadsActivity : Activity() {
    override fun getSystemService(name: String): Any? = if (name != DOWNLOAD_SERVICE) super.getSystemService(name) else
        object : DownloadManager(applicationContext) {
            override fun enqueue(request: Request) = 7L
            override fun query(query: Query) = MatrixCursor(arrayOf(COLUMN_STATUS, COLUMN_LOCAL_URI, COLUMN_MEDIA_TYPE))
                .apply { addRow(arrayOf(STATUS_SUCCESSFUL, "content://downloads/7", null)) }
        }
}

/** The PWA container's URL (PwaViewModel + UrlPwa) and the rules of its JS bridge (WebAppInterface). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class PwaTest {
    private lateinit var g: BenefitsGraph
    private lateinit var activity: Activity

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        g = BenefitsGraph().logIn()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After fun tearDown() = BackendServer.stop()

    private fun bridge(bundle: Bundle? = null) = WebAppInterface(
        activity, g.router, SFMarketingCloudHandler(g.context, g.config, g.personalization), g.storage, g.prefs,
        g.auditInfo, bundle, g.remoteConfig,
    )

    @Test fun `first PWA load carries the session tokens, later loads only the route`() {
        val vm = PwaViewModel(g.authInfo, g.userInfo, g.config, g.analytics)
        vm.dispatch(PwaAction.GetPwaUrl("/cartao-virtual"))
        val first = vm.uiState.value.url
        val token = g.authInfo.authInfo!!.accessToken
        assertTrue(first, first.startsWith(g.config.pwaBaseUrl + "?access_token=$token&"))
        assertTrue(first, first.contains("&redirect=/cartao-virtual&hibrido=true") && first.contains("&idCartaoSelecionado=70001"))
        assertTrue(g.authInfo.authInfo!!.hasSentTokenPwa)

        vm.dispatch(PwaAction.GetPwaUrl("/fatura"))
        assertEquals(g.config.pwaBaseUrl + "#/home?&redirect=/fatura&hibrido=true&idCartaoSelecionado=70001", vm.uiState.value.url)
    }

    @Test fun `logout goes to login when the CPF is remembered, else to pre-login, and hides DMA`() {
        g.prefs.putBoolean("show_dma", true)
        g.prefs.putBoolean("REMEMBER_USER_CPF_KEY", true)
        bridge().efetuarLogout()
        g.prefs.putBoolean("REMEMBER_USER_CPF_KEY", false)
        bridge().efetuarLogout()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(Routes.Login, Routes.PreLogin), g.routes)
        assertFalse(g.prefs.getBoolean("show_dma", true))
    }

    @Test fun `closing the web view returns home when opened from the gate, else finishes`() {
        val card = Bundle().apply { putString("card", "70001") }
        g.prefs.putBoolean("OPEN_DIGITAL_ACCOUNT_FROM_GATE", true)
        bridge(card).fecharWebView()
        assertEquals(listOf<Any>(Routes.Home), g.routes)
        assertEquals("70001", g.bundles.single()!!.getString("card"))
        assertFalse(activity.isFinishing)
        bridge(card).fecharWebView()
        assertTrue(activity.isFinishing)
        assertEquals(1, g.routes.size)
    }

    @Test fun `insurance opens only with its remote toggle, on the hiring route of the offer`() {
        bridge().abreSeguros("123")
        assertTrue(g.routes.isEmpty())
        g.remoteOn("ft_card_insurance_enabled")
        bridge().abreSeguros("123")
        bridge().abreSeguros(null)
        assertEquals(listOf<Any>(Routes.Insurance, Routes.Insurance), g.routes)
        assertEquals(listOf("seguros/adesao/123", "seguros"), g.bundles.map { it!!.getString("route") })
    }

    @Test fun `prepay opens with the original transaction in the route and bundle`() {
        bridge().abreAntecipacaoDeParcelas("77")
        assertEquals(listOf<Any>(Routes.PrepayInstallment), g.routes)
        val bundle = g.bundles.single()!!
        assertEquals("antecipacao-parcelas&queryParamsOnRedirect=idTransacaoOriginal=77", bundle.getString("route"))
        assertEquals("77", bundle.getString("TransactionId"))
    }

    @Test fun `refusing biometry forgets the stored password and turns fingerprint off`() {
        g.storage.saveData("USER_PASSWORD_KEY", "secret")
        g.prefs.putBoolean("FINGERPRINT_STATUS_CONFIG", true)
        assertEquals("{\"biometriaHabilitada\":true}", bridge().possuiBiometriaAtiva())
        bridge().usarBiometriaDigital(false)
        assertEquals("", g.storage.getData("USER_PASSWORD_KEY"))
        assertTrue(g.prefs.getBoolean("NEVER_ASK_AGAIN_FINGERPRINT_ENABLE", false))
        assertEquals("{\"biometriaHabilitada\":false}", bridge().possuiBiometriaAtiva())
    }

    @Test fun `geolocation is sent as JSON, and nothing when unknown`() {
        assertNull(bridge().obterGeolocalizacao())
        g.auditInfo.userAuditData = g.auditInfo.userAuditData.copy(geoLocation = "-23.5, -46.6")
        assertEquals("{\"latitude\":-23.5,\"longitude\":-46.6}", bridge().obterGeolocalizacao())
    }

    @Test fun `the page's native requests open the dialer, the barcode reader and the document camera`() {
        bridge().abrirDiscagemNativa("08007")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:08007", dial.action to dial.dataString)
        bridge().abrirLeitorCodigoDeBarras()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(777 to BarcodeActivity::class.java.name, scan.requestCode to scan.intent.component!!.className)
        bridge().capturarDocumento("Frente do documento", "Verso", false)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val selfie = shadowOf(activity).nextStartedActivityForResult
        assertEquals(775 to SelfieCaptureActivity::class.java.name, selfie.requestCode to selfie.intent.component!!.className)
        assertEquals("Frente do documento", selfie.intent.getStringExtra("title"))
    }

    @Test fun `a finished download without a media type opens in a viewer`() {
        val screen = Robolectric.buildActivity(UntypedDownloadsActivity::class.java).setup().get()
        val files = DownloadFileUtils().apply { downloadFile(screen, "https://host/extrato", "") }
        files.attachmentDownloadCompleteReceive.onReceive(screen, Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L))
        assertEquals("content://downloads/7", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test fun `a finished download opens once, however many downloads the page started`() {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        repeat(2) { DownloadFileUtils().downloadFile(activity, "https://host/extrato.pdf", "") }
        shadowOf(shadowOf(activity.getSystemService(DownloadManager::class.java)).getRequest(1)).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, generateSequence { shadowOf(activity).nextStartedActivity }.count())
    }
}
