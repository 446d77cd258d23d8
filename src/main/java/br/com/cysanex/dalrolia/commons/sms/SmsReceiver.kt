/*
 * Receives SMS Retriever broadcasts, but before handling one it runs three integrity checks whose
 * results are cached in static fields of classes fetched through ReflectiveLoader. Each check
 * reads a stored timestamp and compares it with the current time from a reflectively resolved
 * timer method. It then either reuses a stored result array, or recomputes it through a reflective
 * call and writes back both the array and the timestamp. If the two int values in the array
 * differ, they go into a CodedDetectionReport that is passed to a static reporting method taking a
 * SecurityDetection. The companion's decoders produce the timer, reporter, field and method names
 * at run time, and two shared counters are advanced modulo 128 throughout, with their parity
 * choosing between branches. After the checks, a successful SMS_RETRIEVED broadcast passes its
 * consent intent to the constructor's callback.
 */
package br.com.cysanex.dalrolia.commons.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import dalrolia.CodedDetectionReport
import dalrolia.DecodeCursor
import dalrolia.ReflectionCache
import dalrolia.ReflectiveLoader
import dalrolia.SecurityDetection
import com.google.android.gms.common.api.Status
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * The callback receives the consent intent taken from a successful SMS_RETRIEVED broadcast, which
 * is null when that extra is absent. It runs on the thread that calls onReceive, and any exception
 * it throws is caught there instead of escaping the receiver.
 */
class SmsReceiver(private val onSmsReceived: (Intent?) -> Unit) : BroadcastReceiver() {

