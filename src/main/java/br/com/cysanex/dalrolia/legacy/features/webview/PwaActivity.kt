/*
 * Shows a web app in a WebView and bridges it to native code. onCreate reads the route arguments
 * from the intent, configures the WebView with its download handler, its JavaScript bridge and its
 * link handling, then loads the URL the view model gives for the route and closes the session. The
 * companion holds the WebView and the route arguments for the whole process. onActivityResult
 * sends scanner and camera results back into the page by calling its JavaScript functions.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.R
import javax.inject.Inject
import dalrolia.MarketingCloudPushManager
import dalrolia.NativeActions
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.DataStorage
import dalrolia.PreferencesStorage
import dalrolia.SessionManager
import br.com.cysanex.dalrolia.legacy.features.webview.mvi.PwaAction
import br.com.cysanex.dalrolia.legacy.features.webview.viewmodel.PwaViewModel
import br.com.cysanex.dalrolia.legacy.utils.DownloadFileUtils
import br.com.cysanex.dalrolia.legacy.utils.SaveShareUtils
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.io.IOException
import java.net.URLDecoder

@AndroidEntryPoint
class PwaActivity : Hilt_PwaActivity() {

    companion object {
        private const val ARGS = "args"
        lateinit var appUrl: String
        /**
         * Assigned in setupWebView; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var webView: WebView
        /**
         * Both values are reset by every loadRouteArgs call, so a launch without arguments does
         * not reuse the previous launch's values.
         */
        private var bundleCreditCard: Bundle? = null
        private var route: String? = null

        private fun handleDownload(
            activity: PwaActivity,
            url: String,
            userAgent: String?,
            contentDisposition: String?,
            mimeType: String?,
            contentLength: Long
        ){
            if (url.startsWith("data:")) {
                try {
                    // data: URLs are saved directly; PDF content is URL-decoded first
                    val mimeType = url.substring(url.indexOf("/") + 1, url.indexOf(";"))
                    if (mimeType != "pdf") {
                        SaveShareUtils.saveFileFromWebView(activity, activity.applicationContext, url)
                    }else{
                        // Decodes the percent-escapes of the whole URL, not just its payload.
                        val baesURLToPDF = URLDecoder.decode(url, "UTF-8")
                        SaveShareUtils.saveFileFromWebView(activity, activity.applicationContext, baesURLToPDF)
                    }
                } catch (e: IOException) {
                    // the file is not saved
                } catch (e: IndexOutOfBoundsException) {
                    // the file is not saved
                }
            } else {
                // Any other scheme goes to the downloader, with an empty third argument.
                DownloadFileUtils().downloadFile(activity, url, "")
            }
        }

        /**
         * Receives the page function's return value after evaluateJavascript; the body does
         * nothing with it.
         */
        private val onCameraPhotoResult = ValueCallback<String> {
        }

        private val onQrCodeResult = ValueCallback<String> {
        }

        private val onBarcodeResult = ValueCallback<String> {
        }
    }
    /**
     * Scoped to this activity, so it is kept across configuration changes.
     */
    private val viewModel: PwaViewModel by viewModels()


    /**
     * Hilt fills the injected fields during super.onCreate, and they are first used after that
     * call.
     */
    @Inject
    lateinit var auditInfoHandler: AuditInfoHandler

    @Inject
    lateinit var chat: SessionManager

    @Inject
    lateinit var customRemoteConfig: RemoteConfigManager


    @Inject
    lateinit var router: Router

    @Inject
    lateinit var encryptedStorage: DataStorage

    @Inject
    lateinit var customSharedPreferences: PreferencesStorage

    @Inject
    lateinit var sFMarketingCloud: MarketingCloudPushManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(R.layout.activity_web_view)
        // Order matters: setupWebView passes bundleCreditCard to the bridge when it builds it, and
        // registerContextListener needs the webView that setupWebView assigns.
        loadRouteArgs()
        setupWebView()
        registerContextListener()
        // Runs on every creation, after the page load has started.
        chat.closeSession()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    private fun loadRouteArgs() {
        route = null
        bundleCreditCard = null
        // Without an args bundle, route and bundleCreditCard both stay null.
        intent.getBundleExtra(ARGS)?.let { bundle ->
            route = bundle.getString("route") ?: bundle.getString("ROUTE")
            bundleCreditCard = bundleOf("ACCOUNT_RESPONSE_KEY" to bundle.getString("creditCardBundle"))
        }
    }

    private fun registerContextListener()
    {
        // A null route is sent as "".
        viewModel.dispatch(PwaAction.GetPwaUrl(route.orEmpty()))
        // Reads the state right after dispatch, so the URL loaded is whatever uiState holds at
        // that moment.
        viewModel.uiState.value.let {
            webView.loadUrl(it.url)
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun setupWebView() {
        webView = findViewById(R.id.webview)

        webView.settings.apply {
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true
            builtInZoomControls = true
            loadsImagesAutomatically = true
            // Replaces the whole default user agent, not just appending to it.
            userAgentString = "Android"
        }

        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            handleDownload(this, url, userAgent, contentDisposition, mimeType, contentLength)
        }

        // Page scripts reach the WebAppInterface methods through the global name "Android".
        webView.addJavascriptInterface(
            WebAppInterface(
                this@PwaActivity,
                router,
                sFMarketingCloud,
                encryptedStorage,
                customSharedPreferences,
                auditInfoHandler,
                bundleCreditCard,
                customRemoteConfig
            ), "Android"
        )

        // Remote debugging of page content is turned on only in debuggable builds.
        if (applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.webChromeClient = WebChromeClient()
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // A page of another host would reach the native bridge, so such a link opens in the browser.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                // Returning false lets the WebView load the URL itself. That happens for subframe
                // requests, schemes not starting with "http", and links to the current page's
                // host. If the WebView has no current URL, that host is null, so an http link with
                // a host goes to the browser.
                if (!request.isForMainFrame || !url.scheme.orEmpty().startsWith("http") || url.host == Uri.parse(view.url.orEmpty()).host) return false
                router.openBrowser(url.toString())
                // True cancels the load inside the WebView.
                return true
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no result data, nothing is sent to the page.
        data ?: return

        when (requestCode) {
            NativeActions.QR_CODE_REQUEST -> {
                data.getStringExtra("QRCODE_EXTRA")?.let { qrCodeResult ->
                    webView.evaluateJavascript("javascript:receberValorQrCode(${JSONObject.quote(qrCodeResult)});",onQrCodeResult)
                }
            }

            NativeActions.CAMERA_PHOTO_REQUEST -> {
                data.getStringExtra("CAMERA_PHOTO_EXTRA")?.let { photoResult ->
                    webView.evaluateJavascript("javascript:obterBase64Image(${JSONObject.quote("data:image/jpeg;base64,$photoResult")});",onCameraPhotoResult)
                }
            }

            NativeActions.BARCODE_REQUEST -> {
                // A missing extra, or any other request code, leaves the page untouched.
                data.getStringExtra("BARCODE_EXTRA")?.let { barcode ->
                    webView.evaluateJavascript("javascript:obterValorCodigoDeBarras(${JSONObject.quote(barcode)});",onBarcodeResult)
                }
            }
        }
    }


    /**
     * Only delegates to super; the overrides below do the same.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }


    override fun onPause() {
        super.onPause()
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun onResume() {
        super.onResume()

    }

}
