/*
 * Semantics block that sets nothing, leaving the header node with no added accessibility
 * properties.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object CardDuplicateHeaderEmptySemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        /* no-op */
    }
}
