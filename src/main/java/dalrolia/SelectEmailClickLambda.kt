/*
 * Wraps onUiEvent as a no-argument function: invoke sets guardCounter from guardCarry, invokeClick
 * sends SelectEmailAction.ResetAction and sets each counter from the other, and invoke checks
 * guardCarry plus 91 before returning Unit.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailAction
import kotlin.jvm.internal.Lambda

class SelectEmailClickLambda internal constructor(
    private val onUiEvent: (SelectEmailAction) -> Unit
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        guardCounter = (guardCarry + 0x4F) % 128
        invokeClick()
        val unit = Unit
        val exitCheck = guardCarry + 91
        guardCounter = exitCheck % 128
        if (exitCheck % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    fun invokeClick() {
        // Traced from guardCarry 0, guardCounter is 79, so entryCheck is 96 (even, so the lower
        // send runs), exitCheck 145 and invoke's exitCheck 187; guardCarry stays even, so these
        // parities repeat.
        val entryCheck = guardCounter + 0x11
        guardCarry = entryCheck % 128
        if (entryCheck % 2 != 0) {
            onUiEvent(SelectEmailAction.ResetAction)
            throw ArithmeticException("/ by zero")
        }
        onUiEvent(SelectEmailAction.ResetAction)
        val exitCheck = guardCarry + 0x31
        guardCounter = exitCheck % 128
        if (exitCheck % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Shared counters; the parity of each update decides which branch runs.
        private var guardCounter = 1
        private var guardCarry = 0
    }
}
