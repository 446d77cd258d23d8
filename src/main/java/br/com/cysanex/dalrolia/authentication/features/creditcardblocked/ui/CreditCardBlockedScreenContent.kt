/*
 * Calls the CreditCardBlockedScreen function for a stored modifier and view model, as a (Composer,
 * Int) -> Unit. invoke first advances the companion counters and sets bit 0 of the stored changed
 * flags. It then loads a class from ReflectionCache.loadClass, finds the static
 * CreditCardBlockedScreen method on it, caches that method in ReflectionCache.methodCache and
 * calls it with the modifier, view model, composer and flags. The file-level Suppress lets this
 * code call updateChangedFlags, which is internal to the Compose runtime. Exceptions thrown inside
 * the reflective call are unwrapped to their cause before they propagate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import android.graphics.Color
import android.os.Process
import android.os.SystemClock

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel.CreditCardBlockedViewModel

import dalrolia.ReflectionCache

import java.lang.reflect.Method

class CreditCardBlockedScreenContent(
    private val modifier: Modifier,
    private val viewModel: CreditCardBlockedViewModel,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        val number2 = 2 % 2
        val mod3 = flowState and 0x63
        val orValue = flowState or 0x63
        // Reduces to flowState + 99; from 1 this sets flowCounter to 100.
        val xorValue = ((mod3 or orValue) shl 1) - (orValue xor mod3)
        val stateMod = xorValue % 128
        flowCounter = stateMod
        val number2ForReturn = xorValue % 2

        val number = 0x53
        val andValue = -(-((stateMod and number) shl 1))
        val xorWithNumber = (stateMod and number.inv()) or (stateMod.inv() and number)
        val sumValue = ((xorWithNumber or andValue) shl 1) - (andValue xor xorWithNumber)
        flowState = sumValue % 128
        val number2ForReturn2 = sumValue % 2

        // The expression is changed or 1, so bit 0 is always set; for example, changed 0 becomes
        // 1. The changedFlags parameter passed to invoke is not used.
        val updatedFlags = updateChangedFlags((changed and 1.inv()) or (changed.inv() and 1) or (changed and 1))
        // The screen function is looked up by reflection and cached
        try {
            val args = arrayOf<Any?>(modifier, viewModel, composer, updatedFlags)
            // The fixed integer key ties this lookup to one cache slot, so the class load and
            // getMethod run only while that slot is empty.
            var method: Any? = ReflectionCache.methodCache.get(-228905798)
            if (method == null) {
                val classId = Color.alpha(0) + 489
                val key = (37739 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                val uptimeMillis = SystemClock.uptimeMillis()
                // The class comes from ReflectionCache.loadClass with arguments computed from
                // platform calls at run time. The method is looked up by name with a Modifier,
                // view model, Composer and primitive int signature.
                method = (ReflectionCache.loadClass(classId, key, (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 17) as Class<*>)
                    .getMethod(
                        "CreditCardBlockedScreen",
                        Modifier::class.java,
                        CreditCardBlockedViewModel::class.java,
                        Composer::class.java,
                        Int::class.javaPrimitiveType
                    )
                // The method is invoked with a null receiver, so it must be static; the args array
                // matches the four parameter types above.
                ReflectionCache.methodCache.put(-228905798, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause lets callers see the screen's own exception; an exception with
            // no cause is rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Equals flowCounter + 107; with 100 this stores 79 in flowState.
        val finalValue = (((flowCounter xor 0x6b) or (flowCounter and 0x6b)) shl 1) -
            ((flowCounter.inv() and 0x6b) or (flowCounter and 0x6b.inv()))
        flowState = finalValue % 128
        val number2ForReturn3 = finalValue % 2
    }

    companion object {
        // Rolling counters updated on every call
        private var flowState: Int = 1
        private var flowCounter = 0
    }
}
