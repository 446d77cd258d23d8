/*
 * Handles a broadcast by first running three cached integrity checks and then passing one
 * formatted line for each Wi-Fi scan result to BaseApplication.i. Each check gets an Object[] from
 * a checker that is resolved by reflection, compares two ints inside it, and on a mismatch hands a
 * CodedDetectionReport to a reporter method that is also resolved by reflection. Each check keeps
 * its last result and the time it was computed in static fields of a holder class returned by
 * ReflectionCache. Within a fixed window after that time the stored result is reused; otherwise it
 * is recomputed and both fields are rewritten. Class, field and method names are rebuilt at run
 * time by decryptChars and three table-driven decoders, and resolved Method and Constructor
 * objects are kept in ReflectionCache.cache or ReflectiveLoader.cache under fixed integer keys.
 */
package org.fenberex.dialmyapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.wifi.ScanResult;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.IntPair;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/**
 * All work happens inside onReceive before it returns. The class keeps no per-instance state, only
 * static tables and a key that the decoders read.
 */
public class WifiScanReceiver extends BroadcastReceiver {
    /**
     * Delta table for decryptByteSeedToString. Its entries are added to a running byte value,
     * starting at index 4 - start*4.
     */
    public static final byte[] emptyByteSeed = new byte[]{};
    public static final int shiftValue = 238;
    /**
     * Delta table for decryptShortsToString, read from index start+5 onward.
     */
    public static final short[] emptyShortTable = new short[]{};
    /**
     * Masked with 0x1f in the first check's reporting path. 244 & 0x1f is 20, so the reporter
     * class name is decoded with length 20 and start 18.
     */
    public static final int maskValue = 244;
    /**
     * Serves both as the delta table of decryptBytesToString and as the source of the single bytes
     * at indices 10, 13 and 15 that onReceive passes to that decoder as start, base and length.
     */
    public static final byte[] keyBytes = new byte[]{};
    public static final int keyOffset = 130;
    /**
     * Combined with a second constant and XORed into every value that decryptChars gets back from
     * its per-character helper. It is static, so every call shares it.
     */
    private static long xorKey = 2071257870769794419L;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The single outer try sends every Throwable, checked or not, into rethrow, so onReceive
        // needs no throws clause.
        try {
            char[] encodedClassName = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The seed is 29010 minus the sign of the global action key timeout. A positive
            // timeout gives 29009 and a zero timeout gives 29010.
            int classNameSeed = 29010 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] classNameResult = new Object[1];
            decryptChars(encodedClassName, classNameSeed, classNameResult);
            // clockClassName and clockMethodName name a static no-argument method whose Long
            // result serves as "now" in all three checks. Both names are decoded once per
            // broadcast and reused.
            String clockClassName = (String) classNameResult[0];
            char[] encodedMethodName = {};
            // Shifting the fade duration right by 16 gives 0 for any duration below 65536, so in
            // that case the seed is 10267.
            int methodNameSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10267;
            Object[] methodNameResult = new Object[1];
            decryptChars(encodedMethodName, methodNameSeed, methodNameResult);
            String clockMethodName = (String) methodNameResult[0];
            // Assigned from keyBytes when the first check starts. Every later name lookup reads
            // it, including those in the second and third checks.
            byte[] keys;
            // First integrity check: reuse cached codes while still fresh, otherwise recompute them
            firstCheck: {
                Object[] firstCodes;
                // The three nested labels give one flow three exits. Breaking firstRefresh goes on
                // to recompute, breaking firstCached skips to the comparison with a reused result,
                // and breaking firstCheck drops the whole check when no application context
                // exists.
                firstCached: {
                    firstRefresh: {
                        long expiry;
                        long now;
                        try {
                            // Resolves the holder class whose static fields keep this check's
                            // result and timestamp. 18 - TextUtils.lastIndexOf("", '0') is 19,
                            // because a search in an empty string returns -1, and Color.blue(0) is
                            // 0, so the last argument is 114.
                            Class holder = (Class) ReflectionCache.invokeWithCharAndInts((char) (ViewConfiguration.getTouchSlop() >> 8),
                                    18 - TextUtils.lastIndexOf("", '0'), 114 - Color.blue(0));
                            keys = keyBytes;
                            byte start = keys[15];
                            byte base = (byte) keys[10];
                            Object[] fieldName = new Object[1];
                            // The timestamp field's name is decoded from keys[15], keys[10] and
                            // keys[15] again. The write-back at the end of the check uses the same
                            // three inputs, so the read and the write address one field.
                            decryptBytesToString((byte) start, base, (byte) start, fieldName);
                            long lastCheck = holder.getField((String) fieldName[0]).getLong(null);
                            // A stored -1 means no result has been recorded yet, and it forces a
                            // recomputation without reading the clock.
                            if (lastCheck == -1L) {
                                break firstRefresh;
                            }
                            // A stored result stays valid for 1854 clock units after lastCheck.
                            // For example, lastCheck 10000 gives expiry 11854, so a broadcast with
                            // now at 11854 reuses the result and one at 11855 recomputes it.
                            expiry = lastCheck + 1854L;
                            now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                        } catch (Exception e) {
                            // Any reflective failure here, such as a missing field or clock
                            // method, becomes a RuntimeException that carries no cause.
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            Class holder = (Class) ReflectionCache.invokeWithCharAndInts((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                    18 - TextUtils.indexOf("", '0', 0, 0), android.os.Process.getGidForName("") + 115);
                            byte start = (byte) keys[13];
                            byte base = (byte) (start + 1);
                            Object[] fieldName = new Object[1];
                            decryptBytesToString(start, base, (byte) base, fieldName);
                            // Inside the window the stored Object[] is read from a second static
                            // field, whose name is decoded from keys[13] and keys[13]+1. The
                            // comparison below then runs without calling the checker.
                            firstCodes = (Object[]) holder.getField((String) fieldName[0]).get(null);
                            break firstCached;
                        }
                    }
                    Context applicationContext;
                    // getApplicationContext is called only on a non-null context. With a null
                    // context, applicationContext stays null and the check is skipped.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        // Skipping leaves both stored fields untouched. A later broadcast that
                        // carries a context recomputes once the window has passed.
                        break firstCheck;
                    }
                    // The receiver's identity hash code is passed to the checker as its third
                    // argument.
                    int identityHashCode = System.identityHashCode(this);
                    char[] encodedArgument = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // complexToFloat(0) is 0.0, so its sign adds nothing and the seed is 35569.
                    int argumentSeed = 35569 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    String[] arguments = new String[1];
                    Object[] argumentResult = new Object[1];
                    decryptChars(encodedArgument, argumentSeed, argumentResult);
                    arguments[0] = (String) argumentResult[0];
                    try {
                        // The argument order matches the signature looked up below, (Context,
                        // String[], int, int), and the last int is fixed at 1.
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = arguments;
                        args[0] = applicationContext;
                        // The Method is resolved once and kept under key 1574826886. Later
                        // broadcasts reuse it without decoding its name again.
                        Object method = ReflectionCache.cache.get(1574826886);
                        if (method == null) {
                            char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            int keyLength = TextUtils.indexOf("", "", 0) + 19;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // The key char works out to 0, because indexOf gives -1 and 1 is
                            // added. getPackedPositionForGroup(0) is 0, so its sign leaves the
                            // last argument at 114, the same holder arguments as the other
                            // first-check lookups.
                            Class holder = (Class) ReflectionCache.invokeWithCharAndInts(key, keyLength,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 114);
                            byte start = (byte) keys[13];
                            byte base = (byte) (start + 1);
                            Object[] methodName = new Object[1];
                            // The method name is decoded with the same inputs as the result field
                            // name.
                            decryptBytesToString(start, base, (byte) base, methodName);
                            method = holder.getMethod((String) methodName[0], Context.class, String[].class, int.class, int.class);
                            ReflectionCache.cache.put(1574826886, method);
                        }
                        // Invoked as a static method with a null receiver. The comparison below
                        // reads the first element of the int[] held in each of the first two
                        // entries of the returned array.
                        firstCodes = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the invoked code in an
                        // InvocationTargetException. When a cause is present, that cause is
                        // rethrown so the checker's own exception surfaces; otherwise the
                        // reflective error itself propagates. The other reflective calls in this
                        // class follow the same pattern.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int storedExpected = ((int[]) firstCodes[1])[0];
                    int storedActual = ((int[]) firstCodes[0])[0];
                    Class holder = (Class) ReflectionCache.invokeWithCharAndInts((char) View.getDefaultSize(0, 0),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 19, Color.green(0) + 114);
                    byte start = (byte) keys[13];
                    byte base = (byte) (start + 1);
                    Object[] fieldName = new Object[1];
                    decryptBytesToString(start, base, (byte) base, fieldName);
                    // The fresh result is stored before the clock is read. If reading the clock
                    // then fails, the field holds the new result while the timestamp keeps its old
                    // value.
                    holder.getField((String) fieldName[0]).set(null, firstCodes);
                    long now;
                    try {
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) ReflectionCache.invokeWithCharAndInts((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            19 - TextUtils.getTrimmedLength(""), View.combineMeasuredStates(0, 0) + 114);
                    byte timeStart = keys[15];
                    byte timeBase = (byte) keys[10];
                    Object[] timeFieldName = new Object[1];
                    decryptBytesToString((byte) timeStart, timeBase, (byte) timeStart, timeFieldName);
                    // Writes "now" to the same timestamp field read at the start of the check,
                    // which starts a new 1854-unit window.
                    timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
                }
                int expected = ((int[]) firstCodes[1])[0];
                int actual = ((int[]) firstCodes[0])[0];
                // Only the first ints of codes[0] and codes[1] are compared. Equal values end the
                // check with no report.
                if (actual != expected) {
                    // The report carries both ints and the flag 64. The second and third checks
                    // use 256 and 128, so the flag tells which check produced the report.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
                    try {
                        Object[] args = {report};
                        byte length = (byte) (maskValue & 0x1f);
                        byte start = (byte) (length - 2);
                        Object[] className = new Object[1];
                        // With length 20, start 18 and base 21, the class name has 23 characters
                        // and uses keyBytes-free deltas from emptyShortTable starting at index 23.
                        decryptShortsToString(length, start, (byte) (start + 3), className);
                        Class<?> reporter = Class.forName((String) className[0]);
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) (nameLength - 1);
                        Object[] methodName = new Object[1];
                        // With length 0 and start -1, the method name has three characters and
                        // reads emptyShortTable at indices 4 and 5.
                        decryptShortsToString(nameLength, nameStart, (byte) (nameStart + 1), methodName);
                        // The report is passed as the single SecurityDetection argument of a
                        // static method. In this check the method is looked up again on every
                        // mismatch and is not cached.
                        reporter.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Set inside the second check. The same pair is reused for the second check's
            // timestamp write and for the third check's timestamp read and write.
            byte stampStart;
            byte stampBase;
            // Second integrity check over the packaged dex files and asset
            secondCheck: {
                Object[] secondCodes;
                secondCached: {
                    secondRefresh: {
                        long expiry;
                        long now;
                        try {
                            Class holder = (Class) ReflectionCache.invokeWithCharAndInts((char) View.getDefaultSize(0, 0),
                                    19 - View.MeasureSpec.getMode(0), MotionEvent.axisFromString("") + 172);
                            stampStart = (byte) 9;
                            // 9 | 0x66 is 0x6f, that is 111, so the timestamp name is decoded with
                            // start 9, base 111 and length keys[15]-1.
                            stampBase = (byte) (stampStart | 0x66);
                            byte length = (byte) (keys[15] - 1);
                            Object[] fieldName = new Object[1];
                            decryptBytesToString(stampStart, stampBase, length, fieldName);
                            long lastCheck = holder.getField((String) fieldName[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break secondRefresh;
                            }
                            // This check's window is 1930 clock units, against 1854 for the first
                            // check and 1964 for the third.
                            expiry = lastCheck + 1930L;
                            now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class holder = (Class) ReflectionCache.invokeWithCharAndInts((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    TextUtils.indexOf("", "", 0, 0) + 171);
                            byte base = (byte) keys[10];
                            Object[] fieldName = new Object[1];
                            // The result field's name uses a fixed start of 4 and length of 3 with
                            // base keys[10], so it is six characters long. The third check decodes
                            // its result field with the same inputs.
                            decryptBytesToString((byte) 4, base, (byte) 3, fieldName);
                            secondCodes = (Object[]) holder.getField((String) fieldName[0]).get(null);
                            break secondCached;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break secondCheck;
                    }
                    Object checker;
                    try {
                        Object[] args = {applicationContext};
                        // Unlike the other two checks, this checker is an instance. Its (Context)
                        // constructor is cached under 123226327, and a new instance is built on
                        // every recomputation.
                        Object constructor = ReflectionCache.cache.get(123226327);
                        if (constructor == null) {
                            constructor = ((Class) ReflectionCache.invokeWithCharAndInts((char) TextUtils.getOffsetBefore("", 0),
                                    TextUtils.lastIndexOf("", '0', 0) + 20,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 171))
                                    .getDeclaredConstructor(Context.class);
                            ReflectionCache.cache.put(123226327, constructor);
                        }
                        checker = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // The checker receives the dex file names classes.dex through classes7.dex
                    // plus one JSON asset path, in that order, together with the identity hash
                    // code.
                    String[] files = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = files;
                        // The instance method (String[], int) is cached under -1406115532. Its
                        // name is decoded with the same inputs as the first check's timestamp
                        // field name.
                        Object method = ReflectionCache.cache.get(-1406115532);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class holder = (Class) ReflectionCache.invokeWithCharAndInts((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    Color.alpha(0) + 171);
                            byte start = keys[15];
                            byte base = (byte) keys[10];
                            Object[] methodName = new Object[1];
                            decryptBytesToString((byte) start, base, (byte) start, methodName);
                            method = holder.getMethod((String) methodName[0], String[].class, int.class);
                            ReflectionCache.cache.put(-1406115532, method);
                        }
                        secondCodes = (Object[]) ((Method) method).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ReflectionCache.invokeWithCharAndInts((char) KeyEvent.getDeadChar(0, 0),
                            ExpandableListView.getPackedPositionType(0L) + 19, 171 - TextUtils.getCapsMode("", 0, 0));
                    byte base = (byte) keys[10];
                    Object[] fieldName = new Object[1];
                    decryptBytesToString((byte) 4, base, (byte) 3, fieldName);
                    // As in the first check, the result is stored before the clock is read.
                    holder.getField((String) fieldName[0]).set(null, secondCodes);
                    long now;
                    try {
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // A positive zoom-controls timeout makes the sign 1, so the key char is 0.
                    char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    int keyLength = TextUtils.getCapsMode("", 0, 0) + 19;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class timeHolder = (Class) ReflectionCache.invokeWithCharAndInts(key, keyLength, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 170);
                    byte timeLength = (byte) (keys[15] - 1);
                    Object[] timeFieldName = new Object[1];
                    decryptBytesToString(stampStart, stampBase, timeLength, timeFieldName);
                    // Restarts the 1930-unit window by writing "now" to the field read at the
                    // start of this check.
                    timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
                }
                int expected = ((int[]) secondCodes[1])[0];
                int actual = ((int[]) secondCodes[0])[0];
                if (actual != expected) {
                    new ArrayList<>().add((String) secondCodes[2]);
                    // Reported with flag 256 after the same comparison of the first ints of the
                    // first two entries.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
                    try {
                        Object[] args = {report};
                        byte length = (byte) 15;
                        byte start = (byte) (length & 1);
                        Object[] className = new Object[1];
                        // Length 15, start 15 & 1 = 1 and base 1 | 0x14 = 21 give an 18-character
                        // class name.
                        decryptShortsToString(length, start, (byte) (start | 0x14), className);
                        Class<?> reporter = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        // The method name reuses stampStart, which is 9, as its length, so it has
                        // 12 characters, decoded with start 40 and base 26.
                        decryptShortsToString(stampStart, (byte) 40, (byte) 26, methodName);
                        reporter.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Third integrity check on the application context
            thirdCheck: {
                Object[] thirdCodes;
                thirdCached: {
                    thirdRefresh: {
                        long expiry;
                        long now;
                        try {
                            char key = (char) (Color.argb(0, 0, 0, 0) + 37265);
                            int keyLength = TextUtils.indexOf("", '0', 0) + 20;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holder = (Class) ReflectionCache.invokeWithCharAndInts(key, keyLength,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 637);
                            byte timeLength = (byte) (keys[15] - 1);
                            Object[] fieldName = new Object[1];
                            // The timestamp field name is decoded with exactly the second check's
                            // inputs, but it is looked up on a different holder class.
                            decryptBytesToString(stampStart, stampBase, timeLength, fieldName);
                            long lastCheck = holder.getField((String) fieldName[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break thirdRefresh;
                            }
                            // The reuse window here is 1964 clock units.
                            expiry = lastCheck + 1964L;
                            now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            Class holder = (Class) ReflectionCache.invokeWithCharAndInts((char) (TextUtils.indexOf("", "", 0, 0) + 37265),
                                    19 - (ViewConfiguration.getTouchSlop() >> 8),
                                    636 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte base = (byte) keys[10];
                            Object[] fieldName = new Object[1];
                            decryptBytesToString((byte) 4, base, (byte) 3, fieldName);
                            thirdCodes = (Object[]) holder.getField((String) fieldName[0]).get(null);
                            break thirdCached;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break thirdCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = applicationContext;
                        // The static (Context, int) checker is cached under 502401396 and receives
                        // the application context and the identity hash code.
                        Object method = ReflectionCache.cache.get(502401396);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.invokeWithCharAndInts((char) (37265 - TextUtils.getOffsetAfter("", 0)),
                                    Color.argb(0, 0, 0, 0) + 19, Color.blue(0) + 637);
                            byte start = keys[15];
                            byte base = (byte) keys[10];
                            Object[] methodName = new Object[1];
                            decryptBytesToString((byte) start, base, (byte) start, methodName);
                            method = holder.getMethod((String) methodName[0], Context.class, int.class);
                            ReflectionCache.cache.put(502401396, method);
                        }
                        thirdCodes = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // Scroll friction is positive, so 37266 minus its sign is 37265.
                    // convertQuartSecToDecDegrees(0) is 0.0, so the middle argument stays 19.
                    Class holder = (Class) ReflectionCache.invokeWithCharAndInts((char) (37266
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            19 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 637);
                    byte base = (byte) keys[10];
                    Object[] fieldName = new Object[1];
                    decryptBytesToString((byte) 4, base, (byte) 3, fieldName);
                    holder.getField((String) fieldName[0]).set(null, thirdCodes);
                    long now;
                    try {
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    // getPackedPositionChild(0L) returns -1 for a group position, so the key char
                    // is 37265. A positive uptime then makes the middle argument 19.
                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 37266);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class timeHolder = (Class) ReflectionCache.invokeWithCharAndInts(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
                            KeyEvent.normalizeMetaState(0) + 637);
                    byte timeLength = (byte) (keys[15] - 1);
                    Object[] timeFieldName = new Object[1];
                    decryptBytesToString(stampStart, stampBase, timeLength, timeFieldName);
                    timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
                }
                int expected = ((int[]) thirdCodes[1])[0];
                int actual = ((int[]) thirdCodes[0])[0];
                if (actual != expected) {
                    // Flag 128 marks a mismatch from this check.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
                    try {
                        Object[] args = {report};
                        // The reporter method is resolved through ReflectiveLoader and cached
                        // there under 204093907, so it is looked up only once. Its name is decoded
                        // with the same inputs as the first check's reporter method name.
                        Object method = ReflectiveLoader.cache.get(204093907);
                        if (method == null) {
                            Class reporter = (Class) ReflectiveLoader.invokeWithCharAndInts((char) TextUtils.indexOf("", ""),
                                    TextUtils.lastIndexOf("", '0', 0) + 58, KeyEvent.normalizeMetaState(0) + 19);
                            byte nameLength = (byte) 0;
                            byte nameStart = (byte) (nameLength - 1);
                            Object[] methodName = new Object[1];
                            decryptShortsToString(nameLength, nameStart, (byte) (nameStart + 1), methodName);
                            method = reporter.getMethod((String) methodName[0], SecurityDetection.class);
                            ReflectiveLoader.cache.put(204093907, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Reached only if all three checks finish without throwing. Each scan result is turned
            // into one line by toString(ScanResult) and passed to BaseApplication.i.
            for (ScanResult result : InjectingRef.getApplicationInstance(context).getWifiManager().getScanResults()) {
                BaseApplication.i(toString(result));
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only tells the compiler that this
            // path ends.
            throw rethrow(thrown);
        }
    }

    public String toString(ScanResult result) {
        return new StringBuilder()
                .append("SSID: ").append(result.SSID == null ? "<none>" : result.SSID)
                .append(", BSSID: ").append(result.BSSID == null ? "<none>" : result.BSSID)
                .append(", capabilities: ").append(result.capabilities != null ? result.capabilities : "<none>")
                .append(", level: ").append(result.level)
                .append(", frequency: ").append(result.frequency)
                .toString();
    }

    // Decodes an obfuscated string through reflectively resolved helpers
    private static void decryptChars(char[] chars, int seed, Object[] out) {
        try {
            // pair.valueA is the shared loop index and valueB holds the seed. The helpers receive
            // the pair object itself, so they can read and change both fields.
            IntPair pair = new IntPair();
            pair.valueB = seed;
            int length = chars.length;
            long[] decRes = new long[length];
            pair.valueA = 0;
            // The loop body never increments valueA itself. It ends only because the stepping
            // helper called after each character changes the index.
            while (pair.valueA < chars.length) {
                int position = pair.valueA;
                char current = chars[pair.valueA];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = pair;
                    args[1] = pair;
                    // Each character is passed as its int code, followed by the pair twice, to
                    // match the (int, Object, Object) signature looked up below.
                    args[0] = (int) current;
                    Object method = ReflectionCache.cache.get(440563463);
                    if (method == null) {
                        char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int keyLength = TextUtils.indexOf("", "", 0) + 19;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // For a jump-tap timeout below 65536, the shift gives key char 0.
                        // currentThreadTimeMillis is never below -1, so the comparison adds 1, and
                        // the class arguments are 19 and 1060.
                        Class holder = (Class) ReflectionCache.invokeWithCharAndInts(key, keyLength,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1059);
                        byte count = (byte) 0;
                        byte start = (byte) count;
                        Object[] methodName = new Object[1];
                        // With count, start and base all 0, decryptByteSeedToString returns a
                        // single character without reading emptyByteSeed.
                        decryptByteSeedToString(count, start, (byte) start, methodName);
                        method = holder.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(440563463, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The long from the helper is XORed with xorKey ^ 0xef7598049b534c1L. Only its low
                // 16 bits survive the later cast to char.
                decRes[position] = value ^ (xorKey ^ 0xef7598049b534c1L);
                try {
                    Object[] args = {pair, pair};
                    // The (Object, Object) stepping helper is cached under 1532927015 and called
                    // with the pair twice after each character. Both loops share this key, so
                    // whichever loop resolves the helper first supplies it to the other.
                    Object method = ReflectionCache.cache.get(1532927015);
                    if (method == null) {
                        char key = (char) TextUtils.indexOf("", "", 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.invokeWithCharAndInts(key,
                                19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1269))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1532927015, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] resArray = new char[length];
            // The second pass resets valueA to 0 and relies on the same stepping helper to walk
            // decRes, narrowing each long to a char.
            pair.valueA = 0;
            while (pair.valueA < chars.length) {
                resArray[pair.valueA] = (char) (int) decRes[pair.valueA];
                try {
                    Object[] args = {pair, pair};
                    Object method = ReflectionCache.cache.get(1532927015);
                    if (method == null) {
                        char key = (char) KeyEvent.getDeadChar(0, 0);
                        int keyLength = 19 - View.MeasureSpec.getSize(0);
                        float minVolume = AudioTrack.getMinVolume();
                        // This path resolves the same class as the first loop. The key char is 0,
                        // MeasureSpec.getSize(0) is 0 so the length is 19, and getMinVolume() is
                        // 0.0 so the last argument stays 1269.
                        method = ((Class) ReflectionCache.invokeWithCharAndInts(key, keyLength, 1269 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1532927015, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result is returned through out[0] rather than as a return value, and callers
            // cast it to String.
            out[0] = new String(resArray);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds length+3 chars. The first is base+12414 narrowed to a char, and each later one is the
     * previous value minus table[index] minus 11. For example, start 2 and length 1 give 4 chars
     * and read keyBytes[7] through keyBytes[9], that is length+2 entries.
     */
    private static void decryptBytesToString(byte start, short base, int length, Object[] out) {
        int index = start + 4;
        byte[] table = keyBytes;
        int size = length + 3;
        int value = base + 12414;
        char[] resArray = new char[size];
        int position;
        if (table == null) {
            position = 0;
            value = size + -index - 11;
        } else {
            position = 0;
        }
        while (true) {
            // index is advanced before each write, so the first table read is at start+5. The
            // final char is written and the string is returned before any further read.
            index++;
            int next = position + 1;
            resArray[position] = (char) value;
            if (next == size) {
                out[0] = new String(resArray);
                return;
            }
            byte delta = table[index];
            position = next;
            value = value + -delta - 11;
        }
    }

    /**
     * Produces length+3 chars, starting from base*3+36. Each later char is the previous value
     * minus table[index] plus 6171, with index running from start+5. For example, length 0 and
     * start -1 give three chars and read indices 4 and 5.
     */
    private static void decryptShortsToString(short length, short start, short base, Object[] out) {
        int index = start + 4;
        short[] table = emptyShortTable;
        int value = base * 3 + 36;
        char[] resArray = new char[length + 3];
        int last = length + 2;
        int position;
        if (table == null) {
            position = 0;
            value = value + -last + 6171;
        } else {
            position = 0;
        }
        while (true) {
            resArray[position] = (char) value;
            // The test comes after the write, so position last (length+2) is the final char and
            // needs no table entry.
            if (position == last) {
                out[0] = new String(resArray);
                return;
            }
            index++;
            short delta = table[index];
            position++;
            value = value + -delta + 6171;
        }
    }

    /**
     * Builds count*3+1 bytes. The first is 101 - base*4 narrowed to a byte, and each later one
     * adds table[index], with index starting at 4 - start*4.
     */
    private static void decryptByteSeedToString(short count, int start, short base, Object[] out) {
        int index = 3 - start * 4;
        int last = count * 3;
        byte[] table = emptyByteSeed;
        int value = 101 - base * 4;
        byte[] resArray = new byte[last + 1];
        int position;
        if (table == null) {
            value = index + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            resArray[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char of its unsigned value, so negative bytes become chars 128 through 255.
                out[0] = new String(resArray, 0);
                return;
            }
            index++;
            value += table[index];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves here
        // unchanged. At the call sites T is inferred as RuntimeException, and the declared
        // RuntimeException return type lets callers write "throw rethrow(x)" even though the
        // method never returns.
        throw (T) thrown;
    }
}
