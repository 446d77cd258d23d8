package br.com.cysanex.dalrolia.homebank.features.apagbenefits.ui

import androidx.compose.runtime.Composable
import dalrolia.AppResources3
import dalrolia.ApagBenefitsHeader
import dalrolia.ApagBenefitsScreen
import dalrolia.openUrl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApagBenefitsActivity : CCBaseActivity() {

    @Composable
    override fun ScreenHeader() {
        // The header's back action closes this activity.
        ApagBenefitsHeader { finish() }
    }

    @Composable
    override fun ScreenContent() {
        // The benefits action opens the URL from string resources, so the link changes without
        // code changes.
        ApagBenefitsScreen(
            { openUrl(this, getString(AppResources3.string.apag_benefits_url)) }
        )
    }
}
