package br.com.cysanex.dalrolia.commons.webview

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import br.com.cysanex.dalrolia.commons.webview.analytics.WebViewAnalyticsEvent
import br.com.cysanex.dalrolia.commons.webview.mvi.WebViewAction
import br.com.cysanex.dalrolia.commons.webview.viewmodel.WebViewViewModel
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import dagger.hilt.android.AndroidEntryPoint
import dalrolia.WebViewFactory

/**
 * Opens a page inside the app (Router.navigateToWebView): the title, URL and screen name come in
 * the intent; the page can read the session token and close the screen through the JS bridge.
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    private val viewModel: WebViewViewModel by viewModels()

    private val title by lazy { intent.getStringExtra(TITLE_KEY).orEmpty() }
    private val url by lazy { intent.getStringExtra(URL_KEY).orEmpty() }
    private val screenName by lazy { intent.getStringExtra(SCREEN_NAME_KEY).orEmpty() }
    private val overrideLeftIconAsClose by lazy { intent.getBooleanExtra(OVERRIDE_LEFT_ICON_AS_CLOSE_KEY, false) }

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session is read before the page loads, so the bridge hands the page a token.
        viewModel.dispatch(WebViewAction.Empty)
        viewModel.dispatchAnalyticsEvent(WebViewAnalyticsEvent.TrackScreen(screenName))
        onBackPressedDispatcher.addCallback(this) { onBack() }
    }

    @Composable
    override fun ScreenHeader() {
        AnnecyHeaderFlow(
            title = title,
            leftIcon = painterResource(
                id = if (overrideLeftIconAsClose) R.drawable.ic_close_outline else R.drawable.ic_chevron_left_outline
            ),
            leftIconIsVisible = true,
            leftClick = { onBack() }
        )
    }

    @Composable
    override fun ScreenContent() {
        val uiState = viewModel.uiState.collectAsState()
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = WebViewFactory(
                uiState = uiState,
                onCloseFlow = { finish() },
                onEvent = { viewModel.dispatch(it) },
                zoomControls = false
            ),
            update = { view ->
                webView = view
                if (view.url == null) view.loadUrl(url)
            }
        )
        val exception = uiState.value.exception
        LaunchedEffect(uiState.value.isLoading, exception) {
            loadingFullState.handleLoading(uiState.value.isLoading)
            when (exception) {
                null -> Unit
                is NoNetworkException -> showNetworkErrorBottomSheet(onTryAgain = { webView?.reload() }, onClose = { finish() })
                else -> showGenericErrorBottomSheet(onTryAgain = { webView?.reload() }, onClose = { finish() })
            }
        }
    }

    private fun onBack() {
        viewModel.dispatchAnalyticsEvent(WebViewAnalyticsEvent.TrackBackButton(screenName))
        // Back walks the page history first; the screen closes when there is none left.
        val view = webView
        if (!overrideLeftIconAsClose && view != null && view.canGoBack()) view.goBack() else finish()
    }

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val URL_KEY = "URL_KEY"
        private const val SCREEN_NAME_KEY = "SCREEN_NAME_KEY"
        private const val OVERRIDE_LEFT_ICON_AS_CLOSE_KEY = "OVERRIDE_LEFT_ICON_AS_CLOSE_KEY"
    }
}
