/*
 * Dispatches a ClickFooterButton action that carries the current view state's notification, as a
 * () -> Unit. invoke runs dispatchFooterClick on both branches. The two methods hand the companion
 * counters to each other: flowState goes into dispatchFooterClick and flowCounter goes back to the
 * next invoke. Unlike the other files, flowState starts at 0 and flowCounter at 1 here.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi.CreditCardBlockedAction
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi.CreditCardBlockedViewState
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel.CreditCardBlockedViewModel

class FooterButtonClick(
    private val viewModel: CreditCardBlockedViewModel,
    private val viewState: CreditCardBlockedViewState
) : () -> Unit {
    override fun invoke() {
        val number2 = 2 % 2
        // Equals flowCounter + 99; from the initial 1 this is 100, even, so the else branch runs.
        val state = (flowCounter xor 0x64) + (flowCounter and 0x64 shl 1) - 1
        flowState = state % 128
        if (state % 2 != 0) {
            dispatchFooterClick()
            val failure = 3 / 0
        } else {
            dispatchFooterClick()
        }
    }

    fun dispatchFooterClick() {
        val number2 = 2 % 2
        // The action captures viewState.notification before any counter check, so the value held
        // at invoke time is the one sent.
        val action = CreditCardBlockedAction.ClickFooterButton(viewState.notification)

        // Equals flowState + 95; 100 gives 195, odd, so the method returns after the dispatch.
        val sum = (flowState xor 0x5f) + ((flowState and 0x5f) shl 1)
        flowCounter = sum % 128
        val number2ForReturn = sum % 2
        viewModel.dispatch(action)
        if (number2ForReturn == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Rolling counters updated on every call
        private var flowState: Int = 0
        private var flowCounter = 1
    }
}
