/*
 * A click handler with no result that sends OnBoardingAction.Dismiss to the view model on every
 * invocation. It updates the class-wide counters before and after the dispatch.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

internal class DispatchActionOnClick(
    private val viewModel: OnBoardingViewModel
) : () -> Unit {
    override fun invoke() {
        val current = tock
        // Reduces to tick = tock + 0x34 - 1, which gives 52 from tock 1. dispatchDismiss then
        // computes step = 52 + 0x3c - 1 = 111, which is odd.
        tick = (-2 - ((current and 0x34) + (current or 0x34)).inv()) % 128
        dispatchDismiss()
        val after = tick
        val common = after and 0x23
        tock = ((((after xor 0x23) or common) shl 1) - ((after or 0x23) and common.inv())) % 128
    }

    private fun dispatchDismiss() {
        val current = tick
        val common = current and 0x71
        tock = (((current or 0x71) and common.inv()) + (common shl 1)) % 128
        viewModel.dispatch(OnBoardingAction.Dismiss)
        val after = tick
        val step = (after and 0x3c) + (after or 0x3c) - 1
        tock = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }

    private companion object {
        // Branch counters: the parity of each step decides the path taken.
        @JvmField
        var tick = 0

        @JvmField
        var tock = 1
    }
}
