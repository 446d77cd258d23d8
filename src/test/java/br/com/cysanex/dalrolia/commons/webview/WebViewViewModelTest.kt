package br.com.cysanex.dalrolia.commons.webview

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.webview.mvi.WebViewAction
import br.com.cysanex.dalrolia.commons.webview.viewmodel.WebViewViewModel
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.security.network.exceptions.MappedIoException
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import androidx.compose.runtime.mutableStateOf
import dalrolia.WebViewFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * In-app WebView (WebViewActivity stops at the hidden loader through its injected graph, so through its
 * ViewModel and the WebView its factory builds): the page's bridge gets the logged-in session and closes the screen, and a failed load ends the spinner with the network or
 * the generic error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class WebViewViewModelTest {
    private lateinit var chain: AppChain

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); chain = AppChain() }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun bridgeHandsThePageTheSessionAndFailedLoadsEndTheSpinnerWithTheirError() {
        chain.login()
        val viewModel = WebViewViewModel(chain.analytics, chain.authInfo)
        viewModel.dispatch(WebViewAction.Empty)
        val token = chain.authInfo.authInfo!!.accessToken
        assertTrue(token.isNotEmpty() && token in viewModel.uiState.value.authentication)
        var closed = false
        val page = WebViewFactory(mutableStateOf(viewModel.uiState.value), { closed = true }, viewModel::dispatch, zoomControls = false).invoke(chain.context)
        val bridge = shadowOf(page).getJavascriptInterface("Android") as WebViewJavaScriptInterface
        assertEquals(viewModel.uiState.value.authentication, bridge.obterToken())
        bridge.fecharWebView()
        assertTrue(closed && page.settings.javaScriptEnabled)

        viewModel.dispatch(WebViewAction.OnError("net::ERR_INTERNET_DISCONNECTED"))
        assertTrue(viewModel.uiState.value.exception is NoNetworkException)
        viewModel.dispatch(WebViewAction.IsLoading(true))
        viewModel.dispatch(WebViewAction.OnError("net::ERR_NAME_NOT_RESOLVED"))
        assertTrue(viewModel.uiState.value.exception is MappedIoException)
        assertFalse(viewModel.uiState.value.isLoading)
    }

    @Test
    fun aFailedImageOfALoadedPageShowsNoErrorWhileAFailedPageDoes() {
        val viewModel = WebViewViewModel(chain.analytics, chain.authInfo)
        val page = WebViewFactory(mutableStateOf(viewModel.uiState.value), {}, viewModel::dispatch, zoomControls = false).invoke(chain.context)
        val client = shadowOf(page).webViewClient
        val offline = object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription(): CharSequence = "net::ERR_INTERNET_DISCONNECTED"
        }
        client.onReceivedError(page, request("https://example.com/logo.png", mainFrame = false), offline)
        assertNull(viewModel.uiState.value.exception)
        client.onReceivedError(page, request("https://example.com/", mainFrame = true), offline)
        assertTrue(viewModel.uiState.value.exception is NoNetworkException)
    }

    private fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
