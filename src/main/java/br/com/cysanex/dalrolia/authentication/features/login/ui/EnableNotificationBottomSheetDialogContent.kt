/*
 * Renders the content slot of the enable-notification bottom sheet as a Compose lambda. The
 * generic invoke(Any?, Any?) casts its arguments to a Composer and an Int change mask and forwards
 * them to the typed invoke. The typed invoke either skips when Compose reports nothing changed, or
 * opens a trace section, builds an EnableNotificationButtonAction from the sheet state and click
 * callback, and passes it to NotificationPermissionFooterContent. That function is resolved by
 * reflection through ReflectiveLoader2 and cached under a fixed key. Two companion counters, each
 * reduced modulo 128, are advanced at every step, and their parity chooses between branches.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dalrolia.ReflectiveLoader2
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import java.lang.reflect.Method

class EnableNotificationBottomSheetDialogContent(private val sheetState: AnnecySheetState, private val onButtonClick: () -> Unit) : Function2<Any?, Any?, Any?> {
    companion object {
        // Counters driving the opaque predicates of the obfuscated code.
        private var stateCounter: Int = 0
        /**
         * Both counters live in the companion object, so they are shared by every instance and
         * every call. Which branch a call takes therefore depends on all earlier calls, not only
         * on its own arguments.
         */
        private var stateCounterNext: Int = 1
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val zero = 2 % 2
        val counter = stateCounterNext
        // The xor plus the doubled and is ordinary addition, so mixed equals counter + 11. From
        // the initial stateCounterNext of 1 this gives 12, which is even, so the else branch is
        // taken.
        val mixed = (counter xor 0xb) + ((counter and 0xb) shl 1)
        stateCounter = mixed % 128
        val parity = mixed % 2
        // These casts fail with ClassCastException unless a Composer and a Number are passed.
        val composer = composerArg as Composer
        val number = changedArg as Number
        if (parity != 0) {
            invoke(composer, number.toInt())
            val trap = 29 / 0
        } else {
            invoke(composer, number.toInt())
        }
        val unit = Unit
        val counterAfter = stateCounter
        val mixedAfter = (counterAfter xor 0x39) + ((counterAfter and 0x39) shl 1)
        stateCounterNext = mixedAfter % 128
        val parityAfter = mixedAfter % 2
        return unit
    }

    fun invoke(composer: Composer, changed: Int) {
        val zero = 2 % 2
        val counter = stateCounter
        // This expression reduces to counter + 115 (0x73), so 12 becomes 127. Its parity picks
        // which change-mask test runs below.
        val mixed = (((counter xor 0x73) or (counter and 0x73)) shl 1) - ((counter.inv() and 0x73) or (counter and 0x73.inv()))
        val nextCounter = mixed % 128
        stateCounterNext = nextCounter
        var skipped = false
        // In the odd branch, (changed and 0xb) == 2 holds when bit 1 is the only one of the 0xb
        // bits that is set. For example, changed 2 or 6 passes, while 3 or 10 does not.
        val maySkip = if (mixed % 2 == 0) {
            val masked = changed and 0x13
            ((masked or (changed xor 0x13)) and masked.inv()) == 2
        } else {
            (changed and 0xb) == 2
        }
        // Skipping needs both the mask test and composer.skipping. If the mask test passes but the
        // composer is not skipping, the content is still emitted.
        if (maySkip) {
            val shared = nextCounter and 0x67
            // Reduces to nextCounter + 103.
            val stepped = ((nextCounter or 0x67) and shared.inv()) - (-(-(shared shl 1))).inv() - 1
            stateCounter = stepped % 128
            val steppedParity = stepped % 2
            if (composer.skipping) {
                // skipToGroupEnd lets Compose keep the previously emitted group instead of
                // re-running the body. Setting skipped then bypasses the trace and footer call
                // below.
                composer.skipToGroupEnd()
                val skipCounter = stateCounterNext
                val combined = skipCounter or 0x4d
                val skipMixed = (combined shl 1) - ((skipCounter and 0x4d).inv() and combined)
                stateCounter = skipMixed % 128
                val skipParity = skipMixed % 2
                skipped = true
            } else {
                val renderCounter = stateCounter
                val renderMixed = (renderCounter xor 0x5d) + ((renderCounter and 0x5d) shl 1)
                stateCounterNext = renderMixed % 128
                val renderParity = renderMixed % 2
            }
        }
        if (!skipped) {
            // Trace calls are made only while a composition trace is recording. The matching
            // traceEventEnd follows the footer call under the same check.
            if (isTraceInProgress()) {
                val traceCounter = stateCounter
                val traceShared = traceCounter and 0x2b
                val traceSpread = -(-((traceCounter xor 0x2b) or traceShared))
                // The shared and spread values sum to traceCounter + 43 (0x2b).
                val traceMixed = (traceShared and traceSpread) + (traceSpread or traceShared)
                stateCounterNext = traceMixed % 128
                if (traceMixed % 2 == 0) {
                    traceEventStart(-8931969, changed, -1,
                            "br.com.cysanex.dalrolia.authentication.features.login.ui.EnableNotificationBottomSheetDialog.<anonymous> (LoginBottomSheetDialog.kt:208)")
                    val trap = 53 / 0
                } else {
                    traceEventStart(-8931969, changed, -1,
                            "br.com.cysanex.dalrolia.authentication.features.login.ui.EnableNotificationBottomSheetDialog.<anonymous> (LoginBottomSheetDialog.kt:208)")
                }
                val afterTrace = stateCounterNext
                val afterTraceMixed = (afterTrace and 0x35) + (afterTrace or 0x35)
                stateCounter = afterTraceMixed % 128
                if (afterTraceMixed % 2 != 0) {
                    val filler = 5 / 5
                }
            }
            // Invoking this action collapses sheetState and then calls onButtonClick. It is built
            // afresh on each composition pass that is not skipped.
            val action = EnableNotificationButtonAction(sheetState, onButtonClick)
            val actionCounter = stateCounter
            val actionShared = actionCounter and 0x57
            val actionSpread = -(-((actionCounter xor 0x57) or actionShared))
            // Reduces to actionCounter + 87. Both branches below make the same call and differ
            // only in how the class lookup arguments are computed when the cache is empty.
            val actionMixed = ((actionShared or actionSpread) shl 1) - (actionSpread xor actionShared)
            stateCounterNext = actionMixed % 128
            if (actionMixed % 2 == 0) {
                val function: Function0<Unit> = action
                try {
                    // The arguments follow the footer's parameter order (Function0, Composer,
                    // Int), with the Int change mask fixed at 0. Because the method is invoked
                    // with a null receiver, it must be static.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = composer
                    args[0] = function
                    // Resolves the footer composable reflectively and caches the method.
                    var method: Any? = ReflectiveLoader2.methodCache.get(881251968)
                    // On a cache miss, the class is loaded through ReflectiveLoader2.loadClass,
                    // the three-parameter method is looked up by name, and the result is stored.
                    // Both branches share key 881251968, so whichever runs first fills the cache
                    // for the other.
                    if (method == null) {
                        method = (ReflectiveLoader2.loadClass(TextUtils.getCapsMode("", 0, 0),
                                Process.getGidForName("") + 19, KeyEvent.normalizeMetaState(0).toChar()) as Class<*>)
                                .getMethod("NotificationPermissionFooterContent", Function0::class.java, Composer::class.java,
                                Int::class.java)
                        ReflectiveLoader2.methodCache.put(881251968, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause lets callers see the footer's own exception, while
                    // throwables with no cause are rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            } else {
                val function: Function0<Unit> = action
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = composer
                    args[0] = function
                    var method: Any? = ReflectiveLoader2.methodCache.get(881251968)
                    if (method == null) {
                        val flingShift = ViewConfiguration.getMaximumFlingVelocity() shr 16
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectiveLoader2.loadClass(flingShift,
                                19 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()) as Class<*>)
                                .getMethod("NotificationPermissionFooterContent", Function0::class.java, Composer::class.java,
                                Int::class.java)
                        ReflectiveLoader2.methodCache.put(881251968, method)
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
            // Closes the trace section opened before the footer call.
            if (isTraceInProgress()) {
                traceEventEnd()
                // Adds 77 to the counter, so 42 becomes 119.
                val endCounter = stateCounterNext + 77
                stateCounter = endCounter % 128
                if (endCounter % 2 != 0) {
                    val filler = 4 / 2
                }
            }
        }
        // Both the skipped and the rendered paths end here, advancing stateCounterNext to
        // stateCounter + 81.
        val finalCounter = stateCounter + 81
        stateCounterNext = finalCounter % 128
        if (finalCounter % 2 == 0) {
            val trap = 5 / 0
        }
    }
}
