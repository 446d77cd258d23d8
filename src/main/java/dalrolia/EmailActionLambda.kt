/*
 * Wraps onUiEvent as a no-argument function: invoke advances the shared counters and calls
 * invokeAction, which sends SelectEmailAction.SelectAllAction, then returns Unit.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailAction
import kotlin.jvm.internal.Lambda

class EmailActionLambda internal constructor(
    private val onUiEvent: (SelectEmailAction) -> Unit
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Traced from guardCarry 0, entryCheck is 71 and parity 1; invokeAction leaves guardCarry
        // even, so parity stays 1 on later calls too.
        val entryCheck = guardCarry + 0x47
        guardCounter = entryCheck % 128
        val parity = entryCheck % 2
        invokeAction()
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        val unit = Unit
        guardCounter = (guardCarry + 0x0F) % 128
        return unit
    }

    fun invokeAction() {
        guardCarry = (guardCounter + 0x5D) % 128
        onUiEvent(SelectEmailAction.SelectAllAction)
        guardCounter = (guardCarry + 0x45) % 128
    }

    companion object {
        // Shared counters; the parity of each update decides which branch runs.
        private var guardCounter = 1
        private var guardCarry = 0
    }
}
