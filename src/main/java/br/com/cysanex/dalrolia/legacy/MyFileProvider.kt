/*
 * Extends FileProvider so that the provider's paths resource id is read reflectively at
 * construction and three integrity checks run in onCreate before FileProvider's own setup. Each
 * check reads a stored timestamp and result array from static fields of a resolved class. It
 * reuses the stored array while the timestamp is recent; otherwise it gets an application Context
 * through a reflective static call, runs a check method, and stores the new array and timestamp.
 * Element 0 and element 1 of each array are IntArrays whose first values are compared, and a
 * mismatch sends a CodedDetectionReport to a reporter method that takes SecurityDetection. Member
 * names come from the companion's decode helpers, and resolved Method and Constructor objects are
 * cached under fixed integer keys, so only the first call pays for the lookup.
 */
package br.com.cysanex.dalrolia.legacy

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.FileProvider
import dalrolia.CodedDetectionReport
import dalrolia.Counter
import dalrolia.ReflectionCache
import dalrolia.ReflectiveLoader
import dalrolia.SecurityDetection
import dalrolia.ClassResolver2
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * FileProvider's constructor takes the XML resource id of its paths, and here that id is the
 * static int field "provider_paths" of a class from ClassResolver2. normalizeMetaState(0) and
 * MeasureSpec.getSize(0) both give 0. A long-press timeout below 65536 shifts right by 16 to 0. So
 * the resolver receives (42073 as a char, 212, 23). Any failed lookup throws out of the
 * constructor, because it is declared to throw IllegalAccessException and NoSuchFieldException.
 */
