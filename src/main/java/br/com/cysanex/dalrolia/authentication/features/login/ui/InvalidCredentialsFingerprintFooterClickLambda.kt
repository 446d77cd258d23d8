/*
 * Zero-argument click lambda that runs the captured onClickBtn and returns Unit. Around that call
 * it steps the flowCode and flowMark counters, which live in the companion and are shared by all
 * instances.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import kotlin.jvm.internal.Lambda

class InvalidCredentialsFingerprintFooterClickLambda(val onClickBtn: Function0<Unit>) : Lambda<Any?>(0), Function0<Any?> {
    private companion object {
        var flowCode: Int = 1
        var flowMark: Int = 0
    }

    override fun invoke(): Any? {
        val flgSum = flowCode
        val mixed = flgSum xor 0x63
        val carry = (flgSum and 0x63) shl 1
        // mixed plus carry is flowCode + 0x63, written as 2 * (a or b) - (a xor b); with flowCode
        // 1 this is 100.
        val step = ((mixed or carry) shl 1) - (carry xor mixed)
        flowMark = step % 128
        invoke_2()
        val unit = Unit
        val next = flowMark + 75
        flowCode = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    fun invoke_2() {
        val flgSum1 = flowMark
        // Since (x xor 6) + ((x and 6) shl 1) is x + 6, step is flowMark + 5; onClickBtn runs on
        // both paths, but only the odd one goes on to update flowMark.
        val step = (flgSum1 xor 6) + ((flgSum1 and 6) shl 1) - 1
        flowCode = step % 128
        if (step % 2 == 0) {
            onClickBtn.invoke()
            throw NullPointerException()
        }
        onClickBtn.invoke()
        val current = flowCode
        val next = ((current or 0x67) shl 1) - (current xor 0x67)
        flowMark = next % 128
    }
}
