/*
 * A stateless singleton that sets the receiving semantics node's live region to Assertive.
 * Accessibility services then announce changes to that content at once, interrupting ongoing
 * speech.
 */
package br.com.cysanex.dalrolia.authentication.features.smstoken.ui

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import kotlin.jvm.internal.Lambda

internal object ValidateSmsTokenLoggedOutActivityToasts1 :
    Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Assertive
    }
}
