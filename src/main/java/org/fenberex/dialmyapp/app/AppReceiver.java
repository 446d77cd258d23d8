/*
 * Receives broadcasts, first runs three integrity checks, then hands the intent either to a
 * scheduled job or to synchronous processing. Each check reads a timestamp and a result array from
 * static fields of classes returned by ReflectiveLoader.loadClass. When the timestamp is -1 or the
 * stored pair is too old, it recomputes the result through reflective calls and writes both fields
 * back. It reports a CodedDetectionReport when the first ints of result[0] and result[1] differ.
 * The private decode helpers turn the static tables into the class, method and field names those
 * calls need, and resolved Method and Constructor objects are kept in integer-keyed caches so
 * later broadcasts skip the lookup. onReceiveProcessing then filters on controller state and
 * forwards the intent to the application's ReceivingManager.
 */
package org.fenberex.dialmyapp.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.CharBuffer;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.userdata.Constants;
import org.fenberex.dialmyapp.webview.BuildConfig;

/**
 * Stateless apart from static tables and the reflective caches, so a fresh instance per broadcast
 * behaves like any other; only System.identityHashCode(this) differs between instances, and it is
 * passed to each check.
 */
public final class AppReceiver extends BroadcastReceiver {
    /**
     * Signed deltas walked by decodeByteString; reads start at index attackdetected + 5 of each
     * call, so every call's range must fit inside this array.
     */
    public static final byte[] byteTable = {};
    public static final int byteTableSize;
    /**
     * Deltas for decodeShortString; the second check also reads entry 2 to seed the name of its
     * report method, so editing that entry changes that name.
     */
    public static final short[] shortTable;
    public static final int shortTableSize;
    /**
     * Deltas for decodeCharString; onReceive also reads entries 10, 14 and 15 to build the
     * arguments of most decodeCharString calls, so editing those entries changes nearly every
     * field and method name the checks resolve.
     */
    public static final byte[] charTable;
    public static final int charTableSize;
    /**
     * Source characters for decodeString; the offset and size in each params array index into this
     * array.
     */
    private static char[] charTableSource;

    static {
        byteTableSize = 136;
        shortTable = new short[]{};
        // Used only by the second check's report path, where it is masked with 5: 203 & 5 is 1,
        // giving seed 1 and length 5 for that decodeShortString call.
        shortTableSize = 203;
        charTable = new byte[]{};
        // Used only as 93 & 0x2a, which is 8, wherever it serves as the insize argument of
        // decodeCharString.
        charTableSize = 93;
        charTableSource = new char[]{};
    }

