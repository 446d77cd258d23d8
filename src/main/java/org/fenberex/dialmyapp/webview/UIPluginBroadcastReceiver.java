/*
 * Runs three periodic integrity checks on every broadcast, then delivers selected coordinates to a
 * Cordova callback. Each check reads a last-run time from a static field and reuses a stored
 * result array while inside its window; otherwise it computes a fresh result through a
 * reflectively resolved method and stores both the result and the current time. When the two int
 * values in a result differ, a CodedDetectionReport is passed to a reporting method. The private
 * decode helpers build the class, method and field names at runtime from static tables. Resolved
 * Methods and Constructors are memoized in objectCache under fixed int keys.
 */
package org.fenberex.dialmyapp.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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
import dalrolia.Counter;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;

public class UIPluginBroadcastReceiver extends BroadcastReceiver {

    /**
     * Cordova callback that receives the parsed coordinates; it is called at most once per
     * receiver, because the receiver unregisters itself before parsing.
     */
    private final CallbackContext callbackContext;
    /**
     * Used only to unregister this receiver, so it must be the same Context the receiver was
     * registered on, or Android's unregisterReceiver throws IllegalArgumentException.
     */
    private final BaseApplication application;

    /**
     * Intent action this receiver handles; any other non-null action passes the checks and is then
     * ignored.
     */
    public static final String ACTION_COORDINATES_SELECTED = "ACTION_COORDINATES_SELECTED";
    /**
     * Intent extra key whose value must be a JSON object string.
     */
    public static final String BUNDLE_COORDINATES = "BUNDLE_COORDINATES";

    /**
     * Table read by decodeEmptyTableString; with lengthKey 0 the decoder never indexes it.
     */
    public static final byte[] emptyByteTable = {};

    public static final int initialSeed = 61;

    /**
     * Table read by decodeShortTableString, and whose first entry also feeds some of that
     * decoder's arguments.
     */
    public static final short[] shortTable = {};

    /**
     * Mask whose low bits are picked out for decoder arguments, for example 247 & 0xd gives 5 and
     * 247 & 0x1c gives 20.
     */
    public static final int maskValue = 247;

    /**
     * Table read by decodeByteTableString; a few of its entries also seed that decoder's arguments
     * in the second and third checks.
     */
    public static final byte[] byteTable = {};

    public static final int byteOffset = 182;

    /**
     * Shared seed passed unchanged as the third argument of the per-character decode method in
     * decodeLongsToString.
     */
    private static long hashSeed = 7095767589866004453L;

    /**
     * Source characters for decodeLongsToString; a call reads the slice from start to start +
     * length - 1.
     */
    private static char[] charTable = {};

    /**
     * Package-private, so instances are created by code in this package that also registers the
     * receiver on the same application.
     */
    UIPluginBroadcastReceiver(BaseApplication application, CallbackContext callbackContext){
        this.application = application;
        this.callbackContext = callbackContext;
    }

