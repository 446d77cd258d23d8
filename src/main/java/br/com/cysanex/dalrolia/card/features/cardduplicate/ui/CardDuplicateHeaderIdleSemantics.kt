/*
 * Semantics block that writes no properties, so invoking it leaves the receiver as it was.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object CardDuplicateHeaderIdleSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        /* no-op */
    }
}
