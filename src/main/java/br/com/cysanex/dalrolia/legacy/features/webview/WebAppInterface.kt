/*
 * Bridges JavaScript in a WebView to native Android features. Each @JavascriptInterface method is
 * called from the page and does one of three things: returns data read from encrypted storage,
 * preferences or the audit handler, writes a preference, or triggers navigation and device actions
 * through Router and NativeActions. The WebView runs these calls on a background thread, so most
 * screen-changing work is posted to a main-looper Handler, while some methods call straight
 * through on the calling thread. Biometry flags written by usarBiometriaDigital are later reported
 * by possuiBiometriaAtiva. Feature screens receive a Bundle whose "route" entry names the web path
 * to open.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.legacy.features.bridges.model.OptinPWA
import br.com.cysanex.dalrolia.legacy.features.webview.model.LatLong
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler
import dalrolia.InsuranceRoutes
import dalrolia.MarketingCloudPushManager
import dalrolia.NativeActions
import dalrolia.PreferencesStorage
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.DataStorage
import dalrolia.copyClipboard
import com.google.gson.Gson
import org.json.JSONObject
import java.io.UnsupportedEncodingException

class WebAppInterface(
    private val activity: Activity,
    private val router: Router,
    private val sFMarketingCloud: MarketingCloudPushManager,
    private val encryptedStorage: DataStorage,
    private val customSharedPreferences: PreferencesStorage,
    private val auditInfoHandler: AuditInfoHandler,
    private val bundleCreditCard: Bundle?,
    private val customRemoteConfig: RemoteConfigManager
) {

    /**
     * Lazy, so the Handler is created on the first bridge call that posts. Because it is bound to
     * the main Looper, posted blocks run on the UI thread in the order they were posted.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Only numeroConta has any effect; it reaches the push manager exactly as
     * obterDadosClienteContaDigital passes its argument.
     */
    @JavascriptInterface
    fun selecionarConta(
        nome: String?,
        tipoConta: String?,
        numeroConta: String
    ) {
        sFMarketingCloud.setAccountNumber(numeroConta)
    }

    /**
     * Reads the remember-CPF flag and then clears show_dma, both immediately on the bridge thread.
     * Only the navigation is posted: a true flag leads to Login, a false flag to PreLogin.
     */
    @JavascriptInterface
    fun efetuarLogout() {
        val rememberLogin = customSharedPreferences.getBoolean("REMEMBER_USER_CPF_KEY", false)
        customSharedPreferences.putBoolean("show_dma", false)

        if (rememberLogin) {
            handler.post {
                navigateToLogin()
            }
        } else {
            handler.post {
                navigateToPreLogin()
            }
        }
    }

    /**
     * The true argument is the parameter that fecharWebView names popCurrentRoute. The feature
     * screens further down pass false instead.
     */
    private fun navigateToPreLogin() {
        router.navigate(Routes.PreLogin, true)
    }

    @JavascriptInterface
    fun efetuarFimPrimeiroAcesso() {
        handler.post {
            navigateToFirstAccess()
        }
    }

    private fun navigateToFirstAccess() {
        router.navigate(Routes.FirstAccess, true)
    }

    @JavascriptInterface
    fun voltarParaLogin() {
        handler.post {
            navigateToLoginAlternate()
        }
    }

    private fun navigateToLogin() {
        router.navigate(Routes.Login, true)
    }

    /**
     * Goes to the same Login route as navigateToLogin. The difference is that voltarParaLogin uses
     * it unconditionally, without the remember-CPF check that efetuarLogout makes.
     */
    private fun navigateToLoginAlternate() {
        router.navigate(Routes.Login, true)
    }

    @JavascriptInterface
    fun abrirConfiguracoesDevice() {
        handler.post {
            openDeviceSettings()
        }
    }

    private fun openDeviceSettings() {
        NativeActions.openDeviceConfiguration(activity)
    }

    private fun enableDigitalBiometry() {
        NativeActions.useDigitalBiometry()
    }

    /**
     * Hands the page whatever encryptedStorage holds under USER_CPF_KEY, which may be null.
     */
    @JavascriptInterface
    fun obterCPFCliente(): String? {
        return encryptedStorage.getData("USER_CPF_KEY")
    }

    @JavascriptInterface
    fun abrirLeitorCodigoDeBarras() {
        handler.post {
            readBarCode()
        }
    }

    private fun readBarCode() {
        NativeActions.readBarCODE(activity)
    }

    private fun readQrCode() {
        NativeActions.readQrCODE(activity)
    }

    @JavascriptInterface
    fun abrirLeitorQRCode() {
        handler.post {
            readQrCode()
        }
    }

    @JavascriptInterface
    fun capturarDocumento(
        titulo: String,
        titulo2: String,
        uploadSubtitle: Boolean
    ) {
        handler.post {
            captureDocument(titulo, titulo2, uploadSubtitle)
        }
    }

    private fun captureDocument(
        titulo: String,
        titulo2: String,
        uploadSubtitle: Boolean
    ) {
        NativeActions.captureDocument(activity, titulo, titulo2, uploadSubtitle)
    }

    /**
     * Not posted, so the clipboard write runs on the bridge thread.
     */
    @JavascriptInterface
    fun copiarParaAreaDeTransferencia(texto: String) {
        activity.copyClipboard(texto)
    }

    @JavascriptInterface
    fun compartilharTexto(
        caption: String,
        text: String
    ) {
        NativeActions.shareText(activity, activity, caption, text)
    }

    /**
     * A null url is still posted; openBrowserUrl then drops it, so nothing opens.
     */
    @JavascriptInterface
    fun abrirNavegador(url: String?) {
        handler.post {
            openBrowserUrl(url)
        }
    }

    private fun openBrowserUrl(url: String?) {
        url?.let {
            router.openBrowser(it)
        }
    }

    @JavascriptInterface
    fun obterDadosClienteContaDigital(numeroContaDigital: String) {
        sFMarketingCloud.setAccountNumber(numeroContaDigital)
    }

    @JavascriptInterface
    fun obterDeviceID(): String {
        return auditInfoHandler.hardwareFingerprint
    }

    @JavascriptInterface
    fun abrirDiscagemNativa(numero: String) {
        NativeActions.openDial(activity, numero)
    }

    /**
     * The biometry action is posted, but the preference writes happen at once. With hasAsked true,
     * NEVER_ASK_AGAIN_FINGERPRINT_ENABLE becomes false and nothing else changes. With hasAsked
     * false, that flag becomes true, the saved password is deleted and FINGERPRINT_STATUS_CONFIG
     * is set false, which possuiBiometriaAtiva then reports.
     */
    @JavascriptInterface
    fun usarBiometriaDigital(hasAsked: Boolean) {
        handler.post {
            enableDigitalBiometry()
        }
        customSharedPreferences.putBoolean(
            "NEVER_ASK_AGAIN_FINGERPRINT_ENABLE",
            !hasAsked
        )
        if (!hasAsked) {
            encryptedStorage.deleteData("USER_PASSWORD_KEY")
            customSharedPreferences.putBoolean("FINGERPRINT_STATUS_CONFIG", false)
        }
    }

    /**
     * Wraps FINGERPRINT_STATUS_CONFIG (false when unset) in OptinPWA and returns it serialised by
     * Gson as a JSON string.
     */
    @JavascriptInterface
    fun possuiBiometriaAtiva(): String {
        val biometrySubscribed =
            customSharedPreferences.getBoolean("FINGERPRINT_STATUS_CONFIG", false)
        val optIn = OptinPWA(biometriaHabilitada = biometrySubscribed)
        val gson = Gson()
        return gson.toJsonTree(optIn).toString()
    }

    @JavascriptInterface
    fun avaliarNaLoja() {
        handler.post {
            rateInStore()
        }
    }

    private fun rateInStore() {
        NativeActions.rateInStore(router)
    }

    /**
     * Only viewCount decides anything: 4 or more shows the in-app rating prompt, while 3 or less
     * does nothing.
     */
    @JavascriptInterface
    fun avaliarApp(
        titulo: String?,
        texto: String?,
        viewCount: Int
    ) {
        handler.post {
            promptRateInApp(viewCount)
        }
    }

    private fun promptRateInApp(viewCount: Int) {
        if (viewCount > 3) {
            NativeActions.rateInApp(activity, router)
        }
    }

    /**
     * Not posted; the number and optional parameter pass through unchanged.
     */
    @JavascriptInterface
    @Throws(UnsupportedEncodingException::class)
    fun openWhatsApp(number: String, whatsAppParam: String?) {
        NativeActions.openWhatsApp(activity, number, whatsAppParam)
    }

    @JavascriptInterface
    fun possuiHardwareFingerPrint(): String? {
        return NativeActions.hasHardwareFingerPrint(activity, true)
    }

    @JavascriptInterface
    fun compartilharArquivos(titulo: String, mime: String, base64: String) {
        NativeActions.shareFiles(activity, activity, mime, base64, titulo)
    }

    @JavascriptInterface
    fun downloadArquivo(nomeArquivo: String?, base64: String) {
        NativeActions.downloadFile(activity, nomeArquivo, base64)
    }

    /**
     * OPEN_DIGITAL_ACCOUNT_FROM_GATE is a one-shot flag. When it is set, it is removed first and
     * the user goes Home with bundleCreditCard, keeping the current route. A second call then
     * finds it unset and closes the WebView instead.
     */
    @JavascriptInterface
    fun fecharWebView() {
        if (customSharedPreferences.getBoolean("OPEN_DIGITAL_ACCOUNT_FROM_GATE", false)) {
            customSharedPreferences.remove("OPEN_DIGITAL_ACCOUNT_FROM_GATE")
            router.navigate(Routes.Home, popCurrentRoute = false, bundleCreditCard)
        } else {
            NativeActions.closeWebView(activity)
        }
    }

    @JavascriptInterface
    fun navegarParaVoucherV2(mode: String, cpf: String, authToken: String) {
        NativeActions.openVoucherCode(activity, mode, cpf, authToken)
    }

    /**
     * Returns null when the stored geoLocation is null or empty, or when reading or parsing it
     * throws anything. Otherwise it returns the LatLong parsed by getFromString, serialised to
     * JSON by Gson.
     */
    @JavascriptInterface
    fun obterGeolocalizacao(): String? {
        return try {
            val geoLocation = auditInfoHandler.userAuditData.geoLocation
            if (geoLocation.isNullOrEmpty()) {
                null
            } else {
                Gson().toJson(LatLong.getFromString(geoLocation))
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Always opens the Parcele screen at the fixed web path /parcele-facil.
     */
    @JavascriptInterface
    fun abreParcele() {
        router.navigate(Routes.Parcele, false, bundleOf("route" to "/parcele-facil"))
    }

    /**
     * Does nothing while the ft_card_insurance_enabled remote flag is false. If getHiringRoute
     * yields null for a given key, the route also falls back to "seguros".
     */
    @JavascriptInterface
    fun abreSeguros(insuranceRoute: String? = null) {
        if (!customRemoteConfig.getBooleanKey("ft_card_insurance_enabled")) return

        val route = insuranceRoute?.let {
            // em caso de null é enviada a rota a oferta principal
            InsuranceRoutes.getHiringRoute(it)
        }

        router.navigate(
            Routes.Insurance,
            false,
            bundleOf("route" to (route ?: "seguros"))
        )
    }

    /**
     * For transactionId "123", the route becomes
     * "antecipacao-parcelas&queryParamsOnRedirect=idTransacaoOriginal=123", and the bundle also
     * carries TransactionId="123". A null id produces a bundle holding only the route entry.
     */
    @JavascriptInterface
    fun abreAntecipacaoDeParcelas(transactionId: String?) {
        val route = "antecipacao-parcelas" + QUERY_PARAMS_TRANSACTION + ORIGINAL_TRANSACTION_ID + transactionId

        val bundle = if (transactionId != null) {
            bundleOf(
                "route" to route,
                TRANSACTION_ID_KEY to transactionId
            )
        } else {
            bundleOf("route" to route)
        }

        router.navigate(
            Routes.PrepayInstallment,
            false,
            bundle
        )
    }

    /**
     * Passes the card id to CardDuplicate under the key card_id.
     */
    @JavascriptInterface
    fun openDefinitiveBlocking(cardId: String) {
        router.navigate(
            Routes.CardDuplicate,
            false,
            bundleOf(
                "card_id" to cardId
            )
        )
    }


    /**
     * data must be a JSON object with string fields cardSuffix and cardStatus. A malformed string
     * or a missing key makes JSONObject or getString throw JSONException before any navigation
     * happens. origin_route records CreditCardHome as the origin screen.
     */
    @JavascriptInterface
    fun openCardDuplicate(data: String) {
        val dataJson = JSONObject(data)
            router.navigate(
                Routes.CardDirectDuplicate,
                false,
                bundleOf(
                    "card_id" to dataJson.getString("cardSuffix"),
                    "card_status" to dataJson.getString("cardStatus"),
                    "origin_route" to Routes.CreditCardHome
                )
            )
    }

    /**
     * Returns a fixed literal, so the value the page sees changes only when this line is edited.
     */
    @JavascriptInterface
    fun obterVersaoApp(): String {
        return "5.5.1"
    }

    /**
     * ORIGINAL_TRANSACTION_ID and QUERY_PARAMS_TRANSACTION are concatenated into the prepayment
     * route string. TRANSACTION_ID_KEY is the bundle key that carries the raw id.
     */
    companion object {
        private const val ORIGINAL_TRANSACTION_ID = "idTransacaoOriginal="
        private const val QUERY_PARAMS_TRANSACTION = "&queryParamsOnRedirect="
        private const val TRANSACTION_ID_KEY = "TransactionId"
    }
}
