/*
 * Compose lambda that calls the NotificationPermissionFooterContent composable through reflection
 * with the captured onClickBtn, the given Composer and flags built from changed. The untyped
 * invoke casts its two arguments and hands them to the typed invoke. The typed invoke caches its
 * Method in ReflectiveLoader2.methodCache after the first lookup. phaseCode and phaseSeed are
 * companion state shared by every instance, and each step overwrites one from the other.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.os.SystemClock
import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dalrolia.ReflectiveLoader2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class NotificationPermissionFooterLambda(val onClickBtn: Function0<Unit>, val changed: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private companion object {
        var phaseCode: Int = 0
        var phaseSeed: Int = 1
    }

    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val flgSum = phaseCode
        val common = flgSum and 0x7d
        // common + ((flgSum xor 0x7d) or common) equals phaseCode + 0x7d; from 0 this gives 125.
        val step = common + ((flgSum xor 0x7d) or common)
        phaseSeed = step % 128
        invoke(composerArg as Composer, (flagsArg as Number).toInt())
        // phaseCode is read here after the typed invoke has already rewritten it.
        val phaseCase = phaseCode + 9
        phaseSeed = phaseCase % 128
        if (phaseCase % 2 == 0) {
            throw NullPointerException()
        }
        val unit = Unit
        val seed = phaseSeed
        val next = (seed xor 0x1f) + ((seed and 0x1f) shl 1)
        phaseCode = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke(composer: Composer, flags: Int) {
        val seed = phaseSeed
        val common = seed and 0x37
        val exclusive = (seed xor 0x37) or common
        // common xor exclusive is the sum without carry and the doubled and is the carry, so
        // phaseCase is phaseSeed + 0x37; from 125 this gives 180, stored as 52, and 180 is even.
        val phaseCase = (common xor exclusive) + ((exclusive and common) shl 1)
        phaseCode = phaseCase % 128
        val phaseChar = phaseCase % 2
        val function = onClickBtn
        val changedValue: Int
        if (phaseChar != 0) {
            val current = changed
            // (not c and 1) xor (c and not 1) equals c xor 1, so on the odd path the low bit flips
            // (4 gives 5, 5 gives 4), while the even path always sets it.
            changedValue = (current.inv() and 1) xor (current and 1.inv())
        } else {
            changedValue = changed or 1
        }
        val updatedFlags = updateChangedFlags(changedValue)
        try {
            val args = arrayOfNulls<Any>(3)
            args[2] = updatedFlags
            args[1] = composer
            args[0] = function
            // The composable is resolved reflectively once and its Method cached
            var method = ReflectiveLoader2.methodCache.get(881251968)
            if (method == null) {
                val start = ViewConfiguration.getMaximumFlingVelocity() shr 16
                val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 18
                val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = (ReflectiveLoader2.resolveClass(start, length,
                    (1 - (if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1)).toChar()) as Class<*>)
                    .getMethod("NotificationPermissionFooterContent", Function0::class.java, Composer::class.java,
                        Int::class.java)
                ReflectiveLoader2.methodCache.put(881251968, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // A wrapped error from the reflective call is replaced by its cause when one exists.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val current = phaseCode
        val mixed = current xor 7
        // -(-x) is x, so carry is twice the shared bits, and mixed plus carry works out to
        // phaseCode + 7.
        val carry = -(-((current and 7) shl 1))
        val next = (mixed and carry) + (carry or mixed)
        phaseSeed = next % 128
    }
}