    /**
     * Decodes the clock class and method names first because every check needs them to test
     * freshness and to stamp a new result; any throwable from the checks or the dispatch escapes
     * unchecked through rethrow, so a failing check also stops the intent from being handled.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // Starts equal to context, so when context is null the fallback is null too and each
            // check is skipped rather than run without a Context.
            Context fallbackContext = context;
            int[] timeClassParams = {};
            byte[] timeClassMask = {};
            Object[] timeClassResult = new Object[1];
            // The class and method decoded by these two calls are invoked statically with no
            // arguments and must return a Long; all three checks use that pair as their clock, so
            // stored timestamps and the 2034, 1899 and 2013 windows are in that method's units.
            decodeString(timeClassParams, false, timeClassMask, timeClassResult);
            String timeClassName = (String) timeClassResult[0];
            int[] timeMethodParams = {};
            byte[] timeMethodMask = {};
            Object[] timeMethodResult = new Object[1];
            decodeString(timeMethodParams, true, timeMethodMask, timeMethodResult);
            String timeMethodName = (String) timeMethodResult[0];
            // Assigned inside the first check before its -1 test, so they hold charTable and
            // charTableSize for the rest of the method; the later checks derive their names from
            // them without reassigning them.
            byte[] table;
            int tableSize;
            // Each check reuses its stored result while it is still fresh, otherwise recomputes and stores it,
            // then reports when the two values of the result differ
            firstCheck: {
                Object[] result;
                firstResultReady: {
                    firstRefresh: {
                        long expiry;
                        long now;
                        try {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // The holder class is resolved on every broadcast without going
                            // through ReflectiveLoader.cache; only the Method and Constructor
                            // lookups further down are cached.
                            Class holder = (Class) ReflectiveLoader.loadClass((char) (1
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    19 - (android.os.Process.myTid() >> 22),
                                    114 - ExpandableListView.getPackedPositionGroup(0L));
                            table = charTable;
                            byte first = (byte) table[15];
                            tableSize = charTableSize;
                            byte second = (byte) table[10];
                            Object[] fieldName = new Object[1];
                            // These arguments must match the ones used when the timestamp is
                            // written back on the refresh path; if either side changes alone,
                            // reads and writes hit different fields and the stored result is never
                            // reused.
                            decodeCharString(first, (byte) (tableSize & 0x2a), second, fieldName);
                            // getLong(null) reads a static long field; the value -1 is treated as
                            // no stored result and sends control straight to the refresh path,
                            // before expiry or now are needed.
                            long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break firstRefresh;
                            }
                            // The stored result is reused while timestamp + 2034 is at least the
                            // current clock value; for example, stored 1000 reuses at now 3000
                            // (3034 >= 3000) and recomputes at now 3100.
                            expiry = timestamp + 2034L;
                            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                        } catch (Exception e) {
                            // Any reflective failure while reading the timestamp or the clock
                            // becomes a RuntimeException that carries no cause.
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            float firstFloat = TypedValue.complexToFloat(0);
                            float secondFloat = TypedValue.complexToFloat(0);
                            Class holder = (Class) ReflectiveLoader.loadClass((char) (firstFloat > 0.0F ? 1
                                    : firstFloat == 0.0F ? 0 : -1),
                                    (secondFloat > 0.0F ? 1 : secondFloat == 0.0F ? 0 : -1) + 19,
                                    TextUtils.indexOf("", '0', 0, 0) + 115);
                            // The same three arguments decode the result field name here, the
                            // check method name and the store target on the refresh path, so one
                            // decoded string names both the method and the field that caches its
                            // result.
                            byte first = table[15];
                            byte second = (byte) -table[14];
                            Object[] fieldName = new Object[1];
                            decodeCharString((byte) (first - 1), second, (byte) (first - 1), fieldName);
                            // get(null) reads a static field; the array must hold int arrays at
                            // indices 0 and 1 for the comparison after this block.
                            result = (Object[]) holder.getField((String) fieldName[0]).get(null);
                            break firstResultReady;
                        }
                    }
                    // Refresh path, reached when the timestamp is -1 or the window has passed.
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break firstCheck;
                    }
                    // The receiver's identity hash is passed to the check, so refreshes from
                    // different receiver instances send different values.
                    int identityHashCode = System.identityHashCode(this);
                    int[] nameParams = {};
                    byte[] nameMask = {};
                    String[] names = new String[1];
                    Object[] decodedName = new Object[1];
                    decodeString(nameParams, true, nameMask, decodedName);
                    names[0] = (String) decodedName[0];
                    try {
                        // Argument order must match the getMethod signature below: Context,
                        // String[], int, int; the last int is fixed at 1.
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = names;
                        args[0] = applicationContext;
                        // The first refresh resolves the Method and stores it under this key, and
                        // later refreshes reuse it; each reflective target in this class uses its
                        // own key, so reusing a key would return the wrong member.
                        Object method = ReflectiveLoader.cache.get(1574826886);
                        if (method == null) {
                            char key = (char) (TextUtils.indexOf("", '0') + 1);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class holder = (Class) ReflectiveLoader.loadClass(key,
                                    18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    Gravity.getAbsoluteGravity(0, 0) + 114);
                            byte first = table[15];
                            byte second = (byte) -table[14];
                            Object[] methodName = new Object[1];
                            decodeCharString((byte) (first - 1), second, (byte) (first - 1), methodName);
                            method = holder.getMethod((String) methodName[0], Context.class, String[].class, int.class,
                                    int.class);
                            ReflectiveLoader.cache.put(1574826886, method);
                        }
                        // invoke(null, ...) requires the target to be static.
                        result = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int reference = ((int[]) result[1])[0];
                    int computed = ((int[]) result[0])[0];
                    Class resultHolder = (Class) ReflectiveLoader.loadClass((char) TextUtils.indexOf("", "", 0),
                            View.MeasureSpec.getSize(0) + 19, View.getDefaultSize(0, 0) + 114);
                    byte first = table[15];
                    byte second = (byte) -table[14];
                    Object[] resultField = new Object[1];
                    decodeCharString((byte) (first - 1), second, (byte) (first - 1), resultField);
                    // Writes the fresh result into the static field that the reuse branch reads.
                    resultHolder.getField((String) resultField[0]).set(null, result);
                    long now;
                    try {
                        // The clock is read after the check has finished, so the freshness window
                        // starts when the result was stored, not when the check began.
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class timestampHolder = (Class) ReflectiveLoader.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) - 1), 19 - Color.blue(0),
                            114 - TextUtils.getOffsetAfter("", 0));
                    byte third = (byte) table[15];
                    byte fourth = (byte) table[10];
                    Object[] timestampField = new Object[1];
                    decodeCharString(third, (byte) (tableSize & 0x2a), fourth, timestampField);
                    // Storing a value other than -1 here is what lets the next broadcast take the
                    // reuse branch.
                    timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
                }
                int reference = ((int[]) result[1])[0];
                int computed = ((int[]) result[0])[0];
                // Equal values mean the check passed and nothing is reported; only a mismatch
                // builds a report.
                if (computed != reference) {
                    // Carries both values plus 64; the second and third checks pass 256 and 128
                    // instead, so each report shows which check failed.
                    CodedDetectionReport report = new CodedDetectionReport(computed, reference, 64);
                    try {
                        Object[] args = {report};
                        byte seed = (byte) 5;
                        Object[] reporterClassName = new Object[1];
                        // The reporter class and method names are decoded and looked up by name on
                        // every mismatch; the method is invoked statically with the report as a
                        // SecurityDetection parameter, so CodedDetectionReport must be assignable
                        // to that type or invoke throws IllegalArgumentException.
                        decodeShortString((byte) 18, seed, (byte) (seed << 2), reporterClassName);
                        Class<?> reporter = Class.forName((String) reporterClassName[0]);
                        byte mask = (byte) -1;
                        Object[] reportMethodName = new Object[1];
                        decodeShortString(mask, (byte) (mask & 0x1a), (byte) 0, reportMethodName);
                        reporter.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Same reuse or refresh flow with a 1899 window, but the check runs on an instance
            // built from the application context rather than through a static call.
            secondCheck: {
                Object[] result;
                secondResultReady: {
                    secondRefresh: {
                        long expiry;
                        long now;
                        try {
                            char key = (char) TextUtils.getTrimmedLength("");
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holder = (Class) ReflectiveLoader.loadClass(key,
                                    20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    170 - ImageFormat.getBitsPerPixel(0));
                            // These arguments must match the ones used when this check writes its
                            // timestamp back; the third check decodes its timestamp field name
                            // with the same arguments.
                            byte first = (byte) (table[15] - 1);
                            byte second = (byte) first;
                            Object[] fieldName = new Object[1];
                            decodeCharString(first, second, (byte) (second | 0x6f), fieldName);
                            long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break secondRefresh;
                            }
                            expiry = timestamp + 1899L;
                            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            Class holder = (Class) ReflectiveLoader.loadClass(
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    Color.alpha(0) + 19, 170 - (byte) KeyEvent.getModifierMetaStateMask());
                            // Result field name; the refresh path below writes the result with the
                            // same arguments.
                            byte first = (byte) 3;
                            byte second = (byte) table[10];
                            Object[] fieldName = new Object[1];
                            decodeCharString(first, (byte) (first + 2), second, fieldName);
                            result = (Object[]) holder.getField((String) fieldName[0]).get(null);
                            break secondResultReady;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break secondCheck;
                    }
                    Object checker;
                    try {
                        Object[] args = {applicationContext};
                        // Caches the Constructor taking a Context; the instance itself is not
                        // cached, so each refresh builds a new checker.
                        Object constructor = ReflectiveLoader.cache.get(123226327);
                        if (constructor == null) {
                            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            int classIndex = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            constructor = ((Class) ReflectiveLoader.loadClass(key, classIndex,
                                    171 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.cache.put(123226327, constructor);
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
                    // Eight entry names passed to the checker together with the receiver's
                    // identity hash.
                    String[] files = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = files;
                        Object method = ReflectiveLoader.cache.get(-1406115532);
                        if (method == null) {
                            char key = (char) TextUtils.indexOf("", "", 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holder = (Class) ReflectiveLoader.loadClass(key,
                                    19 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 171);
                            byte first = (byte) table[15];
                            byte second = (byte) table[10];
                            Object[] methodName = new Object[1];
                            decodeCharString(first, (byte) (tableSize & 0x2a), second, methodName);
                            // Resolved with a String[] and an int parameter and cached under its
                            // own key.
                            method = holder.getMethod((String) methodName[0], String[].class, int.class);
                            ReflectiveLoader.cache.put(-1406115532, method);
                        }
                        // Invoked on the checker instance, so the target is an instance method,
                        // unlike the static targets in the other two checks.
                        result = (Object[]) ((Method) method).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 19;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class resultHolder = (Class) ReflectiveLoader.loadClass(key, classIndex,
                            171 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    byte first = (byte) 3;
                    byte second = (byte) table[10];
                    Object[] resultField = new Object[1];
                    decodeCharString(first, (byte) (first + 2), second, resultField);
                    resultHolder.getField((String) resultField[0]).set(null, result);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timestampHolder = (Class) ReflectiveLoader.loadClass((char) (android.os.Process.myTid() >> 22),
                            android.os.Process.getGidForName("") + 20,
                            170 - ExpandableListView.getPackedPositionChild(0L));
                    byte third = (byte) (table[15] - 1);
                    byte fourth = (byte) third;
                    Object[] timestampField = new Object[1];
                    decodeCharString(third, fourth, (byte) (fourth | 0x6f), timestampField);
                    timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
                }
                int reference = ((int[]) result[1])[0];
                int computed = ((int[]) result[0])[0];
                // On a mismatch result[2] is cast to String, so the check must put a String or
                // null there, otherwise a ClassCastException is thrown before the report is built.
                if (computed != reference) {
                    new ArrayList<>().add((String) result[2]);
                    CodedDetectionReport report = new CodedDetectionReport(computed, reference, 256);
                    try {
                        Object[] args = {report};
                        // Derives the reporter class name from shortTableSize and the method name
                        // from shortTable[2], and resolves both by name on every mismatch.
                        byte seed = (byte) (shortTableSize & 5);
                        byte length = (byte) (seed + 4);
                        Object[] reporterClassName = new Object[1];
                        decodeShortString(seed, length, (byte) (length | 0xa), reporterClassName);
                        Class<?> reporter = Class.forName((String) reporterClassName[0]);
                        byte methodSeed = (byte) (shortTable[2] + 1);
                        byte methodOffset = (byte) 0;
                        Object[] reportMethodName = new Object[1];
                        decodeShortString(methodSeed, methodOffset, (byte) (methodOffset | 9), reportMethodName);
                        reporter.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Same flow again with a 2013 window and a static target that takes a Context and the
            // identity hash.
            thirdCheck: {
                Object[] result;
                thirdResultReady: {
                    thirdRefresh: {
                        long expiry;
                        long now;
                        try {
                            Class holder = (Class) ReflectiveLoader.loadClass(
                                    (char) (37265 - TextUtils.indexOf("", "", 0)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 19, MotionEvent.axisFromString("") + 638);
                            byte first = (byte) (table[15] - 1);
                            byte second = (byte) first;
                            Object[] fieldName = new Object[1];
                            // Same field name arguments as the second check's timestamp.
                            decodeCharString(first, second, (byte) (second | 0x6f), fieldName);
                            long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break thirdRefresh;
                            }
                            expiry = timestamp + 2013L;
                            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 37265);
                            float minVolume = AudioTrack.getMinVolume();
                            Class holder = (Class) ReflectiveLoader.loadClass(key,
                                    19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    KeyEvent.keyCodeFromString("") + 637);
                            byte first = (byte) 3;
                            byte second = (byte) table[10];
                            Object[] fieldName = new Object[1];
                            // Same field name arguments as the second check's result field.
                            decodeCharString(first, (byte) (first + 2), second, fieldName);
                            result = (Object[]) holder.getField((String) fieldName[0]).get(null);
                            break thirdResultReady;
                        }
                    }
                    // Unlike the first two checks, this one overwrites fallbackContext itself;
                    // since fallbackContext started as context, a null context still leaves it
                    // null and the check is skipped.
                    if (context != null) {
                        fallbackContext = context.getApplicationContext();
                    }
                    if (fallbackContext == null) {
                        break thirdCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = fallbackContext;
                        Object method = ReflectiveLoader.cache.get(502401396);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holder = (Class) ReflectiveLoader.loadClass((char) (37265
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                    19 - (ViewConfiguration.getTouchSlop() >> 8),
                                    636 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte first = (byte) table[15];
                            byte second = (byte) table[10];
                            Object[] methodName = new Object[1];
                            decodeCharString(first, (byte) (tableSize & 0x2a), second, methodName);
                            // Static target taking Context and int, cached under its own key.
                            method = holder.getMethod((String) methodName[0], Context.class, int.class);
                            ReflectiveLoader.cache.put(502401396, method);
                        }
                        result = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char key = (char) (TextUtils.indexOf("", '0', 0) + 37266);
                    int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 19;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class resultHolder = (Class) ReflectiveLoader.loadClass(key, classIndex,
                            638 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    byte first = (byte) 3;
                    byte second = (byte) table[10];
                    Object[] resultField = new Object[1];
                    decodeCharString(first, (byte) (first + 2), second, resultField);
                    resultHolder.getField((String) resultField[0]).set(null, result);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    char timestampKey = (char) (KeyEvent.normalizeMetaState(0) + 37265);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class timestampHolder = (Class) ReflectiveLoader.loadClass(timestampKey,
                            20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            ExpandableListView.getPackedPositionGroup(0L) + 637);
                    byte third = (byte) (table[15] - 1);
                    byte fourth = (byte) third;
                    Object[] timestampField = new Object[1];
                    decodeCharString(third, fourth, (byte) (fourth | 0x6f), timestampField);
                    // Stamps completion time for this check's own freshness window.
                    timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
                }
                int reference = ((int[]) result[1])[0];
                int computed = ((int[]) result[0])[0];
                if (computed != reference) {
                    CodedDetectionReport report = new CodedDetectionReport(computed, reference, 128);
                    try {
                        Object[] args = {report};
                        // This report path caches the reporter Method in ReflectionCache, whereas
                        // the first two checks resolve the reporter by name on every mismatch.
                        Object method = ReflectionCache.cache.get(204093907);
                        if (method == null) {
                            Class reporter = (Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    TextUtils.indexOf("", "") + 57, TextUtils.getOffsetBefore("", 0) + 19);
                            byte mask = (byte) -1;
                            Object[] reportMethodName = new Object[1];
                            decodeShortString(mask, (byte) (mask & 0x1a), (byte) 0, reportMethodName);
                            method = reporter.getMethod((String) reportMethodName[0], SecurityDetection.class);
                            ReflectionCache.cache.put(204093907, method);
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
            // Both preferences fall back to BuildConfig constants while their keys are unset, so
            // the build sets the default routing.
            if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dma_use_job_for_receiver", BuildConfig.USE_JOB_SCHEDULER_FOR_RECEIVER)) {
                // With jobs enabled every action is scheduled, except NEW_OUTGOING_CALL (compared
                // case-insensitively) when its own preference is off; that action then runs inline
                // on this call.
                if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dma_use_job_for_new_outgoing_call", BuildConfig.USE_JOB_SCHEDULER_FOR_OUTGOING_CALL) || !"android.intent.action.NEW_OUTGOING_CALL".equalsIgnoreCase(intent.getAction())) {
                    // The job tag is the action plus the current milliseconds, so repeated
                    // broadcasts of one action in different milliseconds get different tags.
                    WakeUpServiceJob.scheduleJobOnceWorkManagerIntent(intent.getAction() + System.currentTimeMillis(), intent, context, false);
                } else {
                    BaseApplication.i("executing action=" + intent.getAction() + "synchronously");
                    onReceiveProcessing(context, intent);
                    BaseApplication.i("finish executing action=" + intent.getAction() + "synchronously");
                }
            } else {
                // With jobs disabled every action is processed inline on the receiving thread.
                onReceiveProcessing(context, intent);
            }
        } catch (Throwable throwable) {
            // Lets the original throwable, checked or not, escape onReceive unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns without a result in every case: the early gates return quietly, and any throwable,
     * including one from ReceivingManager, is caught and only logged.
     */
    public final void onReceiveProcessing(Context context, final Intent intent) {
        try {
            BaseApplication.i("@AppReceiver action: " + intent.getAction() + " intent:" + intentToString(intent));
            // Nothing is forwarded while the controller is stopped or interception is switched
            // off.
            if (DMAController.getStoppedState(context) || !DMAController.getStoredInterceptingState(context)) {
                return;
            }

            // Without an application instance there is nowhere to forward the intent, so it is
            // dropped.
            BaseApplication application = InjectingRef.getApplicationInstance(context);
            if (application == null) return;
            // Both branches delegate the same way; system broadcast actions only get an extra log
            // line, so routing them differently means changing the first branch.
            if (Constants.SYSTEM_BROADCAST_ACTIONS.contains(intent.getAction())) {
                BaseApplication.i("@AppReceiver action is processed. ALWAYS_HANDLING_ACTIONS");
                application.get(ReceivingManager.class).onReceive(this, intent);
            } else {
                application.get(ReceivingManager.class).onReceive(this, intent);
            }
        } catch (Throwable e) {
            BaseApplication.i("catch in AppReceiver" + e);
        }
    }

