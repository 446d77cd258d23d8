/*
 * Shows a shop page inside an embedded WebView, under a header whose close icon triggers back
 * navigation. The two Compose overrides pass the body and header slots to WebViewScreen and
 * WebViewHeader. The screen builds and configures the WebView once in the AndroidView factory,
 * then loads the page in the update step.
 */
package br.com.cysanex.dalrolia.shopping.ui

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import dalrolia.R
import dalrolia.resourceId

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_assets.icons.AnnecyIcons.toPainter
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppingWebViewActivity : Hilt_ShoppingWebViewActivity() {

    @Composable
    override fun ScreenContent() {
        WebViewScreen()
    }

    @Composable
    override fun ScreenHeader() {
        WebViewHeader()
    }

    @Composable
    fun WebViewScreen() {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {

            // createRefs is destructured into a single reference, which constrains the WebView to
            // fill the layout.
            val (reference) = createRefs()

            AndroidView(
                modifier = Modifier
                    .resourceId("advWebview")
                    .padding(horizontal = AnnecyDimens.spacingNano)
                    .constrainAs(reference) {
                        width = Dimension.matchParent
                        height = Dimension.matchParent
                    },
                factory = {
                    WebView(it).apply {
                        // MATCH_PARENT layout params make the View itself fill the space that the
                        // Compose modifier gives it.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // A plain WebViewClient keeps link taps loading inside this WebView rather
                        // than opening an outside browser.
                        webViewClient = WebViewClient()
                        settings.apply {
                            domStorageEnabled = true
                            // LOAD_DEFAULT uses cached resources while their HTTP caching headers
                            // allow, and otherwise fetches from the network.
                            cacheMode = WebSettings.LOAD_DEFAULT
                            javaScriptEnabled = true
                            builtInZoomControls = true
                            loadsImagesAutomatically = true
                            // Replaces the default user agent, so the server sees only this fixed
                            // string.
                            userAgentString = "Android"
                        }
                    }
                },
                update = { webView ->
                    webView.loadUrl("https://shop.example/")
                }
            )
        }
    }

    @Composable
    fun WebViewHeader() {
        // The close icon calls onBackPressed, so any registered back callbacks run first; with
        // none, the activity finishes.
        AnnecyHeaderFlow(
            modifier = Modifier
                .resourceId("haederWebview"),
            title = stringResource(id = R.string.title_header),
            leftIcon = AnnecyIcons.outline.close.toPainter(),
            leftIconContentDescription = stringResource(id = R.string.back_button),
            leftIconIsVisible = true,
            leftClick = { onBackPressedDispatcher.onBackPressed() }
        )
    }
}
