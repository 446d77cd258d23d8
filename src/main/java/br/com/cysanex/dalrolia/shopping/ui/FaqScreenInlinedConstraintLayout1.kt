// designInfoProvider is published for inlining only, so it has to be reached past its visibility
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package br.com.cysanex.dalrolia.shopping.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Usable wherever a semantics block is expected, since it implements (SemanticsPropertyReceiver)
 * -> Unit.
 */
internal class FaqScreenInlinedConstraintLayout1(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Publishes the measurer as a semantics property, so readers of that property can query
        // its layout.
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
