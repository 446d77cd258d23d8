/*
 * Holds a shared no-argument function whose calls change nothing but its companion counters.
 * invoke and invoke_2 each add a constant to one counter and keep the sum modulo 128.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class LoginActivityShowFingerprintReader2 : Lambda<Unit>(0), Function0<Unit> {

    companion object {
        // Control-flow counters; their parity drives the obfuscated branches.
        private var controlIndex = 0
        private var controlState = 1

        @JvmField
        val INSTANCE = LoginActivityShowFingerprintReader2()

        init {
            // Runs after INSTANCE is built and sets controlState to (0 + 59) % 128, which is 59.
            val i = controlIndex + 59
            controlState = i % 128
            if (i % 2 == 0) {
                val i1 = 65 / 0
            }
        }
    }

    fun invoke_2() {
        val i = 2 % 2
        // Sets controlIndex to (controlState + 115) % 128, overwriting what invoke stored just
        // before.
        val i1 = controlState + 115
        controlIndex = i1 % 128
        val i2 = i1 % 2
    }

    override fun invoke(): Unit {
        val i = 2 % 2
        val i1 = controlState
        val i2 = (i1 and 0x4f.inv()) or (i1.inv() and 0x4f)
        val i3 = (i1 and 0x4f) shl 1
        val i4 = (i2 xor i3) + ((i3 and i2) shl 1)
        controlIndex = i4 % 128
        val i5 = i4 % 2
        invoke_2()
        val unit = Unit
        val i6 = controlState
        val i7 = i6 and 0x49
        val i8 = i6 or 0x49
        // Equals controlState + 0x49; from 59 that is 132, so controlIndex becomes 4.
        val i9 = (i7 xor i8) + ((i8 and i7) shl 1)
        controlIndex = i9 % 128
        if (i9 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }
}
