/*
 * Compose lambda that calls the InvalidCredentialsFingerprintFooter composable through reflection,
 * passing the captured onClickBtn first and then the Composer and flags derived from changed. The
 * untyped invoke casts its arguments and calls the typed one. The typed invoke adjusts the flags,
 * finds the Method in ReflectiveLoader2.methodCache, resolves and stores it on a miss, and invokes
 * it statically. The companion counters slotCode and slotMark are shared across instances, and
 * their parity selects the branches.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dalrolia.ReflectiveLoader2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class InvalidCredentialsFingerprintFooterLambda(val onClickBtn: Function0<Unit>, val changed: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private companion object {
        var slotCode: Int = 1
        var slotMark: Int = 0
    }

    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val flgSum = slotMark
        val common = flgSum and 0x51
        val exclusive = (flgSum or 0x51) and common.inv()
        val carry = common shl 1
        // exclusive is flgSum xor 0x51 and carry is twice the shared bits, so slotCase comes to
        // flgSum + 0x51; from slotMark 0 it is 81, which is odd.
        val slotCase = ((exclusive or carry) shl 1) - (exclusive xor carry)
        slotCode = slotCase % 128
        val slotChar = slotCase % 2
        val composer = composerArg as Composer
        val number = flagsArg as Number
        if (slotChar == 0) {
            invoke(composer, number.toInt())
            throw NullPointerException()
        }
        invoke(composer, number.toInt())
        val unit = Unit
        val current = slotMark
        val next = (current and 0x27) + (current or 0x27)
        slotCode = next % 128
        return unit
    }

    fun invoke(composer: Composer, flags: Int) {
        val current = slotCode
        val shifted = ((current xor 9) or (current and 9)) shl 1
        val negated = -((current.inv() and 9) or (current and 9.inv()))
        // shifted is 2 * (current or 9) and negated is -(current xor 9), so slotCase is current +
        // 9; from slotCode 81 it is 90, which is even.
        val slotCase = ((shifted or negated) shl 1) - (negated xor shifted)
        slotMark = slotCase % 128
        val slotChar = slotCase % 2
        val function = onClickBtn
        var changedValue = changed
        if (slotChar == 0) {
            val lowBit = changedValue and 1
            // The result is changed with its low bit set: 6 becomes 7 and 7 stays 7.
            changedValue = ((changedValue or 1) and lowBit.inv()) or lowBit
        }
        val updatedFlags = updateChangedFlags(changedValue)
        val afterFlags = slotMark + 43
        slotCode = afterFlags % 128
        try {
            val args = arrayOfNulls<Any>(3)
            args[2] = updatedFlags
            args[1] = composer
            // The argument order (Function0, Composer, Int) matches the parameter types given to
            // getMethod.
            args[0] = function
            // The composable is resolved reflectively once and its Method cached
            var method = ReflectiveLoader2.methodCache.get(1960702262)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                // On a miss the class is resolved from values computed by platform calls, and the
                // Method is stored under the same key for later calls from any instance.
                method = (ReflectiveLoader2.resolveClass(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                    17 - KeyEvent.getModifierMetaStateMask().toByte(), TextUtils.getTrimmedLength("").toChar()) as Class<*>)
                    .getMethod("InvalidCredentialsFingerprintFooter", Function0::class.java, Composer::class.java,
                        Int::class.java)
                ReflectiveLoader2.methodCache.put(1960702262, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // When a cause exists, the cause of the wrapped error is rethrown instead of the
            // wrapper.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val last = slotCode
        // next is slotCode + 0x4b and becomes slotMark for the following call.
        val next = (last xor 0x4b) + ((last and 0x4b) shl 1)
        slotMark = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