class MyFileProvider @Throws(IllegalAccessException::class, NoSuchFieldException::class) constructor() : FileProvider(
    (ClassResolver2.resolveClass(
        (KeyEvent.normalizeMetaState(0) + 42073).toChar(),
        212 - View.MeasureSpec.getSize(0),
        (ViewConfiguration.getLongPressTimeout() shr 16) + 23
    ) as Class<*>).getField("provider_paths").getInt(null)
) {

    companion object {

        /**
         * Byte table read by decodeStringP. Each byte after the first output byte is added to the
         * running value.
         */
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val methodNameBase: Int = 213

        /**
         * Byte table read by decodeStringJ. Each entry minus 3 is added to the running byte value.
         */
        @JvmField
        val classNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val classNameBase: Int = 71

        /**
         * Byte table read by decodeStringD, and directly in onCreate at indexes 13 and 14 to
         * derive the decode arguments for stamp and result field names.
         */
        @JvmField
        val memberNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val memberNameBase: Int = 96

        /**
         * Seed value passed, unchanged, as the third argument of the per-character mixing method
         * in decodeChars.
         */
        private var cachedKey: Long = -7021979090553635863L
        /**
         * Source characters for decodeChars. onCreate reads consecutive ranges of it: 0–21 and
         * 22–36 for the clock class and method, 37–62 for a class, 63–80 for its method, and
         * 81–144 for the entry string.
         */
        private var decodeBuffer: CharArray = charArrayOf()

        /**
         * Decodes length characters of decodeBuffer starting at offset into out[0]. The first loop
         * turns each source char into a Long through two cached reflective static calls: a one-int
         * transform, then a mixer taking (value, position, cachedKey, key code). The second loop
         * narrows each Long to a char. Exceptions from the reflective calls are unwrapped to their
         * cause and rethrown.
         */
        private fun decodeChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            try {
                // Counter is shared by both loops as the index. Neither loop increments it itself;
                // each relies on the reflective call at its end to advance counter.count.
                val counter = Counter()
                val longs = LongArray(length)
                counter.count = 0
                // With length 0 neither loop runs and out[0] becomes an empty string.
                while (counter.count < length) {
                    val index = counter.count
                    val charVal = decodeBuffer[offset + counter.count]
                    val longValue: Long
                    try {
                        val args = arrayOf<Any?>(charVal.code)
                        // The Method is looked up once and kept in ReflectionCache.cache under
                        // 825494033. Later characters and later calls reuse it without resolving
                        // the class again.
                        var method: Any? = ReflectionCache.cache.get(825494033)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.resolveClass(
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                19 - (ViewConfiguration.getEdgeSlop() shr 16),
                                1440 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(825494033, method)
                        }
                        // The invoked method is static, so the receiver is null. The cast requires
                        // it to return a boxed Long.
                        longValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Throwing the cause rethrows the target's own
                        // exception, and anything without a cause, such as a lookup failure, is
                        // rethrown as is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val position = counter.count.toLong()
                    val seedKey = cachedKey
                    val mixed: Long
                    try {
                        // Arguments are filled from the last slot to the first, but the call order
                        // is (value, position, cachedKey, key code), matching the long, long,
                        // long, int parameter types requested below.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seedKey
                        args[1] = position
                        args[0] = longValue
                        // Cached under -1034398185. The method name comes from decodeStringP with
                        // count 0, which yields a one-character name.
                        var method: Any? = ReflectionCache.cache.get(-1034398185)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val mixerClass = ReflectionCache.resolveClass(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                TextUtils.indexOf("", "") + 19,
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 924
                            ) as Class<*>
                            val zero = 0.toByte()
                            val zeroStart = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringP(zero, zeroStart.toShort(), (zeroStart + 1).toByte(), nameOut)
                            method = mixerClass.getMethod(
                                nameOut[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(-1034398185, method)
                        }
                        mixed = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The mixed value is stored at the index read before the counter call, so
                    // advancing the counter cannot shift where it lands.
                    longs[index] = mixed
                    // The counter is advanced through a reflective call
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method: Any? = ReflectionCache.cache.get(1112356880)
                        if (method == null) {
                            val counterClass = ReflectionCache.resolveClass(
                                (TextUtils.getOffsetAfter("", 0) + 2569).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 19,
                                TextUtils.getTrimmedLength("") + 463
                            ) as Class<*>
                            val zero = 0.toByte()
                            val zeroStart = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringP(zero, zeroStart.toShort(), zeroStart, nameOut)
                            method = counterClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1112356880, method)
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
                // The second pass resets the shared counter to 0 and advances it with the same
                // cached method (key 1112356880) as the first pass.
                val chars = CharArray(length)
                counter.count = 0
                while (counter.count < length) {
                    // toInt keeps the low 32 bits and toChar the low 16, so a mixed value of
                    // 0x10041 becomes char 0x0041.
                    chars[counter.count] = longs[counter.count].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method: Any? = ReflectionCache.cache.get(1112356880)
                        if (method == null) {
                            val counterClass = ReflectionCache.resolveClass(
                                (2568 - TextUtils.indexOf("", '0')).toChar(),
                                TextUtils.indexOf("", "") + 19,
                                463 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val zero = 0.toByte()
                            val zeroStart = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringP(zero, zeroStart.toShort(), zeroStart, nameOut)
                            method = counterClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1112356880, method)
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
                // Only the finished string is published. On any exception out[0] is left
                // unchanged.
                out[0] = String(chars)
            } catch (undeclared: Throwable) {
                // rethrow throws its argument itself, so this throw statement exists only so the
                // expression has a type. The original exception, checked or not, propagates
                // unchanged.
                throw rethrow(undeclared)
            }
        }

        /**
         * Builds a string of 6 - len chars into out[0]. The first char is 12525 - seed, and each
         * following char adds memberNameBytes[index] - 11 to the previous code, with index
         * starting at 14 - pos. Example: len 3, pos 0, seed 0 gives three chars: 12525, then plus
         * bytes 14 and 15 each minus 11. A len above 6 gives a negative array size and throws.
         */
        private fun decodeStringD(len: Byte, pos: Int, seed: Int, out: Array<Any?>) {
            var acc = 12525 - seed
            val bs = memberNameBytes
            var index = 14 - pos
            // For len 6, last is -1, so k never equals last. The loop keeps going until chars[1]
            // is out of bounds.
            val chars = CharArray(6 - len)
            val last = 5 - len
            var k: Int
            if (bs == null) {
                val tmp = acc + index
                index++
                acc = tmp - 11
                k = 0
            } else {
                k = 0
            }
            while (true) {
                // The current value is written before the end test, so the table is read only for
                // chars after the first, 5 - len reads in total.
                chars[k] = acc.toChar()
                if (k == last) break
                acc += bs[index++] - 11
                k++
            }
            out[0] = String(chars)
        }

        /**
         * Builds length + 3 bytes into out[0]. The first byte is the low 8 bits of seed * 3 + 36,
         * and each later byte adds classNameBytes[src] - 3 to the running value, with src starting
         * at shift + 4. Example: length 122 gives 125 bytes and reads 124 table entries.
         */
        private fun decodeStringJ(seed: Int, shift: Short, length: Byte, out: Array<Any?>) {
            val start = shift + 4
            val bs = classNameBytes
            var acc = seed * 3 + 36
            val bytes = ByteArray(length + 3)
            val last = length + 2
            var idx: Int
            var src: Int
            if (bs == null) {
                src = start + 1
                acc = start + acc - 3
                idx = 0
            } else {
                idx = 0
                src = start
            }
            while (true) {
                bytes[idx] = acc.toByte()
                val next = idx + 1
                if (idx == last) break
                acc += bs[src++] - 3
                idx = next
            }
            // ISO-8859-1 maps each byte to the char with the same code 0–255, so the result has
            // exactly length + 3 chars.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * Builds 1 - count * 4 bytes into out[0], so only count 0 gives a positive size: a single
         * byte whose value is 111 - seed * 6. With count 0 the loop exits on its first pass,
         * before reading methodNameBytes. Any positive count throws NegativeArraySizeException.
         */
        private fun decodeStringP(count: Byte, start: Short, seed: Byte, out: Array<Any?>) {
            // The table index is pre-incremented before each read, so the first byte read is at 4
            // - start * 4.
            var index = 3 - start * 4
            val scaled = count * 4
            var acc = 111 - seed * 6
            val bs = methodNameBytes
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (bs == null) {
                acc = index + last
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = acc.toByte()
                index++
                val next = pos + 1
                if (pos == last) break
                acc += bs[index]
                pos = next
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * Declared to return RuntimeException so callers can write "throw rethrow(e)". The body
         * throws the given Throwable and never returns.
         */
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }

    /**
     * Runs the three checks in order, then returns FileProvider's own onCreate result. The second
     * and third checks reuse names, nameSeed and the timeField values set inside the first and
     * second checks' try blocks, so the checks cannot be reordered or skipped independently. Every
     * Throwable, including the reporters' exceptions, leaves through rethrow.
     */
    override fun onCreate(): Boolean {
        try {
            // A scroll bar size below 256 shifts to key 0, and Color.red(0) is 0, so the name of
            // the clock class comes from decodeBuffer chars 0–21.
            val timeClassKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
            val timeClassLength = Color.red(0) + 22
            val timeClassOffset = ViewConfiguration.getLongPressTimeout() shr 16
            val timeClassOut = arrayOfNulls<Any>(1)
            decodeChars(timeClassKey, timeClassLength, timeClassOffset, timeClassOut)
            val timeClassName = timeClassOut[0] as String
            // lastIndexOf on an empty string gives -1, so the key is 0. A positive zoom-controls
            // timeout makes the length 15. getPackedPositionType(0L) is 0, so the offset is 22.
            // The clock method name therefore comes from chars 22–36, the range right after the
            // class name.
            val timeMethodKey = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val timeMethodLength = 16 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val timeMethodOffset = ExpandableListView.getPackedPositionType(0L) + 22
            val timeMethodOut = arrayOfNulls<Any>(1)
            decodeChars(timeMethodKey, timeMethodLength, timeMethodOffset, timeMethodOut)
            val timeMethodName = timeMethodOut[0] as String
            // Assigned from memberNameBytes in the first check's try block, which runs before
            // anything else reads it.
            lateinit var names: ByteArray
            var nameSeed: Byte = 0
            // Each check reuses its stored result while the stored time is recent, otherwise recomputes and stores it
            run firstCheck@{
                lateinit var firstResult: Array<Any?>
                run firstLoaded@{
                    run firstStale@{
                        try {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val firstStore = ReflectionCache.resolveClass(
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                View.getDefaultSize(0, 0) + 19,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 114
                            ) as Class<*>
                            // For a positive CPU time these arguments are (0, 19, 114). Every
                            // class lookup in the first check evaluates to those same arguments.
                            names = memberNameBytes
                            // The stamp field name is decoded with count names[13] + 1 and
                            // position count shl 2 truncated to a byte. The second check's scan
                            // method and the third check's check method reuse the same three
                            // arguments.
                            val stampCount = (names[13] + 1).toByte()
                            nameSeed = 53.toByte()
                            val stampOut = arrayOfNulls<Any>(1)
                            decodeStringD(stampCount, (stampCount.toInt() shl 2).toByte().toInt(), nameSeed.toInt(), stampOut)
                            val checkedAt = firstStore.getField(stampOut[0] as String).getLong(null)
                            // -1 in the stamp field means no result has been stored yet, so the
                            // check is recomputed.
                            if (checkedAt == -1L) {
                                return@firstStale
                            }
                            // The stored result counts as fresh while checkedAt + 1898 is at least
                            // the clock's current value. Example: checkedAt 10000 with now 11000
                            // reuses the array, while now 12000 recomputes it.
                            if (checkedAt + 1898L < (Class.forName(timeClassName).getDeclaredMethod(timeMethodName)
                                    .invoke(null) as Long)) {
                                return@firstStale
                            }
                        } catch (e: Exception) {
                            // Any reflective failure here becomes a RuntimeException without the
                            // original exception as its cause.
                            throw RuntimeException()
                        }
                        val cachedKeyChar = TextUtils.indexOf("", "", 0, 0).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val cachedStore = ReflectionCache.resolveClass(
                            cachedKeyChar,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 18,
                            114 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val resultStart = names[14]
                        val resultOut = arrayOfNulls<Any>(1)
                        // The result field name uses count 3, position names[14], and seed
                        // names[14] or 0x65 narrowed to a byte, which gives a three-char name.
                        decodeStringD(3.toByte(), resultStart.toInt(), (resultStart.toInt() or 0x65).toByte().toInt(), resultOut)
                        // Reaching this line means the stamp was fresh. The stored array is taken
                        // as is and the recompute block below is skipped.
                        firstResult = cachedStore.getField(resultOut[0] as String).get(null) as Array<Any?>
                        return@firstLoaded
                    }
                    // resolveOpacity(0, 0) returns 0 and complexToFloat(0) is 0, so this decodes
                    // 26 chars from offset 37. The method name that follows takes 18 chars from
                    // offset 63.
                    val contextClassKey = (62444 - Drawable.resolveOpacity(0, 0)).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val contextClassLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 26
                    val contextClassOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 37
                    val contextClassOut = arrayOfNulls<Any>(1)
                    decodeChars(contextClassKey, contextClassLength, contextClassOffset, contextClassOut)
                    val contextClass = Class.forName(contextClassOut[0] as String)
                    val contextMethodKey = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    val contextMethodLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18
                    val contextMethodOffset = 63 - Drawable.resolveOpacity(0, 0)
                    val contextMethodOut = arrayOfNulls<Any>(1)
                    decodeChars(contextMethodKey, contextMethodLength, contextMethodOffset, contextMethodOut)
                    // The static method is called with no arguments. Its Context is swapped for
                    // the application context when it is non-null.
                    var context = contextClass.getMethod(contextMethodOut[0] as String).invoke(null) as Context?
                    if (context != null) {
                        context = context.applicationContext
                    }
                    // Without a Context the whole first check ends here. Nothing is stored and no
                    // comparison or report happens.
                    if (context == null) {
                        return@firstCheck
                    }
                    // The identity hash code of this provider instance is passed to the check
                    // method as its third argument.
                    val identityHashCode = System.identityHashCode(this)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val entryKey = (1 - (if (currentThreadTimeMillis < -1L) -1
                    else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                    val entryLength = (KeyEvent.getMaxKeyCode() shr 16) + 64
                    val entryOffset = 81 - KeyEvent.getDeadChar(0, 0)
                    val entries = arrayOfNulls<String>(1)
                    val entryOut = arrayOfNulls<Any>(1)
                    // Key 0 for a thread time of at least 0, length 64 for a max key code below
                    // 65536, and offset 81 when getDeadChar(0, 0) is 0, so the single entry string
                    // comes from chars 81–144.
                    decodeChars(entryKey, entryLength, entryOffset, entryOut)
                    entries[0] = entryOut[0] as String
                    // Calls a static method with (Context, String[], int, int). The last argument
                    // is the constant 1. It is cached under 1574826886, and its name is decoded
                    // with the same arguments as the result field name, so the two names are
                    // equal.
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = 1
                        args[2] = identityHashCode
                        args[1] = entries
                        args[0] = context
                        var method: Any? = ReflectionCache.cache.get(1574826886)
                        if (method == null) {
                            val checkClass = ReflectionCache.resolveClass(
                                (android.os.Process.myTid() shr 22).toChar(),
                                19 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                TextUtils.lastIndexOf("", '0', 0) + 115
                            ) as Class<*>
                            val checkStart = names[14]
                            val checkOut = arrayOfNulls<Any>(1)
                            decodeStringD(3.toByte(), checkStart.toInt(), (checkStart.toInt() or 0x65).toByte().toInt(), checkOut)
                            method = checkClass.getMethod(
                                checkOut[0] as String,
                                Context::class.java,
                                Array<String>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(1574826886, method)
                        }
                        // The returned array must hold an IntArray at index 0 and at index 1,
                        // which the comparison below reads.
                        firstResult = (method as Method).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val storedReference = (firstResult[1] as IntArray)[0]
                    val storedMeasured = (firstResult[0] as IntArray)[0]
                    val resultStore = ReflectionCache.resolveClass(
                        View.combineMeasuredStates(0, 0).toChar(),
                        KeyEvent.keyCodeFromString("") + 19,
                        TextUtils.indexOf("", "") + 114
                    ) as Class<*>
                    val storeStart = names[14]
                    val storeOut = arrayOfNulls<Any>(1)
                    decodeStringD(3.toByte(), storeStart.toInt(), (storeStart.toInt() or 0x65).toByte().toInt(), storeOut)
                    // The new result is written before the timestamp, so a failure in the clock
                    // call leaves a new result paired with the old stamp.
                    resultStore.getField(storeOut[0] as String).set(null, firstResult)
                    val now: Long
                    try {
                        // The clock method is looked up by name on each call and not cached,
                        // unlike the check method.
                        now = Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val stamp: Long? = now
                    val stampStore = ReflectionCache.resolveClass(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        19 - (ViewConfiguration.getTapTimeout() shr 16),
                        View.MeasureSpec.getSize(0) + 114
                    ) as Class<*>
                    val stampCount = (names[13] + 1).toByte()
                    val stampOut = arrayOfNulls<Any>(1)
                    decodeStringD(stampCount, (stampCount.toInt() shl 2).toByte().toInt(), nameSeed.toInt(), stampOut)
                    // Boxing the Long lets Field.set unbox it into the long stamp field that the
                    // freshness test reads with getLong.
                    stampStore.getField(stampOut[0] as String).set(null, stamp)
                }
                // Fresh and recomputed results meet here, so both go through the same comparison.
                val reference = (firstResult[1] as IntArray)[0]
                val measured = (firstResult[0] as IntArray)[0]
                if (measured != reference) {
                    // Code 64 identifies the first check. The second and third checks use 256 and
                    // 128.
                    val report = CodedDetectionReport(measured, reference, 64)
                    try {
                        val args = arrayOf<Any?>(report)
                        val classNames = classNameBytes
                        val reporterStart = classNames[24]
                        val reporterShift = (-classNames[101]).toByte()
                        val reporterOut = arrayOfNulls<Any>(1)
                        // The reporter class name comes from decodeStringJ with seed
                        // classNames[24], shift -classNames[101] and length 122, giving 125 chars.
                        // Neither the class nor the method is cached on this path.
                        decodeStringJ(reporterStart.toInt(), reporterShift.toShort(), 122.toByte(), reporterOut)
                        val reporterClass = Class.forName(reporterOut[0] as String)
                        val reportStart = classNames[19]
                        val reportShift = reportStart
                        val reportOut = arrayOfNulls<Any>(1)
                        decodeStringJ(reportStart.toInt(), reportShift.toShort(), reportShift, reportOut)
                        reporterClass.getMethod(reportOut[0] as String, SecurityDetection::class.java).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // These three values are set inside the second check's try block (count 3, start 0,
            // seed 0) and are later reused for every stamp field access in the second and third
            // checks.
            var timeFieldCount: Byte = 0
            var timeFieldStart: Byte = 0
            var timeFieldSeed: Byte = 0
            // The second check uses the class resolved with (0, 19, 171) for its stamp, its result
            // and its scanner, and a freshness window of 2033.
            run secondCheck@{
                lateinit var secondResult: Array<Any?>
                run secondLoaded@{
                    run secondStale@{
                        try {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val secondStore = ReflectionCache.resolveClass(
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                19 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                171 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            timeFieldCount = 3.toByte()
                            timeFieldStart = (timeFieldCount - 3).toByte()
                            timeFieldSeed = timeFieldStart
                            val stampOut = arrayOfNulls<Any>(1)
                            decodeStringD(timeFieldCount, timeFieldStart.toInt(), timeFieldSeed.toInt(), stampOut)
                            // With count 3, start 0 and seed 0, the stamp field name is three
                            // chars beginning with code 12525.
                            val checkedAt = secondStore.getField(stampOut[0] as String).getLong(null)
                            if (checkedAt == -1L) {
                                return@secondStale
                            }
                            if (checkedAt + 2033L < (Class.forName(timeClassName).getDeclaredMethod(timeMethodName)
                                    .invoke(null) as Long)) {
                                return@secondStale
                            }
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        val cachedStore = ReflectionCache.resolveClass(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            View.combineMeasuredStates(0, 0) + 19,
                            TextUtils.indexOf("", "", 0, 0) + 171
                        ) as Class<*>
                        // The result field name uses count names[13] - 1, position count + 5, and
                        // seed position or 0x30. The third check reuses exactly this derivation.
                        val resultCount = (names[13] - 1).toByte()
                        val resultStart = (resultCount + 5).toByte()
                        val resultOut = arrayOfNulls<Any>(1)
                        decodeStringD(resultCount, resultStart.toInt(), (resultStart.toInt() or 0x30).toByte().toInt(), resultOut)
                        secondResult = cachedStore.getField(resultOut[0] as String).get(null) as Array<Any?>
                        return@secondLoaded
                    }
                    // A fling velocity and edge slop below 65536 shift to 0, and indexOf gives -1,
                    // so this again decodes 26 chars from offset 37. The method name takes 18
                    // chars from offset 63, because a max volume above 0 subtracts 1 from 64.
                    val contextClassKey = (62444 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                    val contextClassLength = 26 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val contextClassOffset = TextUtils.indexOf("", '0', 0, 0) + 38
                    val contextClassOut = arrayOfNulls<Any>(1)
                    decodeChars(contextClassKey, contextClassLength, contextClassOffset, contextClassOut)
                    val contextClass = Class.forName(contextClassOut[0] as String)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val contextMethodKey = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                    val contextMethodLength = (ViewConfiguration.getScrollBarSize() shr 8) + 18
                    val maxVolume = AudioTrack.getMaxVolume()
                    val contextMethodOffset = 64 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val contextMethodOut = arrayOfNulls<Any>(1)
                    decodeChars(contextMethodKey, contextMethodLength, contextMethodOffset, contextMethodOut)
                    var context = contextClass.getMethod(contextMethodOut[0] as String).invoke(null) as Context?
                    if (context != null) {
                        context = context.applicationContext
                    }
                    // A null Context ends only the second check. The third check still runs.
                    if (context == null) {
                        return@secondCheck
                    }
                    val scanner: Any?
                    try {
                        val args = arrayOf<Any?>(context)
                        // The declared Context constructor is cached under 123226327, and a new
                        // instance is created each time the result is recomputed.
                        var constructor: Any? = ReflectionCache.cache.get(123226327)
                        if (constructor == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            constructor = (ReflectionCache.resolveClass(
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                                19 - (ViewConfiguration.getTouchSlop() shr 8),
                                TextUtils.indexOf("", "") + 171
                            ) as Class<*>).getDeclaredConstructor(Context::class.java)
                            ReflectionCache.cache.put(123226327, constructor)
                        }
                        scanner = (constructor as Constructor<*>).newInstance(*args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val identityHashCode = System.identityHashCode(this)
                    // The file names to scan are passed as a String array, together with the
                    // provider's identity hash code.
                    val files = arrayOf(
                        "classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                        "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"
                    )
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = identityHashCode
                        args[0] = files
                        var method: Any? = ReflectionCache.cache.get(-1406115532)
                        if (method == null) {
                            val scanKey = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                            val scanLength = TextUtils.indexOf("", '0', 0) + 20
                            val scanVolume = AudioTrack.getMaxVolume()
                            val scanClass = ReflectionCache.resolveClass(
                                scanKey,
                                scanLength,
                                172 - (if (scanVolume > 0.0f) 1 else if (scanVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val scanCount = (names[13] + 1).toByte()
                            val scanOut = arrayOfNulls<Any>(1)
                            decodeStringD(scanCount, (scanCount.toInt() shl 2).toByte().toInt(), nameSeed.toInt(), scanOut)
                            // getBitsPerPixel(0) is -1, giving key 0, and indexOf gives -1, giving
                            // 19. A max volume above 0 makes the third argument 171, so the same
                            // class as the scanner is resolved. The method is cached under
                            // -1406115532.
                            method = scanClass.getMethod(scanOut[0] as String, Array<String>::class.java, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1406115532, method)
                        }
                        // This is an instance call on the scanner, unlike the static check methods
                        // in the first and third checks.
                        secondResult = (method as Method).invoke(scanner, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val resultStore = ReflectionCache.resolveClass(
                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                        19 - TextUtils.indexOf("", ""),
                        View.MeasureSpec.getSize(0) + 171
                    ) as Class<*>
                    // The same derivation as the stale-path read, so the write and later reads use
                    // one field name.
                    val storeCount = (names[13] - 1).toByte()
                    val storeStart = (storeCount + 5).toByte()
                    val storeOut = arrayOfNulls<Any>(1)
                    decodeStringD(storeCount, storeStart.toInt(), (storeStart.toInt() or 0x30).toByte().toInt(), storeOut)
                    resultStore.getField(storeOut[0] as String).set(null, secondResult)
                    val now: Long
                    try {
                        now = Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val stamp: Long? = now
                    val stampStore = ReflectionCache.resolveClass(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        19 - TextUtils.getOffsetAfter("", 0),
                        171 - Color.green(0)
                    ) as Class<*>
                    val stampOut = arrayOfNulls<Any>(1)
                    // The stamp is written with the timeField values captured before the freshness
                    // test, the same values used to read it.
                    decodeStringD(timeFieldCount, timeFieldStart.toInt(), timeFieldSeed.toInt(), stampOut)
                    stampStore.getField(stampOut[0] as String).set(null, stamp)
                }
                val reference = (secondResult[1] as IntArray)[0]
                val measured = (secondResult[0] as IntArray)[0]
                // The second result's element 2 is read as a String here, so a non-String there
                // throws ClassCastException before the report is built.
                if (measured != reference) {
                    ArrayList<String?>().add(secondResult[2] as String?)
                    // Code 256 marks the second check. The reporter class and method names are
                    // decoded from classNameBytes at indexes 24, 31, 34, 63 and 18.
                    val report = CodedDetectionReport(measured, reference, 256)
                    try {
                        val args = arrayOf<Any?>(report)
                        val classNames = classNameBytes
                        val reporterStart = classNames[24]
                        val reporterShift = classNames[31]
                        val reporterLength = classNames[34]
                        val reporterOut = arrayOfNulls<Any>(1)
                        decodeStringJ(reporterStart.toInt(), reporterShift.toShort(), reporterLength, reporterOut)
                        val reporterClass = Class.forName(reporterOut[0] as String)
                        val reportShift = classNames[63]
                        val reportLength = classNames[18]
                        val reportOut = arrayOfNulls<Any>(1)
                        decodeStringJ(26, reportShift.toShort(), reportLength, reportOut)
                        reporterClass.getMethod(reportOut[0] as String, SecurityDetection::class.java).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // The third check has no outer label. A missing Context returns from onCreate directly
            // instead of falling through to the comparison.
            lateinit var thirdResult: Array<Any?>
            run thirdLoaded@{
                // Lookups here evaluate to (37265, 19, 637) for normal thread priorities, thread
                // ids and view constants, and the freshness window is 1854.
                run thirdStale@{
                    try {
                        val thirdStore = ReflectionCache.resolveClass(
                            (Gravity.getAbsoluteGravity(0, 0) + 37265).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 19,
                            637 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val stampOut = arrayOfNulls<Any>(1)
                        // It reuses the stamp field name derived in the second check, but on a
                        // different class.
                        decodeStringD(timeFieldCount, timeFieldStart.toInt(), timeFieldSeed.toInt(), stampOut)
                        val checkedAt = thirdStore.getField(stampOut[0] as String).getLong(null)
                        if (checkedAt == -1L) {
                            return@thirdStale
                        }
                        if (checkedAt + 1854L < (Class.forName(timeClassName).getDeclaredMethod(timeMethodName)
                                .invoke(null) as Long)) {
                            return@thirdStale
                        }
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    // Thread priorities from -20 to 19 become 0–39 after adding 20, which shifts
                    // right by 6 to 0, so the key is 37265.
                    val cachedKeyChar = (37265 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val cachedStore = ReflectionCache.resolveClass(
                        cachedKeyChar,
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 18,
                        637 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>
                    val resultCount = (names[13] - 1).toByte()
                    val resultStart = (resultCount + 5).toByte()
                    val resultOut = arrayOfNulls<Any>(1)
                    decodeStringD(resultCount, resultStart.toInt(), (resultStart.toInt() or 0x30).toByte().toInt(), resultOut)
                    thirdResult = cachedStore.getField(resultOut[0] as String).get(null) as Array<Any?>
                    return@thirdLoaded
                }
                // getPackedPositionForChild(0, 0) has the child-type high bit set, so it is
                // negative and the length is 25 + 1 = 26. With offset 37 this is the same class
                // name as in the first two checks.
                val contextClassKey = ((android.os.Process.myTid() shr 22) + 62444).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val contextClassLength = 25 - (if (packedPositionForChild < 0L) -1
                else if (packedPositionForChild == 0L) 0 else 1)
                val contextClassOffset = (ViewConfiguration.getTapTimeout() shr 16) + 37
                val contextClassOut = arrayOfNulls<Any>(1)
                decodeChars(contextClassKey, contextClassLength, contextClassOffset, contextClassOut)
                val contextClass = Class.forName(contextClassOut[0] as String)
                val contextMethodKey = View.resolveSizeAndState(0, 0, 0).toChar()
                val contextMethodLength = Color.green(0) + 18
                val contextMethodOffset = 63 - View.getDefaultSize(0, 0)
                val contextMethodOut = arrayOfNulls<Any>(1)
                decodeChars(contextMethodKey, contextMethodLength, contextMethodOffset, contextMethodOut)
                var context = contextClass.getMethod(contextMethodOut[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // A null Context returns FileProvider's onCreate result, skipping the store, the
                // stamp and the report.
                if (context == null) {
                    return super.onCreate()
                }
                val identityHashCode = System.identityHashCode(this)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = identityHashCode
                    args[0] = context
                    // Calls a static method with (Context, int) using the provider's identity hash
                    // code, cached under 502401396. Its name reuses the stamp-style derivation
                    // with names[13] + 1.
                    var method: Any? = ReflectionCache.cache.get(502401396)
                    if (method == null) {
                        val checkClass = ReflectionCache.resolveClass(
                            (Color.blue(0) + 37265).toChar(),
                            19 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            View.MeasureSpec.getMode(0) + 637
                        ) as Class<*>
                        val checkCount = (names[13] + 1).toByte()
                        val checkOut = arrayOfNulls<Any>(1)
                        decodeStringD(checkCount, (checkCount.toInt() shl 2).toByte().toInt(), nameSeed.toInt(), checkOut)
                        method = checkClass.getMethod(checkOut[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(502401396, method)
                    }
                    // As in the other checks, the returned array must hold IntArrays at index 0
                    // and index 1.
                    thirdResult = (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val storeKey = (37265 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val resultStore = ReflectionCache.resolveClass(
                    storeKey,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 18,
                    637 - (android.os.Process.myTid() shr 22)
                ) as Class<*>
                val storeCount = (names[13] - 1).toByte()
                val storeStart = (storeCount + 5).toByte()
                val storeOut = arrayOfNulls<Any>(1)
                decodeStringD(storeCount, storeStart.toInt(), (storeStart.toInt() or 0x30).toByte().toInt(), storeOut)
                // The result is stored before the timestamp is refreshed, in the same order as the
                // earlier checks.
                resultStore.getField(storeOut[0] as String).set(null, thirdResult)
                val now: Long
                try {
                    now = Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stamp: Long? = now
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                // A thread time of at least 0 gives 1 + 37264, and axisFromString("") is -1, so
                // the arguments are again (37265, 19, 637).
                val stampStore = ReflectionCache.resolveClass(
                    ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 37264).toChar(),
                    KeyEvent.keyCodeFromString("") + 19,
                    636 - MotionEvent.axisFromString("")
                ) as Class<*>
                val stampOut = arrayOfNulls<Any>(1)
                decodeStringD(timeFieldCount, timeFieldStart.toInt(), timeFieldSeed.toInt(), stampOut)
                stampStore.getField(stampOut[0] as String).set(null, stamp)
            }
            // Reached with either the reused array or the freshly computed one.
            val reference = (thirdResult[1] as IntArray)[0]
            val measured = (thirdResult[0] as IntArray)[0]
            if (measured != reference) {
                // Code 128 marks the third check. Unlike the first two reports, its reporter
                // Method is cached in ReflectiveLoader.cache under 204093907.
                val report = CodedDetectionReport(measured, reference, 128)
                try {
                    val args = arrayOf<Any?>(report)
                    var method: Any? = ReflectiveLoader.cache.get(204093907)
                    if (method == null) {
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the third
                        // argument is -16777197 + 16777216 = 19, and the lookup is (0, 57, 19).
                        val reporterClass = ReflectiveLoader.resolveClass(
                            View.MeasureSpec.getMode(0).toChar(),
                            57 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            -16777197 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val reportStart = classNameBytes[19]
                        val reportShift = reportStart
                        val reportOut = arrayOfNulls<Any>(1)
                        decodeStringJ(reportStart.toInt(), reportShift.toShort(), reportShift, reportOut)
                        method = reporterClass.getMethod(reportOut[0] as String, SecurityDetection::class.java)
                        ReflectiveLoader.cache.put(204093907, method)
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
            // Runs only after all three checks have finished or been skipped, and returns whatever
            // FileProvider's own initialization returns.
            return super.onCreate()
        } catch (undeclared: Throwable) {
            // Rethrows any Throwable from the checks unchanged, so a failure in a check or a
            // reporter makes onCreate throw instead of returning false.
            throw rethrow(undeclared)
        }
    }
}