    /**
     * Builds a log-only text such as "action: A data: null extras: n=5 " for action A, no data and
     * one extra n=5; StringBuilder prints null fields as "null" and each extra ends with a space.
     */
    public static String intentToString(Intent intent) {
        // A null intent gives an empty string instead of an exception.
        if (intent == null) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("action: ");
            sb.append(intent.getAction());
            sb.append(" data: ");
            sb.append(intent.getDataString());
            sb.append(" extras: ");
            if (intent.getExtras() != null) {
                // getExtras is called again for each value; a null extras Bundle skips the loop
                // and leaves the text ending in "extras: ".
                for (String key : intent.getExtras().keySet()) {
                    sb.append(key);
                    sb.append("=");
                    sb.append(intent.getExtras().get(key));
                    sb.append(" ");
                }
            }
            return sb.toString();
        } catch (Throwable e) {
            BaseApplication.i("catch in intentToString" + e);
            return "";
        }
    }

    // Decodes a string from the char table using reflective per-char transforms, rotation, reversal and shift
    private static void decodeString(int[] params, boolean invert, byte[] challenges, Object[] result) {
        try {
            CharBuffer pos = new CharBuffer();
            // params needs at least four entries: offset and size select a slice of the source,
            // shift is subtracted from every char at the end, and rotate rotates the slice left.
            int offset = params[0];
            int size = params[1];
            int shift = params[2];
            int rotate = params[3];

            char[] source = charTableSource;

            // When the source is non-null, each char is first passed through a cached one-argument
            // reflective method that returns a Character, and the slice is taken from the mapped
            // copy.
            if (source != null) {
                int length = source.length;
                char[] source1 = new char[length];
                for (int s = 0; s < length; s++) {
                    char original = source[s];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        Object method = ReflectiveLoader.cache.get(-949006882);
                        if (method == null) {
                            method = ((Class) ReflectiveLoader.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                    TextUtils.getCapsMode("", 0, 0) + 19, 56 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("", int.class);
                            ReflectiveLoader.cache.put(-949006882, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    source1[s] = charValue;
                }
                source = source1;
            }

            char[] temp = new char[size];
            // offset + size must not exceed the source length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, temp, 0, size);

            // challenges needs at least size entries; a 1 selects the first two-argument transform
            // and any other value selects the second.
            if (challenges != null) {
                char[] outcome2 = new char[size];
                pos.index = 0;
                // Each transform gets the current char and the previous output char, which starts
                // at 0, so every output depends on all earlier ones and positions cannot be
                // decoded on their own.
                char prevRes = 0;
                while (pos.index < size) {
                    if (challenges[pos.index] == 1) {
                        int index = pos.index;
                        char current = temp[pos.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prevRes;
                            args[0] = (int) current;
                            Object method = ReflectiveLoader.cache.get(-249429587);
                            if (method == null) {
                                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                float minVolume = AudioTrack.getMinVolume();
                                Class holder = (Class) ReflectiveLoader.loadClass(key,
                                        19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        1022 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] methodName = new Object[1];
                                // Both transforms are resolved by decoded method names taking two
                                // ints and are cached under separate keys.
                                decodeByteString(first, second, (byte) second, methodName);
                                method = holder.getMethod((String) methodName[0], int.class, int.class);
                                ReflectiveLoader.cache.put(-249429587, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        outcome2[index] = charValue;
                    } else {
                        int index = pos.index;
                        char current = temp[pos.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prevRes;
                            args[0] = (int) current;
                            Object method = ReflectiveLoader.cache.get(107238450);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class holder = (Class) ReflectiveLoader.loadClass((char) (43223
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        View.getDefaultSize(0, 0) + 19, -16776311 - Color.rgb(0, 0, 0));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] methodName = new Object[1];
                                decodeByteString(first, second, (byte) (second | 0x31), methodName);
                                method = holder.getMethod((String) methodName[0], int.class, int.class);
                                ReflectiveLoader.cache.put(107238450, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        outcome2[index] = charValue;
                    }
                    // Feeds this position's output into the next step's transform.
                    prevRes = outcome2[pos.index];
                    // Advances the position through a reflectively loaded method
                    try {
                        // The loop has no increment of its own, so it ends only if this call
                        // advances pos.index; it is passed as both arguments.
                        Object[] args = {pos, pos};
                        Object method = ReflectiveLoader.cache.get(1976689329);
                        if (method == null) {
                            Class holder = (Class) ReflectiveLoader.loadClass(
                                    (char) (46536 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    21 - ExpandableListView.getPackedPositionType(0L), 482 - Color.argb(0, 0, 0, 0));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] methodName = new Object[1];
                            decodeByteString(first, second, (byte) (second | 0x34), methodName);
                            method = holder.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectiveLoader.cache.put(1976689329, method);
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

                temp = outcome2;
            }

            // Rotates left by rotate, which must not exceed size or arraycopy gets a negative
            // length; for example, "abcde" with rotate 2 becomes "cdeab".
            if (rotate > 0) {
                char[] rot = new char[size];
                System.arraycopy(temp, 0, rot, 0, size);
                System.arraycopy(rot, 0, temp, size - rotate, rotate);
                System.arraycopy(rot, rotate, temp, 0, size - rotate);
            }

            // Reverses the slice after rotation, so "cdeab" becomes "baedc"; the order of rotate,
            // invert and shift matters for the result.
            if (invert) {
                char[] inv = new char[size];
                pos.index = 0;
                while (pos.index < size) {
                    inv[pos.index] = temp[size - pos.index - 1];
                    pos.index++;
                }
                temp = inv;
            }

            // Subtracts params[2] from each char, for example 'd' (100) with shift 3 gives 'a';
            // zero or negative shifts leave the chars unchanged.
            if (shift > 0) {
                pos.index = 0;
                while (pos.index < size) {
                    temp[pos.index] = (char) (temp[pos.index] - params[2]);
                    pos.index++;
                }
            }

            result[0] = new String(temp);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds attackdetected + 3 chars: the first is outsize + 12414, and each next one is the
     * previous minus table[i] minus 11, with i running from 14 - insize upward; a table entry of 5
     * makes the next char 16 lower than the one before.
     */
    private static void decodeCharString(int attackdetected, int insize, byte outsize, Object[] result) {
        byte[] table = charTable;
        int inslot = 13 - insize;
        int ktime = outsize + 12414;
        char[] output = new char[attackdetected + 3];
        int loop = attackdetected + 2;
        int outslot = -1;
        if (table == null) {
            outslot = -1;
            ktime = ktime + -inslot - 11;
        }
        do {
            outslot++;
            output[outslot] = (char) ktime;
            inslot++;
            // Returns right after writing index attackdetected + 2, so attackdetected + 2 table
            // entries are read and the index must stay inside charTable.
            if (outslot == loop) {
                result[0] = new String(output);
                return;
            }
            ktime = ktime + -table[inslot] - 11;
        } while (true);
    }

    /**
     * Builds outsize + 3 chars: the first is 114 - insize * 3, and each next one is the previous
     * plus shortTable[i] plus 6171, with i starting at attackdetected + 5.
     */
    private static void decodeShortString(byte attackdetected, short insize, int outsize, Object[] result) {
        int ktime = 114 - insize * 3;
        short[] table = shortTable;
        int inslot = attackdetected + 4;
        char[] output = new char[outsize + 3];
        int loop = outsize + 2;
        int outslot;
        if (table == null) {
            outslot = 0;
            ktime = inslot + loop + 6171;
        } else {
            outslot = 0;
        }
        do {
            output[outslot] = (char) ktime;
            inslot++;
            // Ends after writing index outsize + 2, having read outsize + 2 table entries.
            if (outslot == loop) {
                result[0] = new String(output);
                return;
            }
            short value = table[inslot];
            outslot++;
            ktime = ktime + value + 6171;
        } while (true);
    }

    /**
     * Builds insize * 2 + 1 bytes: the first is 117 - outsize, and each next one is the previous
     * minus byteTable[i], with i starting at attackdetected + 5; when insize is 0 the table is not
     * read and the result is one char.
     */
    private static void decodeByteString(int attackdetected, short insize, byte outsize, Object[] result) {
        int inslot = 117 - outsize;
        int ktime = attackdetected + 4;
        int loop = insize * 2 + 1;
        byte[] input = byteTable;
        byte[] byteinput = new byte[loop];
        int outslot;
        if (input == null) {
            outslot = 0;
            inslot = -ktime + inslot;
        } else {
            outslot = 0;
        }
        do {
            int next = outslot + 1;
            byteinput[outslot] = (byte) inslot;
            if (next == loop) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char b & 0xff, so negative bytes become chars 128 to 255.
                result[0] = new String(byteinput, 0);
                return;
            }
            ktime++;
            byte value = input[ktime];
            outslot = next;
            inslot = -value + inslot;
        } while (true);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable is thrown as is;
        // declaring a RuntimeException return type lets callers write throw rethrow(t) so the
        // statement ends their control flow.
        throw (T) thrown;
    }
}
