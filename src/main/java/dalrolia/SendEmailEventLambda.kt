/*
 * Wraps onUiEvent as a no-argument function: invokeSend sends SelectEmailAction.RetryAction once
 * per call, and invoke returns Unit after checking the parity it took on entry.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailAction
import kotlin.jvm.internal.Lambda

class SendEmailEventLambda internal constructor(
    private val onUiEvent: (SelectEmailAction) -> Unit
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // guardValue is only read, so it stays 0: entryCheck is 97 here and 77 in invokeSend, both
        // odd, giving the same path on every call.
        val entryCheck = guardValue + 0x61
        guardCounter = entryCheck % 128
        val parity = entryCheck % 2
        invokeSend()
        if (parity == 0) {
            throw NullPointerException()
        }
        val unit = Unit
        guardCounter = (guardValue + 0x69) % 128
        return unit
    }

    fun invokeSend() {
        val entryCheck = guardValue + 77
        guardCounter = entryCheck % 128
        if (entryCheck % 2 == 0) {
            onUiEvent(SelectEmailAction.RetryAction)
            throw NullPointerException()
        }
        onUiEvent(SelectEmailAction.RetryAction)
    }

    companion object {
        // Shared counters; the parity of each update decides which branch runs.
        private var guardCounter = 1
        private var guardValue = 0
    }
}
