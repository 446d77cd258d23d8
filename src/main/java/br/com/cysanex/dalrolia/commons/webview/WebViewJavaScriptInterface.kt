/*
 * Bridge for WebView JavaScript: pages read the authentication string or request closing, which
 * runs onBackPressed, a no-op by default.
 */
package br.com.cysanex.dalrolia.commons.webview

import android.webkit.JavascriptInterface

class WebViewJavaScriptInterface(
    private val authentication: String,
    private val onBackPressed: () -> Unit = {}
) {
    @JavascriptInterface
    fun obterToken(): String = authentication

    @JavascriptInterface
    fun fecharWebView() = onBackPressed()
}
