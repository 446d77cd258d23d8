/*
 * Hilt-injected activity whose header callback finishes the activity and whose content callback
 * opens a link read from string resources.
 */
package br.com.cysanex.dalrolia.homebank.features.apagbenefits.ui

import androidx.compose.runtime.Composable
import dalrolia.R
import dalrolia.ApagBenefitsHeader
import dalrolia.ApagBenefitsScreen
import dalrolia.openUrl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApagBenefitsActivity : Hilt_ApagBenefitsActivity() {

    @Composable
    override fun ScreenHeader() {
        ApagBenefitsHeader { finish() }
    }

    @Composable
    override fun ScreenContent() {
        // The link is looked up from resources each time the callback runs, not when the screen is
        // composed.
        ApagBenefitsScreen(
            { this.openUrl(getString(R.string.apag_benefits_url)) }
        )
    }
}
