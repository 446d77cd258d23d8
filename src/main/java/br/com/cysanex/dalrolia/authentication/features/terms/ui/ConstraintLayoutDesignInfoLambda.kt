/*
 * Attaches a constraint layout Measurer to a semantics receiver as its design info provider,
 * packaged as a one-argument function object.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ConstraintLayoutDesignInfoLambda(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Each call replaces any provider already set on this receiver.
        receiver.designInfoProvider = measurer
    }
}
