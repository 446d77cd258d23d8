/*
 * Zero-argument click lambda that calls the captured onClickBtn and returns Unit. Before and after
 * the call it updates trackCode and trackSeed, two companion counters shared by all instances.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import kotlin.jvm.internal.Lambda

class NotificationPermissionFooterClickLambda(val onClickBtn: Function0<Unit>) : Lambda<Any?>(0), Function0<Any?> {
    private companion object {
        var trackCode: Int = 0
        var trackSeed: Int = 1
    }

    override fun invoke(): Any? {
        val flgSum = trackSeed
        val common = flgSum and 0xb
        // The xor part plus the doubled shared bits add up to trackSeed + 0xb; from 1 this gives
        // 12.
        val step = ((flgSum or 0xb) and common.inv()) + (common shl 1)
        trackCode = step % 128
        invoke_2()
        val unit = Unit
        val varSum = trackCode
        val varSum1 = (varSum and 0x51.inv()) or (varSum.inv() and 0x51)
        val varSum2 = (varSum and 0x51) shl 1
        val next = (varSum1 xor varSum2) + ((varSum2 and varSum1) shl 1)
        trackSeed = next % 128
        return unit
    }

    fun invoke_2() {
        val current = trackCode
        // (current and 0xe) + (current or 0xe) is current + 14, and -2 - x.inv() equals x - 1
        // because inv() is -x - 1, so step is trackCode + 13; from 12 it is 25.
        val step = -2 - ((current and 0xe) + (current or 0xe)).inv()
        trackSeed = step % 128
        onClickBtn.invoke()
        val seed = trackSeed
        val common = seed and 7
        val exclusive = (seed or 7) and common.inv()
        val carry = common shl 1
        // next is trackSeed + 7, written back to trackCode after the callback has run.
        val next = (exclusive xor carry) + ((exclusive and carry) shl 1)
        trackCode = next % 128
    }
}
