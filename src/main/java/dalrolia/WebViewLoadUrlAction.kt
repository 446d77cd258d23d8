/*
 * An action for a WebView that first records the view in a shared MutableState, then loads its
 * fixed URL.
 */
package dalrolia

import android.webkit.WebView

import androidx.compose.runtime.MutableState

internal class WebViewLoadUrlAction(
    private val url: String,
    private val webViewDelegate: MutableState<WebView?>
) : (WebView) -> Unit {

    override fun invoke(webView: WebView) {
        // Storing the view before loading gives other holders of the state a handle to it.
        webViewDelegate.value = webView
        webView.loadUrl(url)
    }
}
