/*
 * Sets the designInfoProvider semantics property of the receiving node to the held Measurer,
 * wrapped as a one-argument function. The untyped invoke casts its argument and calls the typed
 * invoke, which writes the property. Both steps move the shared counters and branch on parity.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class AcceptTermsScreenConstraintLayout3(private val measurer: Measurer) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val seed = guardSeed
        // This equals seed + 0x64 - 1, so from the initial guardSeed of 0 the state is 99, which
        // is odd, and Unit is returned.
        val state = ((seed or 0x64) shl 1) - (seed xor 0x64) - 1
        guardCursor = state % 128
        if (state % 2 == 0) {
            invoke(p1 as SemanticsPropertyReceiver)
            throw NullPointerException()
        }
        invoke(p1 as SemanticsPropertyReceiver)
        return Unit
    }

    fun invoke(receiver: SemanticsPropertyReceiver) {
        val cursor = guardCursor
        val common = cursor and 0x6b
        val doubled = ((cursor xor 0x6b) or common) shl 1
        val negated = -((cursor or 0x6b) and common.inv())
        val state = ((doubled or negated) shl 1) - (negated xor doubled)
        guardSeed = state % 128
        val seed = guardSeed
        // next is seed + 0x39. On a first call the cursor is 99, so guardSeed becomes 78 and next
        // is 135, which is odd and leads to the plain write below.
        val next = (seed xor 0x39) + ((seed and 0x39) shl 1)
        guardCursor = next % 128
        if (next % 2 == 0) {
            receiver.designInfoProvider = measurer
            throw NullPointerException()
        }
        receiver.designInfoProvider = measurer
    }

    companion object {
        // Parity counters that steer the opaque branches.
        private var guardCursor: Int = 1
        private var guardSeed: Int = 0
    }
}