    /**
     * Every broadcast first runs all three checks in order and only then looks at the intent. A
     * throw from any check therefore stops coordinate delivery for that broadcast. Checks whose
     * application context is null are skipped silently.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Everything below is wrapped so any Throwable, checked ones included, leaves through
        // rethrow unchanged.
        try {
            // The class and method names of the clock are decoded once here. All three checks call
            // them to read the current time reflectively.
            int timeClassStart = TextUtils.indexOf("", "", 0, 0);
            int timeClassLength = TextUtils.indexOf("", "", 0, 0) + 22;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The sign of the packed position is mapped to -1, 0 or 1 before the cast to char, so
            // the key comes from that ternary rather than from the raw long.
            char timeClassKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] timeClassOut = new Object[1];
            decodeLongsToString(timeClassStart, timeClassLength, timeClassKey, timeClassOut);
            String timeClassName = (String) timeClassOut[0];
            // Start index and length for the method name in charTable; the length is 15 minus
            // getDeadChar's result.
            int timeMethodStart = 22 - TextUtils.indexOf("", "");
            int timeMethodLength = 15 - KeyEvent.getDeadChar(0, 0);
            char timeMethodKey = (char) (TextUtils.getOffsetBefore("", 0) + 54238);
            Object[] timeMethodOut = new Object[1];
            decodeLongsToString(timeMethodStart, timeMethodLength, timeMethodKey, timeMethodOut);
            String timeMethodName = (String) timeMethodOut[0];
            // These three decoder arguments are set at the top of the first check's try block,
            // before any branch can leave it. Every later use, in all three checks, therefore sees
            // them assigned.
            byte nameSeed;
            byte nameOffset;
            byte nameLength;
            // First check: reuse the cached result while it is recent enough, otherwise recompute and store it
            checkOne: {
                // Holds the [int[], int[], ...] result: element 0 and element 1 are one-slot int
                // arrays compared at the end of the check.
                Object[] resultOne;
                // Leaving haveResultOne with a result skips the store steps; leaving refreshOne
                // jumps to recomputation.
                haveResultOne: {
                    refreshOne: {
                        long nextCheck;
                        long now;
                        try {
                            char loaderKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // The returned Class is the holder of the timestamp and result fields.
                            // Its arguments mix a constant with sign ternaries that evaluate to
                            // -1, 0 or 1.
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 19, 114 - Color.red(0));
                            nameSeed = (byte) 53;
                            nameOffset = (byte) 8;
                            // 8 >>> 2 gives 2, so decodeByteTableString builds a 6 - 2 = 4
                            // character field name.
                            nameLength = (byte) (nameOffset >>> 2);
                            Object[] nameOut = new Object[1];
                            decodeByteTableString(nameSeed, nameOffset, nameLength, nameOut);
                            // A stored value of -1 means no earlier run, so the cached branch is
                            // bypassed and a fresh result is computed.
                            long lastCheck = checkerClass.getField((String) nameOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break refreshOne;
                            }
                            // Window arithmetic: with lastCheck 1000 and now 2500, nextCheck is
                            // 2863, which is at least 2500, so the stored result is reused. With
                            // now 3000 the result is recomputed. The units are those of the
                            // decoded clock method.
                            nextCheck = lastCheck + 1863L;
                            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                        } catch (Exception e) {
                            // Any reflective failure while reading the timestamp or clock becomes
                            // a bare RuntimeException with no cause attached.
                            throw new RuntimeException();
                        }
                        // The comparison is inclusive, so a read exactly at lastCheck + 1863 still
                        // reuses the stored result.
                        if (nextCheck >= now) {
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getTapTimeout() >> 16),
                                    19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 114);
                            byte[] table = byteTable;
                            byte resultSeed = (byte) (table[2] + 1);
                            byte resultOffset = (byte) -table[14];
                            Object[] nameOut = new Object[1];
                            decodeByteTableString(resultSeed, resultOffset, (byte) 3, nameOut);
                            // The reused array must have the same layout as a fresh one, because
                            // the comparison below indexes elements 0 and 1 without checks.
                            resultOne = (Object[]) checkerClass.getField((String) nameOut[0]).get(null);
                            break haveResultOne;
                        }
                    }
                    // getApplicationContext is called only on a non-null context. A null context
                    // falls through as null and ends this check with no report and nothing stored.
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break checkOne;
                    }
                    // The identity hash of this receiver instance is passed as an int argument, so
                    // each receiver object supplies its own value.
                    int identityHashCode = System.identityHashCode(this);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // A positive elapsedRealtimeNanos makes the start 38 - 1 = 37; the length
                    // below becomes 63 + 1 = 64 when CPU time is positive.
                    int labelStart = 38 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int labelLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 63;
                    char labelKey = (char) (Color.red(0) + 45493);
                    String[] labels = new String[1];
                    Object[] labelOut = new Object[1];
                    // The decoded label is wrapped in a one-element String[] to match the String[]
                    // parameter of the check method.
                    decodeLongsToString(labelStart, labelLength, labelKey, labelOut);
                    labels[0] = (String) labelOut[0];
                    try {
                        // The argument order is context, labels, hash, 1. It must match the
                        // getMethod signature (Context, String[], int, int) resolved below.
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 1;
                        checkArgs[2] = identityHashCode;
                        checkArgs[1] = labels;
                        checkArgs[0] = applicationContext;
                        // A cache miss resolves the static check method once and stores it, so
                        // later broadcasts skip the getMethod lookup.
                        Object method = ReflectiveLoader.objectCache.get(1574826886);
                        if (method == null) {
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getTouchSlop() >> 8),
                                    18 - android.os.Process.getGidForName(""), 114 - View.resolveSize(0, 0));
                            byte[] table = byteTable;
                            byte methodSeed = (byte) (table[2] + 1);
                            byte methodOffset = (byte) -table[14];
                            Object[] nameOut = new Object[1];
                            decodeByteTableString(methodSeed, methodOffset, (byte) 3, nameOut);
                            // The method name comes from the same byteTable-derived arguments as
                            // the result field name, so both decode to the same string.
                            method = checkerClass.getMethod((String) nameOut[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.objectCache.put(1574826886, method);
                        }
                        // The method is static, which is why the receiver argument to invoke is
                        // null.
                        resultOne = (Object[]) ((Method) method).invoke(null, checkArgs);
                    } catch (Throwable t) {
                        // invoke wraps failures in InvocationTargetException. Rethrowing the cause
                        // surfaces the method's own exception, and the outer catch then passes it
                        // on unchecked.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int storedSecond = ((int[]) resultOne[1])[0];
                    int storedFirst = ((int[]) resultOne[0])[0];
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char storeKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int storeLength = 19 - Color.red(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts(storeKey, storeLength,
                            114 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    byte[] table = byteTable;
                    byte resultSeed = (byte) (table[2] + 1);
                    byte resultOffset = (byte) -table[14];
                    Object[] nameOut = new Object[1];
                    decodeByteTableString(resultSeed, resultOffset, (byte) 3, nameOut);
                    // The fresh result is stored in the static field read by the cached branch, so
                    // broadcasts within the window reuse it.
                    checkerClass.getField((String) nameOut[0]).set(null, resultOne);
                    long now;
                    try {
                        // The time is read after the result is stored, so the window counts from
                        // when the computation finished.
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed to Long because Field.set takes an Object; set unboxes it for the long
                    // field read by getLong above.
                    Long checkTime = now;
                    Class timeHolderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 19, View.MeasureSpec.getMode(0) + 114);
                    Object[] timeFieldOut = new Object[1];
                    // The same three arguments as the first name decode produce the same field
                    // name, so the timestamp written here is the one read at the top of the check.
                    decodeByteTableString(nameSeed, nameOffset, nameLength, timeFieldOut);
                    timeHolderClass.getField((String) timeFieldOut[0]).set(null, checkTime);
                }
                // This comparison runs on both the cached and the fresh path; equal values mean no
                // report.
                int secondValue = ((int[]) resultOne[1])[0];
                int firstValue = ((int[]) resultOne[0])[0];
                if (firstValue != secondValue) {
                    // The third argument differs per check: 64 here, 256 in the second check and
                    // 128 in the third.
                    CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 64);
                    try {
                        Object[] reportArgs = {report};
                        short[] shorts = shortTable;
                        byte classKey = (byte) shorts[0];
                        int mask = maskValue;
                        Object[] classOut = new Object[1];
                        // 247 & 0xd gives a seedKey of 5, and the decoded string is loaded as a
                        // class name.
                        decodeShortTableString(classKey, (byte) (classKey | 0x12), (byte) (mask & 0xd), classOut);
                        Class<?> reporterClass = Class.forName((String) classOut[0]);
                        byte methodOffset = (byte) (shorts[0] - 1);
                        Object[] methodOut = new Object[1];
                        // 247 & 0x1c gives 20, so this method name is 23 - 20 = 3 characters long.
                        decodeShortTableString((byte) (mask & 0x1c), methodOffset, (byte) (methodOffset & 0x1a), methodOut);
                        // The static reporting method takes a SecurityDetection. Invoke accepts
                        // the report only if CodedDetectionReport is assignable to that type, and
                        // otherwise throws IllegalArgumentException.
                        reporterClass.getMethod((String) methodOut[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // Assigned at the start of the second check's try, before any branch can leave it, and
            // reused by the third check for its timestamp field name.
            byte[] keyTable;
            // Second check: scans the listed package entries
            checkTwo: {
                // Same layout and caching rules as the first check, with a window of 2027 and a
                // scanner object instead of a static check method.
                Object[] resultTwo;
                haveResultTwo: {
                    refreshTwo: {
                        long nextCheck;
                        long now;
                        try {
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    View.combineMeasuredStates(0, 0) + 19,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 171);
                            keyTable = byteTable;
                            byte fieldSeed = (byte) (keyTable[15] - 1);
                            byte fieldOffset = (byte) fieldSeed;
                            Object[] nameOut = new Object[1];
                            decodeByteTableString(fieldSeed, fieldOffset, (byte) (fieldOffset + 3), nameOut);
                            long lastCheck = checkerClass.getField((String) nameOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break refreshTwo;
                            }
                            // With lastCheck 5000 the stored scan result is reused while now is at
                            // most 7027.
                            nextCheck = lastCheck + 2027L;
                            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (nextCheck >= now) {
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    19 - View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 171);
                            // 53 & 0xf gives 5, and lengthKey 5 - 5 = 0 yields a 6-character field
                            // name.
                            byte resultOffset = (byte) (nameSeed & 0xf);
                            Object[] nameOut = new Object[1];
                            decodeByteTableString(nameSeed, resultOffset, (byte) (resultOffset - 5), nameOut);
                            resultTwo = (Object[]) checkerClass.getField((String) nameOut[0]).get(null);
                            break haveResultTwo;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    // A null application context ends this check before the scanner is built, so
                    // neither the result nor the time is stored.
                    if (applicationContext == null) {
                        break checkTwo;
                    }
                    Object scanner;
                    try {
                        Object[] constructorArgs = {applicationContext};
                        // The Context constructor is cached under its own key, but a new scanner
                        // instance is built on every recomputation.
                        Object constructor = ReflectiveLoader.objectCache.get(123226327);
                        if (constructor == null) {
                            constructor = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) KeyEvent.normalizeMetaState(0),
                                    19 - KeyEvent.keyCodeFromString(""), 171 - View.resolveSizeAndState(0, 0, 0)))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.objectCache.put(123226327, constructor);
                        }
                        // Constructor failures are unwrapped the same way as method failures,
                        // through getCause below.
                        scanner = ((Constructor) constructor).newInstance(constructorArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // The eight archive entry paths handed to the scanner; the method receives
                    // them as one String[] argument.
                    String[] entryNames = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] scanArgs = new Object[2];
                        scanArgs[1] = identityHashCode;
                        scanArgs[0] = entryNames;
                        Object method = ReflectiveLoader.objectCache.get(-1406115532);
                        if (method == null) {
                            char loaderKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class scannerClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18,
                                    171 - View.getDefaultSize(0, 0));
                            Object[] nameOut = new Object[1];
                            decodeByteTableString(nameSeed, nameOffset, nameLength, nameOut);
                            // The name comes from the same arguments as the first check's
                            // timestamp field, and the lookup requires the signature (String[],
                            // int).
                            method = scannerClass.getMethod((String) nameOut[0], String[].class, int.class);
                            ReflectiveLoader.objectCache.put(-1406115532, method);
                        }
                        // An instance method, so it is invoked on the scanner built above rather
                        // than on null.
                        resultTwo = (Object[]) ((Method) method).invoke(scanner, scanArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    char loaderKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19,
                            KeyEvent.keyCodeFromString("") + 171);
                    byte resultOffset = (byte) (nameSeed & 0xf);
                    Object[] nameOut = new Object[1];
                    decodeByteTableString(nameSeed, resultOffset, (byte) (resultOffset - 5), nameOut);
                    // The result field name is rebuilt from nameSeed with the same steps as the
                    // cached branch, so the write and the later read target one field.
                    checkerClass.getField((String) nameOut[0]).set(null, resultTwo);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    Class timeHolderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) TextUtils.getCapsMode("", 0, 0),
                            19 - Color.argb(0, 0, 0, 0), MotionEvent.axisFromString("") + 172);
                    byte fieldSeed = (byte) (keyTable[15] - 1);
                    byte fieldOffset = (byte) fieldSeed;
                    Object[] timeFieldOut = new Object[1];
                    decodeByteTableString(fieldSeed, fieldOffset, (byte) (fieldOffset + 3), timeFieldOut);
                    // The timestamp field name is decoded again from keyTable with the same
                    // arguments as the read at the top of this check.
                    timeHolderClass.getField((String) timeFieldOut[0]).set(null, checkTime);
                }
                // A report here also expects element 2 of the result to be a String, because the
                // next branch casts it.
                int secondValue = ((int[]) resultTwo[1])[0];
                int firstValue = ((int[]) resultTwo[0])[0];
                if (firstValue != secondValue) {
                    new ArrayList<>().add((String) resultTwo[2]);
                    // Third argument 256 separates this check's report from the other two.
                    CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 256);
                    try {
                        Object[] reportArgs = {report};
                        byte classKey = (byte) (maskValue & 0xd);
                        byte classOffset = (byte) (classKey - 4);
                        Object[] classOut = new Object[1];
                        // classKey 5 and classOffset 1 give an 18-character class name read from
                        // shortTable starting at index 6.
                        decodeShortTableString(classKey, classOffset, (byte) (classOffset + 4), classOut);
                        Class<?> reporterClass = Class.forName((String) classOut[0]);
                        byte methodSeed = (byte) shortTable[0];
                        Object[] methodOut = new Object[1];
                        // lengthKey 11 gives a 12-character method name, and offset 40 starts the
                        // table reads at index 45.
                        decodeShortTableString((byte) 11, (byte) 40, methodSeed, methodOut);
                        reporterClass.getMethod((String) methodOut[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // Third check
            checkThree: {
                // Same pattern again with a window of 1964, calling a static method that takes
                // (Context, int).
                Object[] resultThree;
                haveResultThree: {
                    refreshThree: {
                        long nextCheck;
                        long now;
                        try {
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.indexOf("", "", 0) + 37265),
                                    TextUtils.lastIndexOf("", '0', 0) + 20,
                                    637 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte fieldSeed = (byte) (keyTable[15] - 1);
                            byte fieldOffset = (byte) fieldSeed;
                            Object[] nameOut = new Object[1];
                            decodeByteTableString(fieldSeed, fieldOffset, (byte) (fieldOffset + 3), nameOut);
                            long lastCheck = checkerClass.getField((String) nameOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break refreshThree;
                            }
                            // With lastCheck 0 the stored result is reused while now is at most
                            // 1964.
                            nextCheck = lastCheck + 1964L;
                            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (nextCheck >= now) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37266
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    TextUtils.getTrimmedLength("") + 19, TextUtils.lastIndexOf("", '0', 0, 0) + 638);
                            byte resultOffset = (byte) (nameSeed & 0xf);
                            Object[] nameOut = new Object[1];
                            decodeByteTableString(nameSeed, resultOffset, (byte) (resultOffset - 5), nameOut);
                            resultThree = (Object[]) checkerClass.getField((String) nameOut[0]).get(null);
                            break haveResultThree;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break checkThree;
                    }
                    // Only the context and this receiver's identity hash are passed, in the order
                    // (Context, int) used by getMethod below.
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = identityHashCode;
                        checkArgs[0] = applicationContext;
                        Object method = ReflectiveLoader.objectCache.get(502401396);
                        if (method == null) {
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37264 - ImageFormat.getBitsPerPixel(0)),
                                    19 - View.getDefaultSize(0, 0), ExpandableListView.getPackedPositionChild(0L) + 638);
                            Object[] nameOut = new Object[1];
                            decodeByteTableString(nameSeed, nameOffset, nameLength, nameOut);
                            // This name comes from the same decoder arguments as the other checks'
                            // method lookups and the first check's timestamp field.
                            method = checkerClass.getMethod((String) nameOut[0], Context.class, int.class);
                            ReflectiveLoader.objectCache.put(502401396, method);
                        }
                        // Static method, so invoke is called with a null target.
                        resultThree = (Object[]) ((Method) method).invoke(null, checkArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    char loaderKey = (char) (37265 - Color.alpha(0));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
                            637 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    byte resultOffset = (byte) (nameSeed & 0xf);
                    Object[] nameOut = new Object[1];
                    decodeByteTableString(nameSeed, resultOffset, (byte) (resultOffset - 5), nameOut);
                    // The fresh result replaces the stored one before the timestamp is updated. A
                    // failure while reading the clock leaves the new result paired with the old
                    // time.
                    checkerClass.getField((String) nameOut[0]).set(null, resultThree);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    Class timeHolderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (Drawable.resolveOpacity(0, 0) + 37265),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
                            637 - (ViewConfiguration.getEdgeSlop() >> 16));
                    byte fieldSeed = (byte) (keyTable[15] - 1);
                    byte fieldOffset = (byte) fieldSeed;
                    Object[] timeFieldOut = new Object[1];
                    decodeByteTableString(fieldSeed, fieldOffset, (byte) (fieldOffset + 3), timeFieldOut);
                    // After this write, later broadcasts within 1964 units of now take the cached
                    // branch.
                    timeHolderClass.getField((String) timeFieldOut[0]).set(null, checkTime);
                }
                int secondValue = ((int[]) resultThree[1])[0];
                int firstValue = ((int[]) resultThree[0])[0];
                // A mismatch reports with third argument 128.
                if (firstValue != secondValue) {
                    CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 128);
                    try {
                        Object[] reportArgs = {report};
                        // This check caches its reporting method in ReflectionCache, not
                        // ReflectiveLoader, so the two caches do not share this entry.
                        Object method = ReflectionCache.objectCache.get(204093907);
                        if (method == null) {
                            char loaderKey = (char) (-1 - TextUtils.indexOf("", '0'));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class reporterClass = (Class) ReflectionCache.invokeWithCharAndInts(loaderKey,
                                    58 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    Color.rgb(0, 0, 0) + 16777235);
                            // 247 & 0x1c gives 20, so the method name is 3 characters, built the
                            // same way as the first check's reporting method name.
                            byte methodKey = (byte) (maskValue & 0x1c);
                            byte methodOffset = (byte) (shortTable[0] - 1);
                            Object[] methodOut = new Object[1];
                            decodeShortTableString(methodKey, methodOffset, (byte) (methodOffset & 0x1a), methodOut);
                            method = reporterClass.getMethod((String) methodOut[0], SecurityDetection.class);
                            ReflectionCache.objectCache.put(204093907, method);
                        }
                        ((Method) method).invoke(null, reportArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }

            // Reached only after all three checks complete without throwing.
            if (intent == null) {
                return;
            }

            // Broadcasts without an action end here silently.
            String action = intent.getAction();
            if (action == null) return;

            if (ACTION_COORDINATES_SELECTED.equals(action)) {
                // Unregistering comes before parsing, so even a malformed extra stops further
                // deliveries to this receiver.
                application.unregisterReceiver(this);

                try {
                    // The extra is parsed as a JSON object and passed to the callback as a success
                    // result.
                    JSONObject jsonResult = new JSONObject(intent.getStringExtra(BUNDLE_COORDINATES));
                    callbackContext.success(jsonResult);
                } catch (JSONException e) {
                    BaseApplication.e(e.getMessage());
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns. The throw lets the compiler treat the block as ending here,
            // and the original throwable, checked or not, reaches the caller.
            throw rethrow(throwable);
        }
    }

    // Builds a string of the given length from charTable, decoding each char through reflective helpers
    private static void decodeLongsToString(int start, int length, char key, Object[] out) {
        try {
            // Counter holds the loop index. The index is advanced only by the reflective increment
            // method, so each loop ends only if that method raises counter.index.
            Counter counter = new Counter();
            // Decoded values are kept as longs in a first pass and narrowed to chars in a second
            // pass.
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int position = counter.index;
                // Reads charTable[start + i], so start + length must not exceed the table length.
                char encoded = charTable[start + counter.index];
                long charValue;
                try {
                    // The char is widened to int to match the int parameter of the first
                    // per-character method, which returns a long.
                    Object[] charArgs = {(int) encoded};
                    Object method = ReflectiveLoader.objectCache.get(825494033);
                    if (method == null) {
                        method = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) KeyEvent.normalizeMetaState(0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 20, TextUtils.getOffsetBefore("", 0) + 1440))
                                .getMethod("", int.class);
                        ReflectiveLoader.objectCache.put(825494033, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, charArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The position is passed as a long so the value can depend on where the character
                // sits in the string.
                long indexValue = counter.index;
                long seed = hashSeed;
                long decodedValue;
                try {
                    // The argument order is value, index, hashSeed, key. It must match the (long,
                    // long, long, int) signature resolved below.
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = seed;
                    decodeArgs[1] = indexValue;
                    decodeArgs[0] = charValue;
                    Object method = ReflectiveLoader.objectCache.get(-1034398185);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 924);
                        byte nameLength = (byte) 0;
                        byte nameOffset = (byte) nameLength;
                        Object[] nameOut = new Object[1];
                        // lengthKey 0 gives a one-character method name taken from the seed alone;
                        // the empty table is never indexed.
                        decodeEmptyTableString(nameLength, nameOffset, (byte) (nameOffset + 1), nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ReflectiveLoader.objectCache.put(-1034398185, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Stored at the position captured before the increment, so the slot is correct
                // even though the increment runs reflectively.
                decoded[position] = decodedValue;
                // advances counter.index
                try {
                    // The counter is passed twice, matching the (Object, Object) signature of the
                    // increment method.
                    Object[] incrementArgs = {counter, counter};
                    Object method = ReflectiveLoader.objectCache.get(1112356880);
                    if (method == null) {
                        char loaderKey = (char) (2569 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int loaderLength = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class incrementerClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey, loaderLength,
                                464 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte nameLength = (byte) 0;
                        byte nameOffset = (byte) nameLength;
                        Object[] nameOut = new Object[1];
                        decodeEmptyTableString(nameLength, nameOffset, (byte) nameOffset, nameOut);
                        method = incrementerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveLoader.objectCache.put(1112356880, method);
                    }
                    ((Method) method).invoke(null, incrementArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The second pass narrows each long to its low 16 bits through int then char, so
            // higher bits are dropped.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                chars[counter.index] = (char) (int) decoded[counter.index];
                // advances counter.index
                try {
                    Object[] incrementArgs = {counter, counter};
                    // Both loops share cache key 1112356880. Whichever loop runs first resolves
                    // the method, and the other reuses it.
                    Object method = ReflectiveLoader.objectCache.get(1112356880);
                    if (method == null) {
                        Class incrementerClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.indexOf("", '0') + 2570),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19,
                                463 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte nameLength = (byte) 0;
                        byte nameOffset = (byte) nameLength;
                        Object[] nameOut = new Object[1];
                        decodeEmptyTableString(nameLength, nameOffset, (byte) nameOffset, nameOut);
                        method = incrementerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveLoader.objectCache.put(1112356880, method);
                    }
                    ((Method) method).invoke(null, incrementArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The result is written to out[0] only after both passes succeed. On a throw, out[0]
            // keeps its previous value.
            out[0] = new String(chars);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a string of 6 - lengthKey characters, so lengthKey must be at most 5 or the char
     * array size is negative. The first char is 12525 - seed. Each later char subtracts the next
     * table entry and 11 from the previous one. Table reads start at index 14 - offset; for offset
     * 8 and lengthKey 2 the four chars use entries 6, 7 and 8.
     */
    private static void decodeByteTableString(short seed, short offset, short lengthKey, Object[] out) {
        int index = 13 - offset;
        byte[] table = byteTable;
        int current = 12525 - seed;
        // lengthKey 0 gives 6 chars and lengthKey 5 gives one char, and in the one-char case the
        // loop returns before reading the table.
        char[] chars = new char[6 - lengthKey];
        int last = 5 - lengthKey;
        int position = -1;

        if (table == null) {
            current = index + -last - 11;
        }

        // The char is written before the end test, so the last position is filled and then
        // returned without another table read.
        while (true) {
            position++;
            index++;
            chars[position] = (char) current;
            if (position == last) {
                out[0] = new String(chars);
                return;
            }
            // Arithmetic is on int and only the final (char) cast truncates, so intermediate
            // values may go negative without error.
            current = current + -table[index] - 11;
        }
    }

