/*
 * Builds a full-size WebView when invoked with a Context, so the class can act as a view factory.
 * It routes page events through WebViewEventClient to onEvent, enables JavaScript and DOM storage,
 * sets a fixed user agent, and exposes a bridge object that carries the authentication and the
 * close callback. Each invoke creates a new WebView with its own client and bridge.
 */
package dalrolia

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.compose.runtime.State

import br.com.cysanex.dalrolia.commons.webview.WebViewJavaScriptInterface
import br.com.cysanex.dalrolia.commons.webview.mvi.WebViewAction
import br.com.cysanex.dalrolia.commons.webview.mvi.WebViewUiState

internal class WebViewFactory(
    private val uiState: State<WebViewUiState>,
    private val onCloseFlow: () -> Unit,
    private val onEvent: (WebViewAction) -> Unit,
    private val zoomControls: Boolean
) : (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            // MATCH_PARENT in both directions makes the view fill whatever container hosts it.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Page-finished and error events from this WebView reach onEvent through the client.
            webViewClient = WebViewEventClient(onEvent)
            settings.apply {
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                // JavaScript must be on for page scripts to call the interface added below.
                javaScriptEnabled = true
                // The label picks the factory's constructor value inside the nested settings
                // scope.
                builtInZoomControls = this@WebViewFactory.zoomControls
                loadsImagesAutomatically = true
                // Replaces the whole default user agent string with the constant instead of
                // appending to it.
                userAgentString = USER_AGENT
            }
            // uiState.value is read once, when the view is created, so the bridge keeps that
            // authentication and later state changes do not reach it.
            addJavascriptInterface(
                WebViewJavaScriptInterface(
                    uiState.value.authentication,
                    onCloseFlow
                ),
                ANDROID_TYPE
            )
        }
    }

    private companion object {
        const val USER_AGENT = "Android"
        /**
         * Page scripts reach the bridge object under this name.
         */
        const val ANDROID_TYPE = "Android"
    }
}
