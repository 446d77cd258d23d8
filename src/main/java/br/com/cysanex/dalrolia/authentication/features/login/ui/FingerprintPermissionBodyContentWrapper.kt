/*
 * Calls FingerprintPermissionBodyContent with a change mask derived from the one captured at
 * construction. The generic invoke casts its arguments and forwards to the typed invoke, which
 * uses the parity of a companion counter to pick one of two branches. Both branches call the body
 * composable reflectively with (Composer, Int) and share one cache key, but they derive the Int
 * from changed differently. Counters are advanced modulo 128 before and after, so later calls may
 * take the other branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dalrolia.ReflectiveLoader2
import java.lang.reflect.Method

class FingerprintPermissionBodyContentWrapper(private val changed: Int) : Function2<Any?, Any?, Any?> {
    companion object {
        // Counters driving the opaque predicates of the obfuscated code.
        private var stateCounter: Int = 1
        private var stateCounterNext: Int = 0
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val zero = 2 % 2
        val counter = stateCounterNext
        // Reduces to counter + 53. From the initial stateCounterNext of 0 this sets stateCounter
        // to 53.
        val mixed = ((counter or 0x36) shl 1) - (counter xor 0x36) - 1
        stateCounter = mixed % 128
        val parity = mixed % 2
        invoke(composerArg as Composer, (changedArg as Number).toInt())
        val counterMid = stateCounterNext
        // Reduces to counterMid + 47.
        val mixedMid = (((counterMid xor 0x2f) or (counterMid and 0x2f)) shl 1) - ((counterMid.inv() and 0x2f) or (counterMid and 0x2f.inv()))
        stateCounter = mixedMid % 128
        val parityMid = mixedMid % 2
        val unit = Unit
        val counterAfter = stateCounter
        // Reduces to counterAfter + 69.
        val mixedAfter = (counterAfter xor 0x46) + ((counterAfter and 0x46) shl 1) - 1
        stateCounterNext = mixedAfter % 128
        if (mixedAfter % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke(composer: Composer, flags: Int) {
        val zero = 2 % 2
        // Adding 111, an odd number, flips the parity of stateCounter. Starting from 53 this gives
        // 164, which is even, so the else branch runs; an even stateCounter would select the first
        // branch.
        val next = stateCounter + 111
        stateCounterNext = next % 128
        if (next % 2 != 0) {
            // Only bit 0 of changed is kept before updateChangedFlags, so 6 gives 0 and 7 gives 1.
            val updatedFlags = updateChangedFlags(changed and 1)
            try {
                val args = arrayOfNulls<Any>(2)
                // The body takes (Composer, Int), so the composer comes first and the mask second,
                // and the static method is invoked with a null receiver.
                args[1] = updatedFlags
                args[0] = composer
                // Resolves the body composable reflectively and caches the method.
                var method: Any? = ReflectiveLoader2.methodCache.get(-1002250079)
                // A miss loads the class through ReflectiveLoader2.loadClass, looks up the
                // two-parameter method, and caches it under -1002250079. The other branch uses the
                // same key.
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectiveLoader2.loadClass(1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 18,
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>)
                            .getMethod("FingerprintPermissionBodyContent", Composer::class.java, Int::class.java)
                    ReflectiveLoader2.methodCache.put(-1002250079, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwrapping the cause surfaces the body's own exception instead of the reflective
                // wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } else {
            val changedFlags = changed
            val flippedBit = (changedFlags and 1.inv()) or (changedFlags.inv() and 1)
            val lowBit = changedFlags and 1
            // flippedBit combined with lowBit equals changed or 1, so 6 becomes 7 and 7 stays 7.
            val updatedFlags = updateChangedFlags((lowBit and flippedBit) or (flippedBit xor lowBit))
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = updatedFlags
                args[0] = composer
                var method: Any? = ReflectiveLoader2.methodCache.get(-1002250079)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectiveLoader2.loadClass(1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            18 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>)
                            .getMethod("FingerprintPermissionBodyContent", Composer::class.java, Int::class.java)
                    ReflectiveLoader2.methodCache.put(-1002250079, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        val counterAfter = stateCounter
        val doubled = ((counterAfter xor 0x45) or (counterAfter and 0x45)) shl 1
        // Reduces to counterAfter + 69.
        val negated = -((counterAfter.inv() and 0x45) or (counterAfter and 0x45.inv()))
        val mixedAfter = (doubled xor negated) + ((negated and doubled) shl 1)
        stateCounterNext = mixedAfter % 128
        val parityAfter = mixedAfter % 2
    }
}
