/*
 * Calls the enable-notification bottom sheet composable with the click callback, sheet state and
 * change mask captured at construction. The generic invoke casts the Composer and forwards to the
 * typed invoke. The typed invoke sets bit 0 of the captured mask, passes it through
 * updateChangedFlags, and calls EnableNotificationBottomSheetDialog reflectively, caching the
 * Method under a fixed key. Companion counters, advanced by fixed amounts modulo 128, are updated
 * before and after each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.os.Process
import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dalrolia.ReflectiveLoader2
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import java.lang.reflect.Method

class EnableNotificationBottomSheetDialogWrapper(private val onButtonClick: () -> Unit, private val sheetState: AnnecySheetState, private val changed: Int) : Function2<Any?, Any?, Any?> {
    companion object {
        // Counters driving the opaque predicates of the obfuscated code.
        private var stateCounter: Int = 1
        private var stateCounterNext: Int = 0
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val zero = 2 % 2
        val counter = stateCounterNext
        // Reduces to counter + 59. From the initial stateCounterNext of 0 this gives 59, which is
        // odd, so the single-call path at the bottom runs.
        val mixed = ((counter or 0x3b) shl 1) - (counter xor 0x3b)
        stateCounter = mixed % 128
        val parity = mixed % 2
        val composer = composerArg as Composer
        val number = changedArg as Number
        if (parity == 0) {
            invoke(composer, number.toInt())
            throw NullPointerException()
        }
        invoke(composer, number.toInt())
        val unit = Unit
        val counterAfter = stateCounter
        // Equals counterAfter + 75 (0x4b).
        val mixedAfter = (counterAfter and 0x4b) + (counterAfter or 0x4b)
        stateCounterNext = mixedAfter % 128
        if (mixedAfter % 2 != 0) {
            val trap = 80 / 0
        }
        return unit
    }

    fun invoke(composer: Composer, flags: Int) {
        val zero = 2 % 2
        val counter = stateCounter
        val flipped = counter xor 0x7d
        val carry = -(-((counter and 0x7d) shl 1))
        // Reduces to counter + 125. After the generic invoke has set stateCounter to 59, this
        // gives 184, which is even, so the call proceeds.
        val mixed = ((flipped or carry) shl 1) - (carry xor flipped)
        stateCounterNext = mixed % 128
        if (mixed % 2 != 0) {
            throw NullPointerException()
        }
        val function = onButtonClick
        val state = sheetState
        val changedFlags = changed
        val lowBit = changedFlags and 1
        val withoutLowBit = (changedFlags or 1) and lowBit.inv()
        // The bit manipulation equals changed or 1, so 6 becomes 7 and 7 stays 7. Bit 0 is forced
        // on before updateChangedFlags adjusts the mask.
        val updatedFlags = updateChangedFlags((withoutLowBit and lowBit) or (withoutLowBit xor lowBit))
        try {
            // The arguments match EnableNotificationBottomSheetDialog(Function0, AnnecySheetState,
            // Composer, Int) in order, and the static method is invoked with a null receiver.
            val args = arrayOfNulls<Any>(4)
            args[3] = updatedFlags
            args[2] = composer
            args[1] = state
            args[0] = function
            // Resolves the dialog composable reflectively and caches the method.
            var method: Any? = ReflectiveLoader2.methodCache.get(536470751)
            // A cache miss resolves the class through ReflectiveLoader2.loadClass and stores the
            // Method under 536470751, so later calls reuse it.
            if (method == null) {
                val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ReflectiveLoader2.loadClass(resolveSizeAndState,
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 17,
                        (-1 - Process.getGidForName("")).toChar()) as Class<*>)
                        .getMethod("EnableNotificationBottomSheetDialog", Function0::class.java, AnnecySheetState::class.java,
                        Composer::class.java, Int::class.java)
                ReflectiveLoader2.methodCache.put(536470751, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Unwrapping the cause rethrows the dialog's own exception rather than the reflective
            // wrapper.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val counterAfter = stateCounter
        val flippedAfter = counterAfter xor 0x39
        val carryAfter = -(-((counterAfter and 0x39) shl 1))
        // Reduces to counterAfter + 57.
        val mixedAfter = ((flippedAfter or carryAfter) shl 1) - (carryAfter xor flippedAfter)
        stateCounterNext = mixedAfter % 128
        if (mixedAfter % 2 != 0) {
            throw NullPointerException()
        }
    }
}