    /**
     * DEPRECATION covers Bundle.get and the untyped getParcelable used near the end.
     * UNCHECKED_CAST covers the casts of reflective results to Array<Any?>.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        // The timer class and method names are decoded once per broadcast and reused by all three
        // checks. Each check calls that method with a null receiver, so it must be static, and
        // casts its result to Long as the current time.
        val classNameOut = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), true, byteArrayOf(), classNameOut)
        val timerClassName = classNameOut[0] as String
        // Both shared counters are always rewritten as a non-negative sum modulo 128, so they stay
        // in 0..127. With the initial mutatorIndex of 1, this step is 1 + 111 = 112 and
        // mutatorState becomes 112 on the first broadcast of a process.
        var step = mutatorIndex + 0x6f
        mutatorState = step % 128
        val methodNameOut = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, byteArrayOf(), methodNameOut)
        val timerMethodName = methodNameOut[0] as String
        val stateAfterNames = mutatorState
        mutatorIndex = (stateAfterNames + 0x26 - 1) % 128
        step = stateAfterNames + 0x45
        mutatorIndex = step % 128

        // First check: the stored result is reused while its timestamp is fresh, otherwise it is recomputed.
        run firstCheck@{
            // This ends up holding either the stored array or a freshly computed one. The
            // comparison below reads element 0 and element 1, each an IntArray whose first entry
            // is the value used.
            var results: Array<Any?>? = null
            // This is true only when the stored timestamp is not -1 and storedTime + 1861 is not
            // earlier than the current time; only then is results read from the stored field.
            val fresh = run stored@{
                var storedTime = 0L
                try {
                    // The parity of step picks which branch reads the stored timestamp. Both read
                    // a static long field whose name comes from decodeShortString with the same
                    // byteTable-derived arguments.
                    if (step % 2 != 0) {
                        val loaderChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val loaderIndex = Color.rgb(0, 0, 0) + 16777235
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val holder = ReflectiveLoader.loadClass(loaderChar, loaderIndex,
                                java.lang.Long.signum(elapsedCpuTime) + 113) as Class<*>
                        val first = (byteTable[2] + 1).toByte()
                        val last = byteTable[10]
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeShortString(first.toShort(), (first.toInt() ushr 2).toByte().toInt(), last.toShort(), fieldName)
                        storedTime = holder.getField(fieldName[0] as String).getLong(null)
                        // A timestamp of -1 counts as having no usable stored result and sends the
                        // check down the recompute path.
                        if (storedTime == -1L) return@stored false
                    } else {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val holder = ReflectiveLoader.loadClass((java.lang.Long.signum(packedPosition) + 1).toChar(),
                                20 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                java.lang.Long.signum(globalActionKeyTimeout) + 113) as Class<*>
                        val first = (byteTable[2] + 1).toByte()
                        val last = byteTable[10]
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeShortString(first.toShort(), (first.toInt() ushr 2).toByte().toInt(), last.toShort(), fieldName)
                        storedTime = holder.getField(fieldName[0] as String).getLong(null)
                        29 / 0
                    }
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The stored result stays usable while the current time is at most this deadline.
                val deadline = storedTime + 1861L
                val timerClass = try {
                    Class.forName(timerClassName)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                mutatorIndex = (mutatorState + 0x1f) % 128
                // Class.forName resolves the decoded timer class, and getDeclaredMethod without
                // parameter types finds its no-argument method, which is invoked statically.
                val currentTime = try {
                    timerClass.getDeclaredMethod(timerMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Example: a stored time of 5000 gives a deadline of 6861. A current time of 6800
                // keeps the stored array, while 7000 makes the check recompute.
                if (deadline < currentTime) return@stored false
                mutatorIndex = (mutatorState + 1) % 128
                // The cached result array lives in a static field of another loaded class. Its
                // name comes from decodeShortString with length argument 3, so it has 6 - 3 = 3
                // chars.
                val holder = ReflectiveLoader.loadClass(KeyEvent.keyCodeFromString("").toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 19,
                        114 - Drawable.resolveOpacity(0, 0)) as Class<*>
                val fieldName = arrayOfNulls<Any>(1)
                decodeShortString((-byteTable[14]).toByte().toShort(), 3, 0, fieldName)
                results = holder.getField(fieldName[0] as String).get(null) as Array<Any?>?
                mutatorIndex = (mutatorState + 0x42 - 1) % 128
                true
            }
            // For a stale or missing result, a static method taking (Context, String[], int, int)
            // is called reflectively. Its array and the current time are then stored so that later
            // broadcasts inside the window reuse them.
            if (!fresh) {
                val appContext: Context? = context.applicationContext
                // Without an application context the first check is skipped entirely, including
                // its comparison and any report.
                if (appContext == null) return@firstCheck
                mutatorIndex = (mutatorState + 0x75) % 128
                // The receiver's identity hash code and the constant 1 become the two int
                // arguments of the reflective call.
                val identityHashCode = System.identityHashCode(this)
                val nameOut = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), false, byteArrayOf(), nameOut)
                // A one-element array holding the decoded name is passed as the String[] argument.
                val names = arrayOf(nameOut[0] as String?)
                val refreshed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 1
                    args[2] = identityHashCode
                    args[1] = names
                    args[0] = appContext
                    // The Method is resolved once and kept in ReflectiveLoader.cache under this
                    // int key, so later broadcasts skip both the class load and the name decode.
                    var method = ReflectiveLoader.cache.get(1574826886)
                    if (method == null) {
                        val holder = ReflectiveLoader.loadClass((ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                TextUtils.lastIndexOf("", '0') + 20, 114 - Drawable.resolveOpacity(0, 0)) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // These are the same decodeShortString arguments as the result field read
                        // in the fresh path, so the method's name matches that field's name.
                        decodeShortString((-byteTable[14]).toByte().toShort(), 3, 0, methodName)
                        method = holder.getMethod(methodName[0] as String, Context::class.java,
                                Array<String>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectiveLoader.cache.put(1574826886, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exceptions in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception, and an
                    // exception that has no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val stateAfterCall = mutatorState
                step = stateAfterCall + 0x13
                mutatorIndex = step % 128
                if (step % 2 == 0) (refreshed!![0] as IntArray)[0] else (refreshed!![1] as IntArray)[0]
                (refreshed!![0] as IntArray)[0]
                step = stateAfterCall + 0x68 - 1
                mutatorIndex = step % 128
                val argumentCount: Int
                // Both branches write the refreshed array into the result field that the fresh
                // path reads. Parity only changes which holder-loading expressions and how many
                // parameter types are used for the timer lookup below.
                if (step % 2 == 0) {
                    val holder = ReflectiveLoader.loadClass((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            Color.alpha(0) + 19, 114 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeShortString((-byteTable[14]).toByte().toShort(), 3, 0, fieldName)
                    holder.getField(fieldName[0] as String).set(null, refreshed)
                    argumentCount = 1
                } else {
                    val holder = ReflectiveLoader.loadClass(((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            View.getDefaultSize(0, 0) + 19, 113 - ImageFormat.getBitsPerPixel(0)) as Class<*>
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeShortString((-byteTable[14]).toByte().toShort(), 3, 0, fieldName)
                    holder.getField(fieldName[0] as String).set(null, refreshed)
                    argumentCount = 0
                }
                // The timestamp written back is read after the array has been stored, so the
                // window measures from the end of the recompute.
                val timerClass = try {
                    Class.forName(timerClassName)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeValue = try {
                    timerClass.getDeclaredMethod(timerMethodName, *arrayOfNulls<Class<*>>(argumentCount)).invoke(null)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                mutatorState = (mutatorIndex + 0x63) % 128
                val currentTime = try {
                    timeValue as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The current time goes into the timestamp field read at the top of this check,
                // since the decodeShortString arguments are the same. This restarts the 1861
                // window.
                val holder = ReflectiveLoader.loadClass(View.resolveSize(0, 0).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 20, 113 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                val first = (byteTable[2] + 1).toByte()
                val last = byteTable[10]
                val fieldName = arrayOfNulls<Any>(1)
                decodeShortString(first.toShort(), (first.toInt() ushr 2).toByte().toInt(), last.toShort(), fieldName)
                holder.getField(fieldName[0] as String).set(null, currentTime)
                mutatorIndex = (mutatorState + 0x71) % 128
                results = refreshed
            }
            // The value called actual always comes from element 1. Expected comes from element 0
            // when step is even and from element 1 when it is odd, and in the odd case the two are
            // always equal.
            val actualHolder = results!![1]
            val actual = (actualHolder as IntArray)[0]
            val stateBeforeCompare = mutatorIndex
            // Example: with mutatorIndex 10, step is 10 + 121 = 131, which is odd, so expected is
            // read from element 1.
            step = stateBeforeCompare + 0x7a - 1
            mutatorState = step % 128
            val expected = (if (step % 2 != 0) actualHolder else results!![0] as IntArray)[0]
            // A mismatch builds a report holding expected, actual and the code 64. It is passed to
            // a static method of a decoded reporter class that takes a SecurityDetection, and the
            // check then ends without its trailing counter step.
            if (expected != actual) {
                val report = CodedDetectionReport(expected, actual, 64)
                mutatorState = (mutatorIndex + 0x39) % 128
                try {
                    val args = arrayOf<Any?>(report)
                    val reporterNameOut = arrayOfNulls<Any>(1)
                    decodeIntString(20, 18, 21, reporterNameOut)
                    // decodeIntString with length 20 yields a 23-char class name for
                    // Class.forName.
                    val reporterClass = Class.forName(reporterNameOut[0] as String?)
                    step = mutatorIndex + 0x6d
                    mutatorState = step % 128
                    val reportNameOut = arrayOfNulls<Any>(1)
                    decodeIntString(0, -1, 0, reportNameOut)
                    val reportMethod: Method
                    if (step % 2 != 0) {
                        val types = arrayOfNulls<Class<*>>(0)
                        types[0] = SecurityDetection::class.java
                        reportMethod = reporterClass.getMethod(reportNameOut[0] as String?, *types)
                    } else {
                        reportMethod = reporterClass.getMethod(reportNameOut[0] as String?, SecurityDetection::class.java)
                    }
                    // A null receiver means the reporting method must be static, and args holds
                    // the report as its only argument.
                    reportMethod.invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mutatorIndex = (mutatorState + 0x27) % 128
                return@firstCheck
            }
            // Matching values reach this line and only advance the counter.
            mutatorState = (stateBeforeCompare + 37) % 128
        }

        mutatorIndex = (mutatorState + 0xb) % 128
        // Second check: covers the packaged dex files and the tag manager container.
        run secondCheck@{
            // This check uses the same caching scheme as the first, with a window of 1943 and its
            // own timestamp and result fields. A stored time of 1000 stays fresh until the current
            // time passes 2943.
            var results: Array<Any?>? = null
            val fresh = run stored@{
                val storedTime = try {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val holder = ReflectiveLoader.loadClass((-1 - java.lang.Long.signum(packedPosition)).toChar(),
                            19 - KeyEvent.normalizeMetaState(0), 170 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                    // The timestamp field name is decoded from byteTable[15] - 1 and that value
                    // plus 3. The third check uses the same derivation on a holder loaded with
                    // other arguments.
                    val first = (byteTable[15] - 1).toByte()
                    val second = (first + 3).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeShortString(first.toShort(), second.toInt(), (second.toInt() or 0x6c).toByte().toShort(), fieldName)
                    holder.getField(fieldName[0] as String).getLong(null)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // A timestamp of -1 forces the recompute path, as in the first check.
                if (storedTime == -1L) return@stored false
                val deadline = storedTime + 1943L
                val timerMethod = try {
                    Class.forName(timerClassName).getDeclaredMethod(timerMethodName)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                mutatorIndex = (mutatorState + 40 - 1) % 128
                val currentTime = try {
                    timerMethod.invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (deadline < currentTime) return@stored false
                mutatorState = (mutatorIndex + 29) % 128
                val loaderChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                val loaderIndex = ImageFormat.getBitsPerPixel(0) + 20
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val holder = ReflectiveLoader.loadClass(loaderChar, loaderIndex,
                        java.lang.Long.signum(zoomControlsTimeout) + 170) as Class<*>
                // The result field name comes from byteTable[6] - 1, with a length argument 5
                // lower. The recompute branches below write to a field with this same name.
                val first = (byteTable[6] - 1).toByte()
                val last = byteTable[10]
                val fieldName = arrayOfNulls<Any>(1)
                decodeShortString(first.toShort(), (first - 5).toByte().toInt(), last.toShort(), fieldName)
                results = holder.getField(fieldName[0] as String).get(null) as Array<Any?>?
                true
            }
            // To recompute, a checker instance is built from the application context. Its instance
            // method is then called with the entry names and the identity hash, and both the
            // returned array and the current time are stored.
            if (!fresh) {
                val appContext: Context? = context.applicationContext
                mutatorState = (mutatorIndex + 0x61) % 128
                // A missing application context skips this whole check, including the comparison.
                if (appContext == null) return@secondCheck
                val checker = try {
                    val args = arrayOf<Any?>(appContext)
                    // The Context constructor is cached under its own key in the same way the
                    // Methods are, so it is looked up only once.
                    var constructor = ReflectiveLoader.cache.get(123226327)
                    if (constructor == null) {
                        constructor = (ReflectiveLoader.loadClass((ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 20,
                                171 - TextUtils.getTrimmedLength("")) as Class<*>).getDeclaredConstructor(Context::class.java)
                        ReflectiveLoader.cache.put(123226327, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val identityHashCode = System.identityHashCode(this)
                // The eight entries, seven dex names and one asset path, are passed together as
                // the String[] argument.
                val files = arrayOfNulls<String>(8)
                files[0] = "classes.dex"
                files[1] = "classes2.dex"
                files[2] = "classes3.dex"
                files[3] = "classes4.dex"
                mutatorState = (mutatorIndex + 0x37) % 128
                files[4] = "classes5.dex"
                files[5] = "classes6.dex"
                files[6] = "classes7.dex"
                files[7] = "assets/containers/GTM-XXXXXXX.json"
                val refreshed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = identityHashCode
                    args[0] = files
                    var method = ReflectiveLoader.cache.get(-1406115532)
                    if (method == null) {
                        val loaderChar = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val loaderIndex = TextUtils.getTrimmedLength("") + 19
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val holder = ReflectiveLoader.loadClass(loaderChar, loaderIndex,
                                java.lang.Long.signum(elapsedCpuTime) + 170) as Class<*>
                        val first = (byteTable[2] + 1).toByte()
                        val last = byteTable[10]
                        val methodName = arrayOfNulls<Any>(1)
                        // This uses the same decodeShortString arguments as the first check's
                        // timestamp field name. Here the method takes (String[], int) and is
                        // invoked on the checker instance rather than statically.
                        decodeShortString(first.toShort(), (first.toInt() ushr 2).toByte().toInt(), last.toShort(), methodName)
                        method = holder.getMethod(methodName[0] as String, Array<String>::class.java, Int::class.javaPrimitiveType)
                        ReflectiveLoader.cache.put(-1406115532, method)
                    }
                    (method as Method).invoke(checker, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                step = mutatorIndex + 0x1f
                mutatorState = step % 128
                // Parity only picks the holder-loading expressions; both branches store the
                // refreshed array in the result field that the fresh path reads.
                if (step % 2 != 0) {
                    val holder = ReflectiveLoader.loadClass((-1 - TextUtils.indexOf("", '0')).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 19,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 171) as Class<*>
                    val first = (byteTable[6] - 1).toByte()
                    val last = byteTable[10]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeShortString(first.toShort(), (first - 5).toByte().toInt(), last.toShort(), fieldName)
                    holder.getField(fieldName[0] as String).set(null, refreshed)
                } else {
                    val holder = ReflectiveLoader.loadClass((AndroidCharacter.getMirror('0').code - 48).toChar(),
                            19 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            KeyEvent.keyCodeFromString("") + 171) as Class<*>
                    val first = (byteTable[6] - 1).toByte()
                    val last = byteTable[10]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeShortString(first.toShort(), (first - 5).toByte().toInt(), last.toShort(), fieldName)
                    holder.getField(fieldName[0] as String).set(null, refreshed)
                }
                val timerClass = try {
                    Class.forName(timerClassName)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The current time is read after the array is stored and is written to the
                // timestamp field read at the top of this check.
                val currentTime = try {
                    timerClass.getDeclaredMethod(timerMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val holder = ReflectiveLoader.loadClass(View.combineMeasuredStates(0, 0).toChar(),
                        19 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 171) as Class<*>
                val first = (byteTable[15] - 1).toByte()
                val second = (first + 3).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeShortString(first.toShort(), second.toInt(), (second.toInt() or 0x6c).toByte().toShort(), fieldName)
                holder.getField(fieldName[0] as String).set(null, currentTime)
                results = refreshed
            }
            // Element 1 is the stored value and element 0 the computed one. Equal values end the
            // check after one counter step.
            val stored = (results!![1] as IntArray)[0]
            val computedValues = results!![0] as IntArray
            step = mutatorState + 0xf
            mutatorIndex = step % 128
            val computed = computedValues[0]
            if (computed == stored) {
                mutatorState = (mutatorIndex + 0x53) % 128
                return@secondCheck
            }
            val details = ArrayList<String?>()
            step = mutatorState + 0x5a - 1
            mutatorIndex = step % 128
            if (step % 2 == 0) details.add(results!![3] as String?) else details.add(results!![2] as String?)
            // On a mismatch the report carries the computed value, the stored value and the code
            // 256, and both the reporter class and method names come from decodeIntString.
            val report = CodedDetectionReport(computed, stored, 256)
            mutatorState = (mutatorIndex + 0x71) % 128
            try {
                val args = arrayOf<Any?>(report)
                val reporterNameOut = arrayOfNulls<Any>(1)
                decodeIntString(15, 1, 21, reporterNameOut)
                val reporterClassName = reporterNameOut[0] as String?
                mutatorState = (mutatorIndex + 9) % 128
                val reporterClass = Class.forName(reporterClassName)
                val reportNameOut = arrayOfNulls<Any>(1)
                // With seedE at 0xE9 the masks give a length of 9 and an offset of 40, so the
                // method name has 12 chars.
                decodeIntString((seedE and 0x1f).toByte().toInt(), (seedE and 0x3e).toByte().toInt(), 26, reportNameOut)
                val types = arrayOfNulls<Class<*>>(1)
                mutatorState = (mutatorIndex + 0x5b) % 128
                types[0] = SecurityDetection::class.java
                reporterClass.getMethod(reportNameOut[0] as String?, *types).invoke(null, *args)
                step = mutatorIndex + 0x55
                mutatorState = step % 128
                if (step % 2 != 0) throw NullPointerException()
            } catch (e: Throwable) {
                // Exceptions without a cause, including ones thrown directly inside this try, are
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        val stateBeforeThird = mutatorIndex
        mutatorState = (stateBeforeThird + 0x3b) % 128
        step = stateBeforeThird + 0x6b
        mutatorState = step % 128
        // Third check: same scheme with its own stored result, mismatches go to the detection handler.
        run thirdCheck@{
            var results: Array<Any?>? = null
            // For odd step the window is storedTime + 1924, so a stored time of 3000 stays fresh
            // until the current time passes 4924.
            val fresh = run stored@{
                val storedTime = try {
                    // Both branches name the timestamp field with the byteTable[15] derivation,
                    // and any exception from either becomes a bare RuntimeException.
                    if (step % 2 == 0) {
                        val loaderChar = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 37265).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val holder = ReflectiveLoader.loadClass(loaderChar,
                                20 - java.lang.Long.signum(elapsedRealtimeNanos),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 637) as Class<*>
                        val first = (byteTable[15] - 1).toByte()
                        val second = (first + 3).toByte()
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeShortString(first.toShort(), second.toInt(), (second.toInt() or 0x6c).toByte().toShort(), fieldName)
                        holder.getField(fieldName[0] as String).getLong(null)
                    } else {
                        val holder = ReflectiveLoader.loadClass(((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 37265).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 20,
                                TextUtils.indexOf("", "", 0, 0) + 637) as Class<*>
                        val first = (byteTable[15] - 1).toByte()
                        val second = (first + 3).toByte()
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeShortString(first.toShort(), second.toInt(), (second.toInt() or 0x6c).toByte().toShort(), fieldName)
                        holder.getField(fieldName[0] as String).getLong(null)
                        throw NullPointerException()
                    }
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // A timestamp of -1 forces the recompute path here too.
                if (storedTime == -1L) return@stored false
                step = mutatorState + 0x3f
                mutatorIndex = step % 128
                val deadline = if (step % 2 == 0) storedTime / 1924L else storedTime + 1924L
                val timeValue = try {
                    Class.forName(timerClassName).getDeclaredMethod(timerMethodName).invoke(null)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                mutatorIndex = (mutatorState + 0xc - 1) % 128
                val currentTime = try {
                    timeValue as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (deadline < currentTime) return@stored false
                step = mutatorState + 0x51
                mutatorIndex = step % 128
                // Both branches read the result field named by the byteTable[6] derivation on a
                // holder from ReflectiveLoader.
                if (step % 2 == 0) {
                    val minVolume = AudioTrack.getMinVolume()
                    val holder = ReflectiveLoader.loadClass(((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 37265).toChar(),
                            18 - TextUtils.indexOf("", '0', 0, 0), 637 - View.MeasureSpec.getSize(0)) as Class<*>
                    val first = (byteTable[6] - 1).toByte()
                    val last = byteTable[10]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeShortString(first.toShort(), (first - 5).toByte().toInt(), last.toShort(), fieldName)
                    results = holder.getField(fieldName[0] as String).get(null) as Array<Any?>?
                    99 / 0
                } else {
                    val holder = ReflectiveLoader.loadClass(((ViewConfiguration.getDoubleTapTimeout() shr 16) + 37265).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 19,
                            636 - Process.getGidForName("")) as Class<*>
                    val first = (byteTable[6] - 1).toByte()
                    val last = byteTable[10]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeShortString(first.toShort(), (first - 5).toByte().toInt(), last.toShort(), fieldName)
                    results = holder.getField(fieldName[0] as String).get(null) as Array<Any?>?
                }
                true
            }
            // To recompute, a static method taking (Context, int) is called with the application
            // context and the identity hash. Its array and the current time are then stored.
            if (!fresh) {
                mutatorIndex = (mutatorState + 117) % 128
                val appContext: Context? = context.applicationContext
                mutatorIndex = (mutatorState + 0x2d) % 128
                // A missing application context skips this check, including its comparison.
                if (appContext == null) return@thirdCheck
                step = mutatorIndex + 0x7d
                mutatorState = step % 128
                if (step % 2 != 0) {
                    val identityHashCode = System.identityHashCode(this)
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = identityHashCode
                        args[0] = appContext
                        // Both recompute branches share cache key 502401396, so whichever branch
                        // runs first resolves the Method and the other reuses it.
                        var method = ReflectiveLoader.cache.get(502401396)
                        if (method == null) {
                            val holder = ReflectiveLoader.loadClass((KeyEvent.getDeadChar(0, 0) + 37265).toChar(),
                                    View.getDefaultSize(0, 0) + 19,
                                    637 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                            val first = (byteTable[2] + 1).toByte()
                            val last = byteTable[10]
                            val methodName = arrayOfNulls<Any>(1)
                            decodeShortString(first.toShort(), (first.toInt() ushr 2).toByte().toInt(), last.toShort(), methodName)
                            method = holder.getMethod(methodName[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                            ReflectiveLoader.cache.put(502401396, method)
                        }
                        (method as Method).invoke(null, *args) as Array<Any?>?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                val identityHashCode = System.identityHashCode(this)
                val refreshed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = identityHashCode
                    args[0] = appContext
                    var method = ReflectiveLoader.cache.get(502401396)
                    if (method == null) {
                        val loaderChar = (37265 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val holder = ReflectiveLoader.loadClass(loaderChar,
                                19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                636 - TextUtils.lastIndexOf("", '0')) as Class<*>
                        val first = (byteTable[2] + 1).toByte()
                        val last = byteTable[10]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeShortString(first.toShort(), (first.toInt() ushr 2).toByte().toInt(), last.toShort(), methodName)
                        method = holder.getMethod(methodName[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                        ReflectiveLoader.cache.put(502401396, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The refreshed array goes into the result field that the fresh path reads,
                // identified by the byteTable[6] derivation.
                val resultHolder = ReflectiveLoader.loadClass((37265 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        View.MeasureSpec.getMode(0) + 19, 636 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                val resultFirst = (byteTable[6] - 1).toByte()
                val resultLast = byteTable[10]
                val resultField = arrayOfNulls<Any>(1)
                decodeShortString(resultFirst.toShort(), (resultFirst - 5).toByte().toInt(), resultLast.toShort(), resultField)
                resultHolder.getField(resultField[0] as String).set(null, refreshed)
                val timerClass = try {
                    Class.forName(timerClassName)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                step = mutatorState + 0x69
                mutatorIndex = step % 128
                val currentTime = try {
                    val timerMethod: Method
                    val args: Array<Any?>
                    if (step % 2 == 0) {
                        timerMethod = timerClass.getDeclaredMethod(timerMethodName, *arrayOfNulls<Class<*>>(1))
                        args = arrayOfNulls(1)
                    } else {
                        timerMethod = timerClass.getDeclaredMethod(timerMethodName)
                        args = arrayOfNulls(0)
                    }
                    timerMethod.invoke(null, *args) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The current time is written to the timestamp field checked at the top of this
                // check, which restarts its window.
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val loaderChar = (java.lang.Long.signum(packedPosition) + 37266).toChar()
                val loaderIndex = (ViewConfiguration.getPressedStateDuration() shr 16) + 19
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val timeHolder = ReflectiveLoader.loadClass(loaderChar, loaderIndex,
                        637 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)) as Class<*>
                val timeFirst = (byteTable[15] - 1).toByte()
                val timeSecond = (timeFirst + 3).toByte()
                val timeField = arrayOfNulls<Any>(1)
                decodeShortString(timeFirst.toShort(), timeSecond.toInt(), (timeSecond.toInt() or 0x6c).toByte().toShort(), timeField)
                timeHolder.getField(timeField[0] as String).set(null, currentTime)
                mutatorState = (mutatorIndex + 0x18 - 1) % 128
                results = refreshed
            }
            // As in the second check, element 1 is the stored value and element 0 the computed
            // one.
            val stored = (results!![1] as IntArray)[0]
            val stateBeforeCompare = mutatorIndex
            mutatorState = (stateBeforeCompare + 0x64 - 1) % 128
            val computed = (results!![0] as IntArray)[0]
            step = stateBeforeCompare + 0x5f
            mutatorState = step % 128
            if (step % 2 != 0) throw NullPointerException()
            // A mismatch is reported with the code 128. The reporting method is resolved through
            // ReflectionCache instead of ReflectiveLoader and takes one SecurityDetection.
            if (computed != stored) {
                val report = CodedDetectionReport(computed, stored, 128)
                step = mutatorIndex + 0x6f
                mutatorState = step % 128
                if (step % 2 != 0) {
                    try {
                        val args = arrayOf<Any?>(report)
                        // Both branches share cache key 204093907, so the reporting Method is
                        // resolved once for either path.
                        var method = ReflectionCache.cache.get(204093907)
                        if (method == null) {
                            val holder = ReflectionCache.loadClass((TextUtils.indexOf("", '0') + 1).toChar(),
                                    Color.red(0) + 57, (Process.myPid() shr 22) + 19) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeIntString(0, -1, 0, methodName)
                            method = holder.getMethod(methodName[0] as String, SecurityDetection::class.java)
                            ReflectionCache.cache.put(204093907, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                try {
                    val args = arrayOf<Any?>(report)
                    var method = ReflectionCache.cache.get(204093907)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass((TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                57 - Gravity.getAbsoluteGravity(0, 0), 19 - Color.alpha(0)) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeIntString(0, -1, 0, methodName)
                        method = holder.getMethod(methodName[0] as String, SecurityDetection::class.java)
                        ReflectionCache.cache.put(204093907, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mutatorIndex = (mutatorState + 0x31) % 128
            }
        }

        step = mutatorIndex + 0x62 - 1
        mutatorState = step % 128
        if (step % 2 != 0) {
            "com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action
            throw NullPointerException()
        }
        // Only SMS Retriever broadcasts from Google Play services are acted on; any other action
        // falls straight through to the final counter step.
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
            // EXTRA_STATUS holds a Status, and it is read only when the intent carries extras.
            val extras: Bundle? = intent.extras
            val status: Any?
            if (extras != null) {
                status = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS")
                mutatorIndex = (mutatorState + 0x2b) % 128
            } else {
                mutatorIndex = (mutatorState + 0x3d) % 128
                status = null
            }
            // Status code 0 is CommonStatusCodes.SUCCESS, and only that code leads to the
            // callback.
            if ((status!! as Status).statusCode == 0) {
                step = mutatorIndex + 0x69
                mutatorState = step % 128
                // EXTRA_CONSENT_INTENT is the SMS User Consent intent that the app can launch to
                // ask the user for the message. getParcelable returns null if it is absent.
                val consentIntent = extras!!.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                // runCatching keeps an exception thrown by the callback from escaping onReceive.
                // The result only decides whether the counter advances.
                val result = runCatching {
                    if (step % 2 != 0) 70 / 0
                    onSmsReceived(consentIntent)
                    mutatorState = (mutatorIndex + 0x75) % 128
                }
                if (result.isSuccess) {
                    mutatorState = (mutatorIndex + 33) % 128
                }
            }
        }
        step = mutatorState + 21
        mutatorIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * This state is shared by every receiver instance: the decoder tables, the seeds and the two
     * counters.
     */
    companion object {
        /**
         * decodeByteString reads its deltas from this table, and decodeChars uses its first entry
         * to seed one method-name decode.
         */
        @JvmField
        val tableBytes: ByteArray = byteArrayOf()

        @JvmField
        val seedH: Int = 0xE9

        /**
         * This is the delta table that decodeIntString subtracts from as it builds each name.
         */
        @JvmField
        val shortTable: ShortArray = shortArrayOf()

        /**
         * Masked with 0x1f and 0x3e, this supplies the length and offset of the second check's
         * report method name.
         */
        @JvmField
        val seedE: Int = 0xE9

        /**
         * decodeShortString reads its deltas from this table, and onReceive takes fixed entries 2,
         * 6, 10, 14 and 15 to build that decoder's arguments.
         */
        @JvmField
        val byteTable: ByteArray = byteArrayOf()

        @JvmField
        val seedB: Int = 0x96

        /**
         * Both counters are updated only as (other counter + constant) % 128. The parity of the
         * intermediate step sums picks branches throughout onReceive.
         */
        private var mutatorState = 0
        private var mutatorIndex = 1
        /**
         * This is the source text for decodeChars; when it is null, the per-char mapping step is
         * skipped.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * params holds offset, length, key and rotation count in that order. The result is length
         * chars taken from the mapped table at offset, then mask-decoded, rotated, reversed when
         * asked and lowered by key, in that order, and finally written to out[0].
         */
        private fun decodeChars(
            params: IntArray,
            reverse: Boolean,
            indexMask: ByteArray?,
            out: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val key = params[2]
            val loops = params[3]

            // Each stored char is first mapped through a reflectively loaded decoder.
            var chars = charTable
            if (chars != null) {
                val size = chars.size
                val decrypted = CharArray(size)
                for (i in 0 until size) {
                    val code = chars[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(code.code)
                        // The mapping method takes the char code as an int and returns a Char. It
                        // is cached under this key after its first resolve.
                        var method = ReflectiveLoader.cache.get(-949006882)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val loaderChar = (java.lang.Long.signum(globalActionKeyTimeout) - 1).toChar()
                            val loaderIndex = 19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectiveLoader.loadClass(loaderChar, loaderIndex,
                                    57 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectiveLoader.cache.put(-949006882, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decrypted[i] = decoded
                }
                chars = decrypted
            }

            var selected = CharArray(length)
            // System.arraycopy throws if offset + length exceeds the size of the mapped table.
            System.arraycopy(chars, offset, selected, 0, length)

            // Chars flagged in the mask use one decoder, the rest another; each step chains on the previous char.
            if (indexMask != null) {
                val temp = CharArray(length)
                cursor.index = 0
                // carry starts as code 0 and afterwards holds the previously decoded char, so each
                // output depends on all the chars before it.
                var carry = '\u0000'
                while (cursor.index < length) {
                    // A mask entry of exactly 1 selects the first decoder and any other value
                    // selects the second. The mask must hold at least length entries.
                    if (indexMask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = selected[cursor.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = carry.code
                            args[0] = current.code
                            // Each of the two decoders is resolved once and cached under its own
                            // key, and both take (char code, carry code).
                            var method = ReflectiveLoader.cache.get(-249429587)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val holder = ReflectiveLoader.loadClass(
                                        (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                        View.getDefaultSize(0, 0) + 19, Color.alpha(0) + 1022) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeByteString(52, 0, 0, methodName)
                                method = holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectiveLoader.cache.put(-249429587, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        temp[position] = decoded
                    } else {
                        val position = cursor.index
                        val current = selected[cursor.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = carry.code
                            args[0] = current.code
                            var method = ReflectiveLoader.cache.get(107238450)
                            if (method == null) {
                                val holder = ReflectiveLoader.loadClass(
                                        (43223 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                        18 - TextUtils.indexOf("", '0', 0),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 905) as Class<*>
                                val first = tableBytes[0]
                                val second = (first - 3).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeByteString(first.toShort(), second, second.toShort(), methodName)
                                method = holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectiveLoader.cache.put(107238450, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        temp[position] = decoded
                    }
                    // carry takes the char that was just written, not the undecoded input.
                    carry = temp[cursor.index]
                    // Advances the cursor.
                    try {
                        // The cursor is passed as both arguments. The loop ends only if this call
                        // moves cursor.index forward.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectiveLoader.cache.get(1976689329)
                        if (method == null) {
                            val loaderChar = (ExpandableListView.getPackedPositionType(0L) + 46537).toChar()
                            val loaderIndex = 21 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val holder = ReflectiveLoader.loadClass(loaderChar, loaderIndex,
                                    483 - java.lang.Long.signum(elapsedCpuTime)) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeByteString(0, 0, 0, methodName)
                            method = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectiveLoader.cache.put(1976689329, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                selected = temp
            }

            // This rotates left by loops: with length 5 and loops 2, shift is 3, so "abcde"
            // becomes "cdeab".
            if (loops > 0) {
                val rotated = CharArray(length)
                System.arraycopy(selected, 0, rotated, 0, length)
                val shift = length - loops
                System.arraycopy(rotated, 0, selected, shift, loops)
                System.arraycopy(rotated, loops, selected, 0, shift)
            }

            // This fills the new array from the end, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = selected[length - cursor.index - 1]
                    cursor.index++
                }
                selected = reversed
            }

            // Each char is lowered by the key, and a key of zero or less leaves the chars
            // unchanged. Example: a key of 3 turns 'd' into 'a'.
            if (key > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    selected[cursor.index] = (selected[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }

            out[0] = String(selected)
        }

        /**
         * This builds 6 - length chars. The first is keyIndex + 12414, and each later one is the
         * previous value minus a byteTable entry minus 11, read from index 14 - offset onward.
         * Example: a table entry of 4 makes the next char 15 lower.
         */
        private fun decodeShortString(
            offset: Short,
            length: Int,
            keyIndex: Short,
            out: Array<Any?>
        ) {
            val key = keyIndex + 12414
            var value = 14 - offset
            val bytes: ByteArray? = byteTable
            val size = 6 - length
            val stack = CharArray(size)
            run decode@{
                var index: Int
                var delta: Int
                var pointer: Int
                // With a null table, the first char is instead (14 - offset) - (6 - length) - 11
                // and no key char is written.
                if (bytes == null) {
                    index = value
                    delta = size
                    pointer = 0
                } else {
                    pointer = 1
                    stack[0] = key.toChar()
                    // A one-char result stops after the key char and reads no table entry.
                    if (pointer == size) return@decode
                    delta = bytes[value].toInt()
                    index = value
                    value = key
                }
                while (true) {
                    // index is incremented before each read, so char k, for k ≥ 1, uses table
                    // entry (14 - offset) + k - 1.
                    index++
                    val current = pointer
                    value = value - delta - 11
                    pointer = current + 1
                    stack[current] = value.toChar()
                    if (pointer == size) break
                    delta = bytes!![index].toInt()
                }
            }
            out[0] = String(stack)
        }

        /**
         * This produces keyIndex * 2 + 1 chars. The first is seed + 65, and each next one
         * subtracts tableBytes[ptr] from the previous, with ptr starting at 4 - length * 3 and
         * rising by one each time.
         */
        private fun decodeByteString(
            seed: Short,
            keyIndex: Byte,
            length: Short,
            out: Array<Any?>
        ) {
            val n = keyIndex * 2 + 1
            val bytes: ByteArray? = tableBytes
            var value = seed + 65
            var ptr = 4 - length * 3
            val stack = ByteArray(n)
            var pointer = 0
            // With a null table, the first value becomes n - (seed + 65) and ptr starts one
            // further on.
            if (bytes == null) {
                ptr++
                value = -value + n
            }
            while (true) {
                // Values are truncated to a byte here and read back as 0..255 when the string is
                // built, so 300 becomes 44.
                stack[pointer] = value.toByte()
                if (++pointer == n) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(n) { (stack[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes!![ptr]
                ptr++
                value = -delta + value
            }
        }

        /**
         * This produces length + 3 chars. The first is keyStart * 3 + 36, and each next one is the
         * previous minus shortTable[index] plus 6171, with the first read at offset + 5. Example:
         * keyStart 2 gives code 42, and a table entry of 6171 keeps the next char at 42.
         */
        private fun decodeIntString(
            length: Int,
            offset: Int,
            keyStart: Int,
            out: Array<Any?>
        ) {
            var key = keyStart * 3 + 36
            var index = offset + 4
            val ints: ShortArray? = shortTable
            val stack = CharArray(length + 3)
            val last = length + 2
            var pointer = 0
            // With a null table, the first char becomes offset + 4 - (length + 2) + 6171.
            if (ints == null) {
                key = index - last + 6171
            }
            while (true) {
                stack[pointer] = key.toChar()
                val next = pointer + 1
                // The end test comes after the write, so position length + 2 is filled before the
                // string is returned.
                if (pointer == last) {
                    out[0] = String(stack)
                    return
                }
                index++
                val delta = ints!![index]
                pointer = next
                key = key - delta + 6171
            }
        }
    }
}
