/*
 * Builds the semantics for a clickable element: it sets the role to Button and the click action to
 * an OnBoardingDismissAction bound to the given view model. The counters live in the private
 * companion, so every instance shares them, and they are moved forward before and after configure
 * runs.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

internal class ButtonSemanticsBlock(
    private val viewModel: OnBoardingViewModel
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(buttonSemantics: SemanticsPropertyReceiver) {
        val current = tock
        val mixed = current xor 0x31
        val carry = (current and 0x31) shl 1
        tick = ((mixed and carry) + (carry or mixed)) % 128
        configure(buttonSemantics)
        val after = tock
        val common = after and 0x6f
        val union = -(-((after xor 0x6f) or common))
        tick = ((common and union) + (union or common)) % 128
    }

    private fun configure(buttonSemantics: SemanticsPropertyReceiver) {
        // From tock 1 this gives 16. The step below is then 16 + 0x6c - 1 = 123, which is odd, so
        // the onClick call without a label runs.
        tick = (tock + 15) % 128
        buttonSemantics.role = Role.Button
        // A new action object is created on every invocation.
        val onBoardingDismissAction = OnBoardingDismissAction(viewModel)
        val current = tick
        val step = (current and 0x6c) + (current or 0x6c) - 1
        tock = step % 128
        // Both branches register the same action, because the label of onClick defaults to null.
        if (step % 2 == 0) {
            buttonSemantics.onClick(label = null, action = onBoardingDismissAction)
        } else {
            buttonSemantics.onClick(action = onBoardingDismissAction)
        }
        val after = tick
        val common = after and 0x55
        val union = -(-(after or 0x55))
        tock = ((common xor union) + ((union and common) shl 1)) % 128
    }

    private companion object {
        // Branch counters: the parity of each step decides the path taken.
        @JvmField
        var tick = 0

        @JvmField
        var tock = 1
    }
}
