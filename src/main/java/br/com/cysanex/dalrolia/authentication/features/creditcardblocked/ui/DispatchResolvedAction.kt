/*
 * Sends one fixed CreditCardBlockedAction to the view model, as a () -> Unit. dispatchAction gets
 * a class from ClassResolver.resolveClass, reads its static INSTANCE field, casts the value to
 * CreditCardBlockedAction and passes it to viewModel.dispatch. invoke and dispatchAction pass the
 * companion counters back and forth, each writing the counter the other reads next. Parity checks
 * decide whether a call ends normally or fails.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import android.graphics.Color
import android.view.Gravity
import android.view.ViewConfiguration

import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi.CreditCardBlockedAction
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel.CreditCardBlockedViewModel

import dalrolia.ClassResolver

class DispatchResolvedAction(private val viewModel: CreditCardBlockedViewModel) : () -> Unit {
    override fun invoke() {
        val number2 = 2 % 2
        // Equals flowState + 93; from 1 this is 94, even, so the division below is skipped.
        val state = ((flowState or 0x5e) shl 1) - (flowState xor 0x5e) - 1
        flowCounter = state % 128
        val number2ForReturn = state % 2
        dispatchAction()
        if (number2ForReturn != 0) {
            val failure = 28 / 0
        }
        // Equals flowCounter + 103; 62 gives 165, odd, so invoke returns and leaves flowState at
        // 37 for the next call.
        val state1 = (flowCounter xor 0x67) + ((flowCounter and 0x67) shl 1)
        flowState = state1 % 128
        if (state1 % 2 == 0) {
            val failure = 44 / 0
        }
    }

    fun dispatchAction() {
        val number2 = 2 % 2
        // Equals flowCounter + 81; 94 gives 175, stored as 47.
        val sum = (flowCounter xor 0x51) + ((flowCounter and 0x51) shl 1)
        flowState = sum % 128
        val number2ForReturn = sum % 2
        // The action object is looked up by reflection through its INSTANCE field
        viewModel.dispatch(
            (ClassResolver.resolveClass(521 - Color.argb(0, 0, 0, 0), 105 - (ViewConfiguration.getFadingEdgeLength() shr 16), Gravity.getAbsoluteGravity(0, 0).toChar()) as Class<*>).getField("INSTANCE").get(null) as CreditCardBlockedAction
        )
        // Equals flowState + 15; 47 gives 62, even, so dispatchAction returns.
        val result = -2 - (flowState + 16).inv()
        flowCounter = result % 128
        if (result % 2 != 0) {
            throw NullPointerException()
        }
    }


    companion object {
        // Rolling counters updated on every call
        private var flowState: Int = 1
        private var flowCounter = 0

    }
}
