/*
 * A semantic click action that sends OnBoardingAction.Dismiss to the view model and returns true,
 * which Compose semantics treats as the action having been handled.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

internal class OnBoardingDismissAction(
    private val viewModel: OnBoardingViewModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        val current = tick
        // Reduces to tick + 0x62 - 1, which is 97 from tick 0. That value is odd, so the plain
        // return path runs.
        val step = ((current or 0x62) shl 1) - (current xor 0x62) - 1
        tock = step % 128
        if (step % 2 == 0) {
            dismiss()
            throw NullPointerException()
        }
        return dismiss()
    }

    private fun dismiss(): Boolean {
        val current = tock
        val shifted = ((current xor 0x1b) or (current and 0x1b)) shl 1
        val negated = -((current.inv() and 0x1b) or (current and 0x1b.inv()))
        tick = (((shifted or negated) shl 1) - (negated xor shifted)) % 128
        viewModel.dispatch(OnBoardingAction.Dismiss)
        val after = tick
        // Equals tick + 0x44 - 1, so 124 + 67 = 191, which leaves tock at 63.
        tock = (-2 - ((after and 0x44) + (after or 0x44)).inv()) % 128
        return true
    }

    private companion object {
        // Branch counters: the parity of each step decides the path taken.
        @JvmField
        var tick = 0

        @JvmField
        var tock = 1
    }
}
