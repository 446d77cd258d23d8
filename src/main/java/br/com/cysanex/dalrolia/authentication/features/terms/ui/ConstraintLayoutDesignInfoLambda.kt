package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ConstraintLayoutDesignInfoLambda(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Plain as-cast, so a Measurer that is not a DesignInfoProvider throws ClassCastException
        // when semantics are applied.
        receiver.designInfoProvider = measurer as DesignInfoProvider
    }
}
