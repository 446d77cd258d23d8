/*
 * Semantics block that makes a Compose node an accessibility live region, so its content changes
 * get announced.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

internal object ValidateSmsTokenActivityToastsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Assertive interrupts ongoing announcements instead of waiting, as Polite would.
        receiver.liveRegion = LiveRegionMode.Assertive
    }
}
