/*
 * Hosts a Compose shopping screen in a Hilt entry-point activity whose state, actions and
 * analytics all go through ShoppingViewModel. ScreenContent collects the view model's uiState and
 * renders either the shopping layout or a full-page error modal, depending on
 * hasNetworkConnection. The layout is built by ShoppingScreenConstraintLayout2, which is given the
 * activity instance. The header and helpers send user input back as ShoppingAction dispatches.
 * onCreate starts exception observation once per creation, and onResume sends an analytics event
 * on every resume.
 */
package br.com.cysanex.dalrolia.shopping.ui

import dalrolia.R
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.shopping.mvi.ShoppingAction
import br.com.cysanex.dalrolia.shopping.mvi.analytics.ShoppingAnalyticsEvent
import br.com.cysanex.dalrolia.shopping.viewmodel.ShoppingViewModel
import dalrolia.AppResourceIds
import com.ds.annecy.core_components.utils.annecyColors as colors
import dalrolia.resourceId
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppingActivity : Hilt_ShoppingActivity() {

    /**
     * Obtained lazily through the activity's viewModels() delegate, so one instance is shared by
     * all composables here and outlives configuration changes.
     */
    private val shoppingViewModel: ShoppingViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning from the background or another
        // activity records Tap again.
        shoppingViewModel.dispatchAnalyticsEvent(ShoppingAnalyticsEvent.Tap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per onCreate, so a recreated activity subscribes again to the same view
        // model's flow.
        observeGenericExceptions(shoppingViewModel.genericExceptionsFlow)
    }

    @Composable
    override fun ScreenContent() {
        // Any new uiState emission triggers recomposition, which re-evaluates the network branch
        // below.
        val state = shoppingViewModel.uiState.collectAsState()
        // Remembered, so the overlay state survives recompositions instead of being recreated each
        // time.
        val overlaySheet = rememberOverlayState()
        if (state.value.hasNetworkConnection) {
            ShoppingScreen()
        } else {
            // display() is invoked on every recomposition of the offline branch, before ErrorModal
            // composes the overlay that reads this state.
            overlaySheet.display()
            ErrorModal(overlaySheet)
        }
    }

    internal fun goToWebView() {
        // Only dispatches Refresh to the view model and starts no navigation itself.
        shoppingViewModel.dispatch(ShoppingAction.Refresh)
    }

    @Composable
    fun ShoppingScreen() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(AnnecyDesignSystem.theme.colors.neutralLight01)
        ) {
            // Passes the ConstraintLayout scope, an empty lambda and the activity, then invokes
            // the returned value, so that call yields a function that does the actual composition.
            ShoppingScreenConstraintLayout2(this, {}, this@ShoppingActivity)()
        }
    }

    @Composable
    fun ErrorModal(overlayState: OverlayState) {
        AnnecyBottomSheets.Overlay(state = overlayState) {
            // Both the footer button and the close button call finish(), so the modal offers no
            // retry and always leaves the screen.
            AnnecyModals.FullPage(
                Modifier,
                true,
                FooterSingleButton(
                    text = stringResource(AppResourceIds.FaqResourceIds.go_to_init),
                    onClick = {
                        finish()
                    }
                ),
                onClickCloseButton = { finish() }
            ) {}
        }
    }

    @Composable
    internal fun HeaderFlow(modifier: Modifier) {
        // The left icon is a question icon, while its description and click handler go back
        // through the back-press dispatcher. The right click dispatches Loaded.
        AnnecyHeaderFlow(
            title = stringResource(AppResourceIds.FaqResourceIds.title_header),
            leftIconContentDescription = stringResource(AppResourceIds.FaqResourceIds.back_to_home),
            leftClick = { onBackPressedDispatcher.onBackPressed() },
            leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.question),
            leftIconIsVisible = true,
            rightIconIsVisible = true,
            rightIconContentDescription = stringResource(AppResourceIds.FaqResourceIds.help_button),
            rightClick = { shoppingViewModel.dispatch(ShoppingAction.Loaded) },
            modifier = modifier
        )
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    internal fun Image(image: Painter, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center) {
        // The named painter argument makes this call resolve to the foundation Image rather than
        // recursing into this helper.
        Image(
            painter = image,
            contentDescription = stringResource(AppResourceIds.FaqResourceIds.shopping_advantages),
            modifier = modifier
                .resourceId("img")
                .semantics { testTagsAsResourceId = true },
            alignment = alignment,
            contentScale = ContentScale.FillWidth
        )
    }

    @Composable
    internal fun HowItWorks(Icon: Painter, text: String) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Bottom padding is 0 so stacked HowItWorks rows sit with only their top spacing
            // between them.
            Row(
                modifier = Modifier.padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXS,
                    end = AnnecyDimens.spacingXXXS,
                    bottom = 0.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The parameter named Icon is a Painter, so this resolves to the private Icon
                // helper below, not the material Icon.
                Icon(Icon)
                AnnecyTextCaption(
                    modifier = Modifier
                        .padding(start = AnnecyDimens.spacingXXS)
                        .align(alignment = Alignment.CenterVertically)
                        .resourceId("icon"),
                    text = text,
                    color = AnnecyDesignSystem.theme.colors.neutralDark03,
                    type = CaptionType.CAPTION_150_HIGHLIGHT
                )
            }
        }
    }

    @Composable
    private fun Icon(icon: Painter) {
        // A 56dp circle holding a centered 32dp icon leaves (56 - 32) / 2 = 12dp of background on
        // each side.
        Box(
            modifier = Modifier
                .background(
                    color = colors.neutralLightPure,
                    shape = CircleShape
                )
                .size(56.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // These named arguments (painter, tint) select the material Icon, so the helper does
            // not call itself.
            Icon(
                modifier = Modifier
                    .size(32.dp)
                    .align(alignment = Alignment.Center),
                painter = icon,
                contentDescription = "",
                tint = colors.brandHighlightPure
            )
        }
    }

    /**
     * Widened to public but only delegates to the superclass.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    /**
     * Like the overrides below, this only delegates to the superclass and adds no behavior.
     */
    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    override fun onPause() {
        super.onPause()
    }
}
