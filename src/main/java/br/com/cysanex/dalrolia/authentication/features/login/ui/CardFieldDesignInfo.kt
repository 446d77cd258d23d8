/*
 * Attaches a ConstraintLayout Measurer to a node's semantics as its design info provider, for use
 * as a semantics block.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class CardFieldDesignInfo(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
