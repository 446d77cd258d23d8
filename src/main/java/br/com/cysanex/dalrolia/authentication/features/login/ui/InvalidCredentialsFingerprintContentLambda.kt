/*
 * Two-argument Compose lambda that calls the InvalidCredentialsFingerprintContent composable
 * through reflection, passing the Composer and flags that updateChangedFlags builds from the
 * captured changed value. The untyped invoke casts its arguments and delegates to the typed
 * invoke. The typed invoke looks up the Method in ReflectiveLoader2.methodCache under a fixed key,
 * resolving and storing it on a miss, then calls it statically. Both companion counters are shared
 * by every instance and rewritten at each step, and their parity picks the branch taken.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dalrolia.ReflectiveLoader2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class InvalidCredentialsFingerprintContentLambda(val changed: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private companion object {
        var seedCode: Int = 1
        var stateCode: Int = 0
    }

    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val seed = seedCode
        // (seed xor 0x69) + ((seed and 0x69) shl 1) adds the bits without carry to the doubled
        // carry, giving seed + 0x69; with seed 1 this is 104 + 2 = 106.
        val firstStep = (seed xor 0x69) + ((seed and 0x69) shl 1)
        stateCode = firstStep % 128
        val composer = composerArg as Composer
        val intValue = (flagsArg as Number).toInt()
        val nextSeed = seedCode
        val common = nextSeed and 0x1b
        // shifted equals 2 * (seed or 0x1b) and negated equals -(seed xor 0x1b), so (shifted and
        // negated) + (negated or shifted) gives seed + 27; seed 1 yields 54 - 26 = 28.
        val shifted = ((nextSeed xor 0x1b) or common) shl 1
        val negated = -((nextSeed or 0x1b) and common.inv())
        val secondStep = (shifted and negated) + (negated or shifted)
        stateCode = secondStep % 128
        // The typed overload reads stateCode as set just above and writes seedCode.
        invoke(composer, intValue)
        val unit = Unit
        val thirdStep = stateCode + 71
        seedCode = thirdStep % 128
        if (thirdStep % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke(composer: Composer, flags: Int) {
        val state = stateCode
        val common = state and 0x13
        // Since (state xor 0x13) or common is state or 0x13, adding common gives state + 0x13, and
        // the parity of that sum chooses the branch.
        val step = common + ((state xor 0x13) or common)
        seedCode = step % 128
        if (step % 2 == 0) {
            // On the even path the flags passed on come from updateChangedFlags(0), not from
            // changed.
            val updatedFlags = updateChangedFlags(0)
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = updatedFlags
                args[0] = composer
                // The composable is resolved reflectively once and its Method cached
                var method = ReflectiveLoader2.methodCache.get(-1697013545)
                if (method == null) {
                    // The resolveClass arguments come from platform calls, and the result is cast
                    // to Class before getMethod matches the name and the (Composer, Int) parameter
                    // types.
                    val start = -1 - TextUtils.indexOf("", '0')
                    val length = (ViewConfiguration.getJumpTapTimeout() shr 16) + 18
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectiveLoader2.resolveClass(start, length,
                        (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>)
                        .getMethod("InvalidCredentialsFingerprintContent", Composer::class.java, Int::class.java)
                    ReflectiveLoader2.methodCache.put(-1697013545, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Errors thrown inside a reflectively called method arrive wrapped, so the cause
                // is rethrown when present; otherwise the caught Throwable itself propagates.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } else {
            val current = changed
            val lowBit = current and 1
            // Whatever the low bit of changed was, the combined value is changed or 1: for 4
            // masked becomes 5 and stays 5, and for 5 masked is 4 and the low bit is added back.
            val masked = (current or 1) and lowBit.inv()
            val updatedFlags = updateChangedFlags((masked and lowBit) or (masked xor lowBit))
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = updatedFlags
                args[0] = composer
                // Both branches use the same cache key, so the Method stored by either one is
                // reused by the other.
                var method = ReflectiveLoader2.methodCache.get(-1697013545)
                if (method == null) {
                    val start = ViewConfiguration.getMinimumFlingVelocity() shr 16
                    val length = 17 - ExpandableListView.getPackedPositionChild(0L)
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = (ReflectiveLoader2.resolveClass(start, length,
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()) as Class<*>)
                        .getMethod("InvalidCredentialsFingerprintContent", Composer::class.java, Int::class.java)
                    ReflectiveLoader2.methodCache.put(-1697013545, method)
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
    }
}
