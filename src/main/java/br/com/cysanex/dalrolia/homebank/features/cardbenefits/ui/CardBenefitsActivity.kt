/*
 * Shows the card benefits screen in a Hilt-injected activity by supplying the body and header
 * composables that the base class declares. A click in the body opens a link read from string
 * resources. The header's back button goes through the back-press dispatcher.
 */
package br.com.cysanex.dalrolia.homebank.features.cardbenefits.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.compose.runtime.Composable
import dalrolia.CardBenefitsHeader
import dalrolia.CardsBenefitsScreen
import dalrolia.R
import dalrolia.openUrl
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_CardBenefitsActivity from this annotation, so the superclass exists only
 * when it is present.
 */
@AndroidEntryPoint
class CardBenefitsActivity : Hilt_CardBenefitsActivity() {

    @Composable
    override fun ScreenContent() {
        CardsBenefitsScreen(
            onClick = {
                this@CardBenefitsActivity.openUrl(
                    url = getString(R.string.card_benefits_url)
                )
            }
        )
    }

    @Composable
    override fun ScreenHeader() {
        // Using the dispatcher instead of finishing directly lets registered back callbacks handle
        // the press first.
        CardBenefitsHeader(onClickBackButton = { onBackPressedDispatcher.onBackPressed() })
    }

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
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

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }
}
