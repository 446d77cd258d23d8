/*
 * Sets the accessibility content description to the installment label after it passes through
 * replaceFraction, so screen readers get that text instead of the raw label.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class InstallmentDescriptionSetter(
    private val installmentLabel: String
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription =
            installmentLabel.replaceFraction()
    }
}
