/*
 * Shows the screen that introduces card unblocking and records a screen view on each resume. When
 * the user taps unblock, it logs an interaction and hands off to PIN validation. Hilt injects the
 * tracker during creation, before onResume needs it.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.UnblockCreditCardScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnblockCreditCardActivity : Hilt_UnblockCreditCardActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen logs another view.
        analytics.trackScreen(SCREEN_NAME)
    }

    @Composable
    override fun ScreenContent() {
        // Unblock logs the click, starts the PIN activity, then finishes this one, so Back from
        // PIN entry skips this screen. Close only finishes.
        UnblockCreditCardScreen(
            onCloseClick = {
                finish()
            },
            onUnblockClick = {
                analytics.trackInteraction(
                    INTERACTION,
                    null,
                    null,
                    SCREEN_NAME,
                    null,
                    null,
                    EVENT_ACTION,
                    EVENT_LABEL,
                    null
                )

                startActivity(
                    Intent(
                        this,
                        ValidatePinUnblockCreditCardActivity::class.java
                    )
                )
                finish()
            }
        )
    }

    companion object {
        /**
         * Same value as EVENT_LABEL, but each constant must be changed separately.
         */
        private const val SCREEN_NAME = "desbloquear-cartao"
        private const val EVENT_LABEL = "desbloquear-cartao"
        private const val EVENT_ACTION = "clicou"
        private const val INTERACTION = "interaction"
    }
}
