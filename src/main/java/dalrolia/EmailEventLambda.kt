/*
 * Wraps onUiEvent as a no-argument function whose invokeEvent sends
 * SelectEmailAction.DismissAction; invoke updates the shared counters before and after that send,
 * checks their parity and returns Unit.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailAction
import kotlin.jvm.internal.Lambda

class EmailEventLambda internal constructor(
    private val onUiEvent: (SelectEmailAction) -> Unit
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Traced from guardCounter 1, entryCheck is 72 (parity 0), invokeEvent sets guardCounter
        // to 97 and exitCheck is 176; guardCounter stays odd, so both checks stay even on later
        // calls.
        val entryCheck = guardCounter + 0x47
        guardCarry = entryCheck % 128
        val parity = entryCheck % 2
        invokeEvent()
        if (parity != 0) {
            throw NullPointerException()
        }
        val unit = Unit
        val exitCheck = guardCounter + 79
        guardCarry = exitCheck % 128
        if (exitCheck % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invokeEvent() {
        guardCounter = (guardCarry + 25) % 128
        onUiEvent(SelectEmailAction.DismissAction)
        guardCarry = (guardCounter + 0x71) % 128
    }

    companion object {
        // Shared counters; the parity of each update decides which branch runs.
        private var guardCounter = 1
        private var guardCarry = 0
    }
}
