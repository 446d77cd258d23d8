/*
 * Semantics block that stores the captured ConstraintLayout Measurer on the node as its
 * designInfoProvider.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

internal class CellPhoneConfirmationScreenInlinedLambda1(
    private val measurer: Measurer
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Each run overwrites the previous provider on this receiver.
        receiver.designInfoProvider = measurer
    }
}
