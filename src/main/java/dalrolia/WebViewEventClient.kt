/*
 * WebViewClient that turns page events into WebViewAction callbacks. A finished page reports
 * loading as false, and a failed main-frame load reports its error description.
 */
package dalrolia

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import br.com.cysanex.dalrolia.commons.webview.mvi.WebViewAction

internal class WebViewEventClient(
    private val onEvent: (WebViewAction) -> Unit
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Sent after the superclass call, once for every finished page.
        onEvent(WebViewAction.IsLoading(false))
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // The != false check treats a null request as the main frame, while subresource failures
        // such as a broken image (isForMainFrame false) raise no error event.
        if (request?.isForMainFrame != false) {
            // A null error or description yields an empty message rather than null.
            onEvent(WebViewAction.OnError(error?.description?.toString() ?: ""))
        }
    }

}
