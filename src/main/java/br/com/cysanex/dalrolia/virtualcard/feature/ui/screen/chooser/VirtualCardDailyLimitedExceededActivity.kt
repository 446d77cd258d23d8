/*
 * Shows the daily-limit-exceeded screen, passing it the card type from the launching intent, and
 * closes the activity on click.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.chooser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dalrolia.VirtualCardDailyLimitedExceededScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VirtualCardDailyLimitedExceededActivity : Hilt_VirtualCardDailyLimitedExceededActivity() {

    @Composable
    override fun ScreenContent() {
        // Null when the intent lacks "TYPE_CARD"; the screen gets it unchanged.
        val typeCard = intent.getStringExtra("TYPE_CARD")

        VirtualCardDailyLimitedExceededScreen(
            args = typeCard,
            onClick = remember(this) { { this.finish() } }
        )
    }
}
