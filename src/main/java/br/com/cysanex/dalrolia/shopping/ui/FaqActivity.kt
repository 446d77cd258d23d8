/*
 * Shows a full-screen Compose page inside a Hilt activity, with its header titled by the doubts
 * string resource. ScreenContent renders FaqScreen, which draws a ConstraintLayout on the theme's
 * light background and passes its scope and this activity to FaqScreenConstraintLayout2.
 * HeaderFlow builds the top bar, whose close icon behaves like a back press. The context and
 * lifecycle overrides only call through to the superclass.
 */
package br.com.cysanex.dalrolia.shopping.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import dalrolia.AppResourceIds
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation together with the Hilt_FaqActivity superclass to inject dependencies
 * into this activity.
 */
@AndroidEntryPoint
class FaqActivity : Hilt_FaqActivity() {

    @Composable
    override fun ScreenContent() {
        FaqScreen()
    }

    @Composable
    fun FaqScreen() {
        // The layout fills the screen so the neutralLight01 background also covers the space below
        // the header; the header and the answers are placed by FaqScreenConstraintLayout2.
        ConstraintLayout(
            Modifier
                .fillMaxSize()
                .background(AnnecyDesignSystem.theme.colors.neutralLight01)
        ) {
            // The call returns a composable, which is run here with the current composer and 0, so
            // it draws inside this ConstraintLayout's scope.
            FaqScreenConstraintLayout2(this, 0, {}, this@FaqActivity, 0)(currentComposer, 0)
        }
    }

    @Composable
    internal fun HeaderFlow(modifier: Modifier) {
        // The close icon goes through the back dispatcher, so registered back callbacks run first;
        // if there are none, the activity finishes as it would on a system back.
        AnnecyHeaderFlow(
            modifier = modifier,
            title = stringResource(AppResourceIds.FaqResourceIds.doubts),
            leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.close),
            leftIconIsVisible = true,
            leftClick = { onBackPressedDispatcher.onBackPressed() }
        )
    }

    /**
     * None of these overrides adds behaviour. Each one only calls the superclass method, so
     * context and lifecycle handling stay as inherited.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }
}
