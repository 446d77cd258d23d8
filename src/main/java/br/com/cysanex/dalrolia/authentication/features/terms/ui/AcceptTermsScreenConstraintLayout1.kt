/*
 * Stores the given Measurer as the designInfoProvider semantics property of a Compose node, as a
 * one-argument function. The untyped invoke casts its argument to SemanticsPropertyReceiver, calls
 * the typed invoke and returns Unit. Both methods first advance the companion counters, which
 * every instance shares.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class AcceptTermsScreenConstraintLayout1(private val measurer: Measurer) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // From the starting guardSeed of 1 this gives 24, an even value, so the plain branch runs.
        val state = guardSeed + 23
        guardCursor = state % 128
        val unit: Unit
        if (state % 2 != 0) {
            invoke(p1 as SemanticsPropertyReceiver)
            unit = Unit
            7 / 0
        } else {
            invoke(p1 as SemanticsPropertyReceiver)
            unit = Unit
        }
        return unit
    }

    fun invoke(receiver: SemanticsPropertyReceiver) {
        val seed = guardSeed
        val flipped = seed xor 0x25
        val doubled = ((seed and 0x25) or flipped) shl 1
        val negated = -flipped
        // The mixed bit steps add 0x25 to seed, so with seed 1 the state is 38.
        val state = (doubled xor negated) + ((doubled and negated) shl 1)
        guardCursor = state % 128
        if (state % 2 != 0) {
            throw NullPointerException()
        }
        receiver.designInfoProvider = measurer
        val next = guardCursor + 103
        guardSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Parity counters that steer the opaque branches.
        private var guardCursor: Int = 0
        private var guardSeed: Int = 1
    }
}