    /**
     * Builds a string of 23 - lengthKey characters, so lengthKey must be at most 23. The first
     * char is 114 - 3 * seedKey. Each next char subtracts the next shortTable entry and adds 6171.
     * Reads start at index offset + 5, so lengthKey 11 with offset 40 reads entries 45 through 55.
     */
    private static void decodeShortTableString(byte lengthKey, short offset, byte seedKey, Object[] out) {
        int index = offset + 4;
        int current = 114 - seedKey * 3;
        short[] table = shortTable;
        char[] chars = new char[23 - lengthKey];
        int last = 22 - lengthKey;
        int position;

        if (table == null) {
            position = 0;
            current = current + -index + 6171;
        } else {
            position = 0;
        }

        while (true) {
            // Position 0 is written before any table read, so for lengthKey 22 the single char
            // comes from seedKey alone.
            chars[position] = (char) current;
            if (position == last) {
                out[0] = new String(chars);
                return;
            }
            position++;
            index++;
            // index is incremented before the read, which is why the first entry used is offset +
            // 5 and not offset + 4.
            current = current + -table[index] + 6171;
        }
    }

    /**
     * Builds lengthKey * 3 + 1 bytes, starting from 111 - 6 * seedKey and subtracting one table
     * entry per further byte. The bytes are turned into chars through the String(byte[], int)
     * constructor.
     */
    private static void decodeEmptyTableString(short lengthKey, byte offsetKey, int seedKey, Object[] out) {
        // With lengthKey 0 this is 0, so the buffer holds one byte and no table entry is read.
        int last = lengthKey * 3;
        int current = 111 - seedKey * 6;
        int index = 3 - offsetKey * 4;
        byte[] table = emptyByteTable;
        byte[] buffer = new byte[last + 1];
        int position;

        if (table == null) {
            position = 0;
            current = -index + current;
        } else {
            position = 0;
        }

        while (true) {
            index++;
            buffer[position] = (byte) current;
            if (position == last) {
                // The hibyte argument 0 makes each char equal to its byte read as an unsigned
                // value from 0 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            byte step = table[index];
            position++;
            current = -step + current;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged even
        // when it is a checked exception; the declared return type is never produced.
        throw (T) thrown;
    }
}
