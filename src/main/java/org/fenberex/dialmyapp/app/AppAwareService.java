/*
 * Provides a base Android service that links each instance to a BaseApplication object and sends
 * its task scheduling, UI-thread posting and log calls through that object. attachBaseContext
 * looks up the application through InjectingRef, injects the service and calls startup;
 * getDMAApplication later returns that cached reference or retries the lookup, and the wrappers
 * catch its IllegalStateAppNull themselves. onCreate runs three cached checks before broadcasting
 * a create event and calling super.onCreate. Each check reads a result and a timestamp from static
 * fields on reflectively obtained classes, recomputes both when the timestamp is stale, and hands
 * a CodedDetectionReport to a reflectively found static method when the two stored ints differ.
 * The class, method and field names these steps use are built at runtime by the private decode
 * helpers from static tables and seeds.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.CharCursor;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses get lifecycle broadcasts, integrity checks in onCreate, and delegating helpers that
 * degrade to a BaseApplication call or a printed stack trace when no application instance can be
 * found.
 */
public class AppAwareService extends android.app.Service {

    /**
     * Fixed at construction and passed as a String.format argument by every instance-level log
     * wrapper below.
     */
    public final String name;
    /**
     * Null until attachBaseContext or getDMAApplication obtains an instance; once set,
     * getDMAApplication returns it without another lookup.
     */
    private BaseApplication application;

    /**
     * Event keys sent to debugBroadcast, together with the key "service" and the runtime
     * subclass's simple name, at the end of onCreate and in onDestroy.
     */
    public final static String ON_SERVICE_CREATE = "OnServiceCreate";
    public final static String ON_SERVICE_DESTROY = "OnServiceDestroy";

    /**
     * Read only by decodeString2, which walks it as a table of byte deltas.
     */
    public static final byte[] encodedTableF = {};
    public static final int tableSizeF;
    public static final byte[] encodedTableD;
    public static final int tableSizeE;
    public static final byte[] encodedTableA;
    public static final int tableSizeB;
    /**
     * Passed unchanged as the second int argument to the cached per-character decoder method, for
     * every character decodeString produces.
     */
    private static int charSeed;

    static {
        tableSizeF = 210;
        encodedTableD = new byte[]{};
        tableSizeE = 20;
        encodedTableA = new byte[]{};
        tableSizeB = 96;
        charSeed = -1936673887;
    }

    /**
     * Android creates services through a public no-argument constructor, so a concrete subclass
     * needs one that calls this with its own name.
     */
    public AppAwareService(String name) {
        super();
        this.name = name;
    }

    /**
     * Returning null means clients cannot bind, so subclasses are meant to be started rather than
     * bound unless they override this.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The framework teardown runs first; the broadcast afterwards still uses the cached
        // application if one was obtained.
        super.onDestroy();
        try {
            getDMAApplication().debugBroadcast(ON_SERVICE_DESTROY, "service", getClass().getSimpleName());
        } catch (IllegalStateAppNull e) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + e.toString());
        }
    }

    @Override
    public void onCreate() {
        try {
            char[] clockClassChars = {};
            // The decoded class name depends on the pr9786 string resource: the third code point
            // of its first four characters, minus 22, becomes the rotation, so editing that
            // resource changes the result.
            int clockClassRotation = super.getResources().getString(org.fenberex.dialmyapp.R.string.pr9786).substring(0, 4).codePointAt(2) - 22;
            // Each decode parameter mixes a constant with a platform call or resource read, and
            // the decoded name depends on every one of them.
            int clockClassOffset = TextUtils.getOffsetAfter("", 0) + 159;
            int clockClassLength = 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] clockClassOut = new Object[1];
            // The empty char array is read at each index below the length, so decodeString's
            // output depends on this array holding at least clockClassLength entries.
            decodeString(clockClassChars, clockClassRotation, clockClassOffset, clockClassLength, false, clockClassOut);
            String clockClassName = (String) clockClassOut[0];
            char[] clockMethodChars = {};
            int clockMethodRotation = getApplicationInfo().targetSdkVersion - 23;
            int clockMethodOffset = getApplicationInfo().targetSdkVersion + 130;
            int clockMethodLength = super.getResources().getString(2131952938).substring(0, 5).length() + 10;
            Object[] clockMethodOut = new Object[1];
            // Together with the class name above, this gives a static, argument-free method whose
            // return value is cast to Long; every freshness test and timestamp update below calls
            // it.
            decodeString(clockMethodChars, clockMethodRotation, clockMethodOffset, clockMethodLength, false, clockMethodOut);
            String clockMethodName = (String) clockMethodOut[0];
            // Assigned only inside the first check's try block; later reads are still definitely
            // assigned because that block's catch always throws.
            byte[] table;
            // Each check reuses its cached result while the stored timestamp is fresh,
            // otherwise recomputes and stores it; a mismatch is reported.
            check: {
                // break stale leads to recomputation, break computed skips straight to the
                // comparison with a cached result, and break check skips the comparison, cache
                // update and report altogether.
                Object[] result;
                computed: {
                    stale: {
                        try {
                            float length = PointF.length(0.0F, 0.0F);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float minVolume = AudioTrack.getMinVolume();
                            // The holder class is obtained from ReflectiveLoader with three ints,
                            // each built from a constant and a sign test on a platform value, and
                            // the timestamp field name is decoded from encodedTableA.
                            Class timestampHolder = (Class) ReflectiveLoader.loadClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    114 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            table = encodedTableA;
                            byte first = table[13];
                            byte seed = (byte) first;
                            Object[] fieldName = new Object[1];
                            decodeString2C(seed, (byte) (seed | 0x34), (byte) first, fieldName);
                            long timestamp = timestampHolder.getField((String) fieldName[0]).getLong(null);
                            // A stored value of -1 marks a result that has never been computed, so
                            // the check recomputes.
                            if (timestamp == -1L) {
                                break stale;
                            }
                            // Worked example: stored 10000 and a clock value of 12002 give 12001 <
                            // 12002, so the cache is stale; at a clock value of 12001 the cached
                            // result is still used.
                            if (timestamp + 2001L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break stale;
                            }
                        } catch (Exception e) {
                            // Any failure while testing freshness, including a missing field or
                            // clock method, ends onCreate with a RuntimeException that carries no
                            // cause.
                            throw new RuntimeException();
                        }
                        // Fresh path: the earlier result array is read from its static field
                        // instead of being recomputed.
                        char loaderKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class resultHolder = (Class) ReflectiveLoader.loadClass(loaderKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19,
                                162 - AndroidCharacter.getMirror('0'));
                        byte seed = (byte) (table[13] - 1);
                        byte last = (byte) table[15];
                        Object[] fieldName = new Object[1];
                        decodeString2C(seed, (byte) (seed | 0x6f), last, fieldName);
                        result = (Object[]) resultHolder.getField((String) fieldName[0]).get(null);
                        break computed;
                    }
                    // Recompute path: the base context comes from getBaseContext or, when that is
                    // null, from a static getter on a class whose name is decoded at runtime.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] providerChars = {};
                        int providerRotation = super.getResources().getString(2131952467).substring(42, 43).codePointAt(0) - 31;
                        int providerOffset = super.getResources().getString(org.fenberex.dialmyapp.R.string.pr9786).substring(0, 4).codePointAt(0) + 122;
                        int providerLength = super.getResources().getString(2131952467).substring(42, 43).length() + 25;
                        Object[] providerName = new Object[1];
                        decodeString(providerChars, providerRotation, providerOffset, providerLength, false, providerName);
                        Class<?> contextProvider = Class.forName((String) providerName[0]);
                        char[] getterChars = {};
                        int getterRotation = getPackageName().length() - 21;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int getterOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 165;
                        int getterLength = getPackageName().length() - 14;
                        Object[] getterName = new Object[1];
                        decodeString(getterChars, getterRotation, getterOffset, getterLength, false, getterName);
                        baseContext = (Context) contextProvider.getMethod((String) getterName[0]).invoke(null, null);
                    }
                    // Only the application context is passed on, so the checker never receives the
                    // service itself as its Context.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context the whole check is skipped, so no timestamp is written
                    // and a later onCreate will try again.
                    if (baseContext == null) {
                        break check;
                    }
                    // The identity hash of this service instance is passed to the checker as one
                    // int argument.
                    int identityHashCode = System.identityHashCode(this);
                    char[] entryChars = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int entryRotation = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24;
                    int entryOffset = super.getResources().getString(2131952443).substring(0, 9).length() + 120;
                    int entryLength = getApplicationInfo().targetSdkVersion + 31;
                    String[] entries = new String[1];
                    Object[] entryName = new Object[1];
                    decodeString(entryChars, entryRotation, entryOffset, entryLength, false, entryName);
                    entries[0] = (String) entryName[0];
                    try {
                        // The argument order must match the signature looked up below: Context,
                        // String[], then two ints, the last fixed at 1.
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = entries;
                        args[0] = baseContext;
                        // The Method is cached under a fixed int key, so name decoding and
                        // getMethod run only when the cache holds no entry for that key.
                        Object method = ReflectiveLoader.cache.get(1574826886);
                        if (method == null) {
                            char loaderKey = (char) (MotionEvent.axisFromString("") + 1);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class checker = (Class) ReflectiveLoader.loadClass(loaderKey,
                                    20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    114 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte seed = (byte) (table[13] - 1);
                            byte last = (byte) table[15];
                            Object[] methodName = new Object[1];
                            decodeString2C(seed, (byte) (seed | 0x6f), last, methodName);
                            method = checker.getMethod((String) methodName[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.cache.put(1574826886, method);
                        }
                        result = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int storedComputed = ((int[]) result[1])[0];
                    int storedExpected = ((int[]) result[0])[0];
                    Class resultHolder = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                            View.resolveSizeAndState(0, 0, 0) + 19, TextUtils.lastIndexOf("", '0') + 115);
                    byte seed = (byte) (table[13] - 1);
                    byte last = (byte) table[15];
                    Object[] fieldName = new Object[1];
                    decodeString2C(seed, (byte) (seed | 0x6f), last, fieldName);
                    // The new result is stored before the timestamp; if storing it fails, the old
                    // timestamp stays and the stale result is not marked fresh.
                    resultHolder.getField((String) fieldName[0]).set(null, result);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    char loaderKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    float length = PointF.length(0.0F, 0.0F);
                    Class timestampHolder = (Class) ReflectiveLoader.loadClass(loaderKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19,
                            114 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    byte first = table[13];
                    byte timestampSeed = (byte) first;
                    Object[] timestampField = new Object[1];
                    decodeString2C(timestampSeed, (byte) (timestampSeed | 0x34), (byte) first, timestampField);
                    // Recording the current clock value makes the next onCreate within the 2001
                    // window reuse this result.
                    timestampHolder.getField((String) timestampField[0]).set(null, now);
                }
                // Index 0 holds the expected int and index 1 the computed int, each wrapped in an
                // int array.
                int computedValue = ((int[]) result[1])[0];
                int expectedValue = ((int[]) result[0])[0];
                if (expectedValue != computedValue) {
                    // The third argument differs per check (64 here, 256 and 128 in the other
                    // two), so reports from the three checks can be told apart.
                    CodedDetectionReport report = new CodedDetectionReport(expectedValue, computedValue, 64);
                    try {
                        Object[] args = {report};
                        byte[] tableD = encodedTableD;
                        byte seed = (byte) tableD[17];
                        byte shift = (byte) (tableD[29] - 1);
                        Object[] reporterName = new Object[1];
                        // Both the reporter class name and its method name are decoded from
                        // encodedTableD; the method is static and takes one SecurityDetection
                        // argument.
                        decodeStringD(seed, shift, (byte) shift, reporterName);
                        Class<?> reporter = Class.forName((String) reporterName[0]);
                        byte methodMark = tableD[29];
                        byte negated = (byte) -methodMark;
                        Object[] reportMethodName = new Object[1];
                        decodeStringD(negated, (byte) (negated & 0x22), (byte) methodMark, reportMethodName);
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
            // Second check: same cache, freshness and report steps, but with a 1983 window,
            // different holder classes, an instance checker, and report code 256.
            check: {
                Object[] result;
                computed: {
                    stale: {
                        try {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char loaderKey = (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int loaderIndex = Gravity.getAbsoluteGravity(0, 0) + 19;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class timestampHolder = (Class) ReflectiveLoader.loadClass(loaderKey, loaderIndex,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 170);
                            // This timestamp field name uses a seed one below table[13] and a mark
                            // ORed with 9, so it differs from the first check's field.
                            byte seed = (byte) (table[13] - 1);
                            byte mark = (byte) seed;
                            Object[] fieldName = new Object[1];
                            decodeString2C(seed, mark, (byte) (mark | 9), fieldName);
                            long timestamp = timestampHolder.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break stale;
                            }
                            // Worked example: stored 5000 becomes stale once the clock method
                            // returns more than 6983.
                            if (timestamp + 1983L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break stale;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class resultHolder = (Class) ReflectiveLoader.loadClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                - 1), (byte) KeyEvent.getModifierMetaStateMask() + 20,
                                171 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        // The cached result field name here comes from table[0], unlike the
                        // timestamp field.
                        byte seed = (byte) (table[0] - 1);
                        Object[] fieldName = new Object[1];
                        decodeString2C((byte) 3, seed, (byte) (seed & 0xe), fieldName);
                        result = (Object[]) resultHolder.getField((String) fieldName[0]).get(null);
                        break computed;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] providerChars = {};
                        int providerRotation = ExpandableListView.getPackedPositionGroup(0L) + 1;
                        int providerOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 159;
                        int providerLength = super.getResources().getString(2131952443).substring(0, 9).length() + 17;
                        Object[] providerName = new Object[1];
                        decodeString(providerChars, providerRotation, providerOffset, providerLength, false, providerName);
                        Class<?> contextProvider = Class.forName((String) providerName[0]);
                        char[] getterChars = {};
                        int getterRotation = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int getterOffset = getPackageName().length() + 134;
                        int getterLength = getApplicationInfo().targetSdkVersion - 15;
                        Object[] getterName = new Object[1];
                        decodeString(getterChars, getterRotation, getterOffset, getterLength, false, getterName);
                        baseContext = (Context) contextProvider.getMethod((String) getterName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break check;
                    }
                    // Unlike the other two checks, this checker is an instance built through a
                    // constructor that takes a Context, and its method is invoked on that
                    // instance.
                    Object checker;
                    try {
                        Object[] args = {baseContext};
                        Object constructor = ReflectiveLoader.cache.get(123226327);
                        if (constructor == null) {
                            // The constructor is cached under its own int key, so it is looked up
                            // only when the cache holds no entry for that key.
                            constructor = ((Class) ReflectiveLoader.loadClass((char) (48 - AndroidCharacter.getMirror('0')),
                                    19 - TextUtils.getCapsMode("", 0, 0), View.combineMeasuredStates(0, 0) + 171))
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
                    // The checker receives a fixed list of dex entry names plus one asset path,
                    // together with this service's identity hash.
                    String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = entries;
                        Object method = ReflectiveLoader.cache.get(-1406115532);
                        if (method == null) {
                            Class checkerClass = (Class) ReflectiveLoader.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                    18 - android.os.Process.getGidForName(""),
                                    170 - ExpandableListView.getPackedPositionChild(0L));
                            byte first = table[13];
                            byte seed = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeString2C(seed, (byte) (seed | 0x34), (byte) first, methodName);
                            // The method takes String[] and int, matching args[0] and args[1] as
                            // filled above.
                            method = checkerClass.getMethod((String) methodName[0], String[].class, int.class);
                            ReflectiveLoader.cache.put(-1406115532, method);
                        }
                        result = (Object[]) ((Method) method).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class resultHolder = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            KeyEvent.keyCodeFromString("") + 19,
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 171);
                    byte seed = (byte) (table[0] - 1);
                    Object[] fieldName = new Object[1];
                    decodeString2C((byte) 3, seed, (byte) (seed & 0xe), fieldName);
                    // As in the first check, the result is stored before the timestamp is
                    // refreshed.
                    resultHolder.getField((String) fieldName[0]).set(null, result);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    Class timestampHolder = (Class) ReflectiveLoader.loadClass((char) View.MeasureSpec.getSize(0), TextUtils.indexOf("", "") + 19,
                            170 - TextUtils.indexOf("", '0', 0, 0));
                    byte timestampSeed = (byte) (table[13] - 1);
                    byte mark = (byte) timestampSeed;
                    Object[] timestampField = new Object[1];
                    decodeString2C(timestampSeed, mark, (byte) (mark | 9), timestampField);
                    timestampHolder.getField((String) timestampField[0]).set(null, now);
                }
                // This check's result array also carries a String at index 2.
                int computedValue = ((int[]) result[1])[0];
                int expectedValue = ((int[]) result[0])[0];
                if (expectedValue != computedValue) {
                    new ArrayList<>().add((String) result[2]);
                    // A mismatch here is reported with code 256 through the same decoded reporter
                    // method as the first check.
                    CodedDetectionReport report = new CodedDetectionReport(expectedValue, computedValue, 256);
                    try {
                        Object[] args = {report};
                        byte[] tableD = encodedTableD;
                        byte mark = tableD[29];
                        byte shift = (byte) tableD[54];
                        Object[] reporterName = new Object[1];
                        // The reporter class name here is decoded with seeds from tableD[29] and
                        // tableD[54], not the first check's tableD[17].
                        decodeStringD((byte) mark, shift, (byte) (mark - 1), reporterName);
                        Class<?> reporter = Class.forName((String) reporterName[0]);
                        byte methodMark = tableD[29];
                        byte negated = (byte) -methodMark;
                        Object[] reportMethodName = new Object[1];
                        decodeStringD(negated, (byte) (negated & 0x22), (byte) methodMark, reportMethodName);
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
            // Third check: a static checker method taking a Context and an int, a 1914 window, and
            // report code 128.
            check: {
                Object[] result;
                computed: {
                    stale: {
                        try {
                            Class timestampHolder = (Class) ReflectiveLoader.loadClass((char) (Color.alpha(0) + 37265),
                                    19 - ExpandableListView.getPackedPositionType(0L), 637 - Color.blue(0));
                            byte seed = (byte) (table[13] - 1);
                            byte mark = (byte) seed;
                            Object[] fieldName = new Object[1];
                            decodeString2C(seed, mark, (byte) (mark | 9), fieldName);
                            long timestamp = timestampHolder.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break stale;
                            }
                            // Worked example: stored 8000 is reused while the clock method returns
                            // at most 9914.
                            if (timestamp + 1914L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break stale;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class resultHolder = (Class) ReflectiveLoader.loadClass((char) (37264 - android.os.Process.getGidForName("")),
                                TextUtils.lastIndexOf("", '0') + 20, Drawable.resolveOpacity(0, 0) + 637);
                        byte seed = (byte) (table[0] - 1);
                        Object[] fieldName = new Object[1];
                        decodeString2C((byte) 3, seed, (byte) (seed & 0xe), fieldName);
                        result = (Object[]) resultHolder.getField((String) fieldName[0]).get(null);
                        break computed;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] providerChars = {};
                        // The provider name parameters draw on different platform values than in
                        // the other checks, but they play the same role.
                        int providerRotation = AndroidCharacter.getMirror('0') - 47;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int providerOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 159;
                        int providerLength = getPackageName().length() - 6;
                        Object[] providerName = new Object[1];
                        decodeString(providerChars, providerRotation, providerOffset, providerLength, false, providerName);
                        Class<?> contextProvider = Class.forName((String) providerName[0]);
                        char[] getterChars = {};
                        int getterRotation = super.getResources().getString(2131952151).substring(0, 20).codePointAt(18) - 90;
                        int getterOffset = getApplicationInfo().targetSdkVersion + 133;
                        // The length comes from the code point at index 21 of the package name
                        // minus 79, so the package name must have at least 22 characters or
                        // codePointAt throws.
                        int getterLength = getPackageName().codePointAt(21) - 79;
                        Object[] getterName = new Object[1];
                        decodeString(getterChars, getterRotation, getterOffset, getterLength, false, getterName);
                        baseContext = (Context) contextProvider.getMethod((String) getterName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break check;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        // The arguments are Context then int, matching the getMethod signature
                        // used when the cache is empty.
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = baseContext;
                        Object method = ReflectiveLoader.cache.get(502401396);
                        if (method == null) {
                            char loaderKey = (char) (37265 - TextUtils.getOffsetBefore("", 0));
                            int loaderIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // The third ReflectiveLoader argument compares the thread time with
                            // -1, not 0, unlike the other sign tests here.
                            Class checker = (Class) ReflectiveLoader.loadClass(loaderKey, loaderIndex,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 636);
                            byte first = table[13];
                            byte seed = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeString2C(seed, (byte) (seed | 0x34), (byte) first, methodName);
                            method = checker.getMethod((String) methodName[0], Context.class, int.class);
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
                    char loaderKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 37266);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class resultHolder = (Class) ReflectiveLoader.loadClass(loaderKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
                            637 - (ViewConfiguration.getTouchSlop() >> 8));
                    byte seed = (byte) (table[0] - 1);
                    Object[] fieldName = new Object[1];
                    decodeString2C((byte) 3, seed, (byte) (seed & 0xe), fieldName);
                    resultHolder.getField((String) fieldName[0]).set(null, result);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    float length = PointF.length(0.0F, 0.0F);
                    Class timestampHolder = (Class) ReflectiveLoader.loadClass((char) (37265 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 19,
                            637 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte timestampSeed = (byte) (table[13] - 1);
                    byte mark = (byte) timestampSeed;
                    Object[] timestampField = new Object[1];
                    decodeString2C(timestampSeed, mark, (byte) (mark | 9), timestampField);
                    timestampHolder.getField((String) timestampField[0]).set(null, now);
                }
                int computedValue = ((int[]) result[1])[0];
                int expectedValue = ((int[]) result[0])[0];
                if (expectedValue != computedValue) {
                    // The mismatch is reported with code 128; the reporter method is cached in
                    // ReflectionCache rather than ReflectiveLoader.cache.
                    CodedDetectionReport report = new CodedDetectionReport(expectedValue, computedValue, 128);
                    try {
                        Object[] args = {report};
                        Object method = ReflectionCache.cache.get(204093907);
                        if (method == null) {
                            // The reporter class comes from ReflectionCache.loadClass, while the
                            // method name is decoded from encodedTableD as in the other checks.
                            Class reporter = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                    57 - TextUtils.indexOf("", ""),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19);
                            byte methodMark = encodedTableD[29];
                            byte negated = (byte) -methodMark;
                            Object[] reportMethodName = new Object[1];
                            decodeStringD(negated, (byte) (negated & 0x22), (byte) methodMark, reportMethodName);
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
            try {
                // The create event is broadcast only after all three checks, so any exception
                // thrown by a check also stops the broadcast.
                getDMAApplication().debugBroadcast(ON_SERVICE_CREATE, "service", getClass().getSimpleName());
            } catch (IllegalStateAppNull e) {
                BaseApplication.e("App is null in service:" + getClass() + " trace: " + e.toString());
            }
            // super.onCreate runs last, so an exception thrown by a check leaves it unexecuted.
            super.onCreate();
        } catch (Throwable thrown) {
            // Any throwable, including checked causes unwrapped above, leaves onCreate unchanged
            // even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void attachBaseContext(android.content.Context base) {
        // The framework calls this before onCreate; the base context is attached first so the
        // lookup below can use it.
        super.attachBaseContext(base);
        try {
            // Lookup, injection and startup are tried together; any failure goes to
            // BaseApplication.e and leaves getDMAApplication to retry the lookup later.
            application = InjectingRef.getApplicationInstance(base);
            application.inject(this);
            application.startup();
        } catch (Throwable e) {
            BaseApplication.e("cannot init app:" + e);
        }
    }

    /**
     * Hands the task to the application; with no application the task is dropped and the failure
     * goes to BaseApplication.e.
     */
    public void execute(Runnable r) {
        try {
            getDMAApplication().execute(r);
        } catch (IllegalStateAppNull e) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + e.toString());
        }
    }

    /**
     * The delayed callback resolves the application again when it fires and passes the task to its
     * execute, so the task itself runs through execute, not on the delay scheduler.
     */
    public final void executeDelayed(final Runnable task, long delay, TimeUnit timeUnit) {
        try {
            getDMAApplication().executeDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                getDMAApplication().execute(task);
                            } catch (IllegalStateAppNull e) {
                                // A missing application at fire time drops the task and sends the
                                // failure to BaseApplication.e, while one missing at scheduling
                                // time only prints a stack trace.
                                BaseApplication.e("App is null in service:" + getClass() + " trace: " + e.toString());
                            }
                        }
                    }
                    , delay, timeUnit
            );
        } catch (IllegalStateAppNull e) {
            e.printStackTrace();
        }
    }

    /**
     * With no application the task is dropped and only a stack trace is printed.
     */
    public void runOnUiThread(Runnable task) {
        try {
            getDMAApplication().runOnUiThread(task);
        } catch (IllegalStateAppNull e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fallback as runOnUiThread: a missing application drops the task and prints a stack
     * trace.
     */
    public void runOnUiThreadDelayed(Runnable task, long delay, TimeUnit timeUnit) {
        try {
            getDMAApplication().runOnUiThreadDelayed(task, delay, timeUnit);
        } catch (IllegalStateAppNull e) {
            e.printStackTrace();
        }
    }


    /**
     * The i and w wrappers call static BaseApplication methods, so they work without looking up an
     * application instance.
     */
    public void i(final Throwable t) {
        BaseApplication.i(String.format("", name, t.getMessage()), t);
    }

    public void i(String s) {
        BaseApplication.i(String.format("", name, s));
    }

    public void i(String s, Throwable t) {
        BaseApplication.i(String.format("", name, s), t);
    }

    public void e(final Throwable t) {
        try {
            getDMAApplication().e(String.format("", name, t.getMessage()), t);
        } catch (IllegalStateAppNull e) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + e.toString());
        }
    }

    /**
     * The lookup only confirms that an application exists; the message still goes to the static
     * BaseApplication.e rather than to the instance.
     */
    public void e(String s) {
        try {
            getDMAApplication();
            BaseApplication.e(String.format("", name, s));
        } catch (IllegalStateAppNull e) {
            e.printStackTrace();
        }
    }

    public void e(String s, Throwable t) {
        try {
            getDMAApplication().e(String.format("", name, s), t);
        } catch (IllegalStateAppNull e) {
            e.printStackTrace();
        }
    }

    /**
     * The d, v and Throwable-taking e wrappers go through the application instance and fall back
     * to BaseApplication.e when none is found.
     */
    public void d(final Throwable t) {
        try {
            getDMAApplication().d(String.format("", name, t.getMessage()), t);
        } catch (IllegalStateAppNull e) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + e.toString());
        }
    }

    public void d(String s) {
        try {
            getDMAApplication().d(String.format("", name, s));
        } catch (IllegalStateAppNull e) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + e.toString());
        }
    }

    public void d(String s, Throwable t) {
        try {
            getDMAApplication().d(String.format("", name, s), t);
        } catch (IllegalStateAppNull e) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + e.toString());
        }
    }

    public void v(final Throwable t) {
        try {
            getDMAApplication().v(String.format("", name, t.getMessage()), t);
        } catch (IllegalStateAppNull e) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + e.toString());
        }
    }

    public void v(String s) {
        try {
            getDMAApplication().v(String.format("", name, s));
        } catch (IllegalStateAppNull e) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + e.toString());
        }
    }

    public void v(String s, Throwable t) {
        try {
            getDMAApplication().v(String.format("", name, s), t);
        } catch (IllegalStateAppNull e) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + e.toString());
        }
    }


    public void w(final Throwable t) {
        BaseApplication.w(String.format("", name, t.getMessage()), t);
    }

    public void w(String s) {
        BaseApplication.w(String.format("", name, s));
    }

    public void w(String s, Throwable t) {
        BaseApplication.w(String.format("", name, s), t);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * When this lookup succeeds, unlike in attachBaseContext, neither inject nor startup is called
     * on the returned application.
     */
    protected BaseApplication getDMAApplication() throws IllegalStateAppNull {
        if (application != null)
            return application;
        try {
            application = InjectingRef.getApplicationInstance(getBaseContext());
        } catch (Throwable t) {
            throw new IllegalStateAppNull();
        }
        if (application == null)
            throw new IllegalStateAppNull();
        return application;
    }

    // Decodes a char table by shifting each char, mapping it through a loaded decoder,
    // then optionally rotating and reversing the result.
    private static void decodeString(char[] chars, int rotation, int offset, int length, boolean reverse, Object[] out) {
        try {
            CharCursor cursor = new CharCursor();
            // The output always has exactly length characters, and chars must have at least that
            // many entries because each index is read.
            char[] decoded = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                cursor.current = chars[cursor.index];
                // Each source char is first shifted by offset, then sent with charSeed to the
                // decoder, whose returned Character replaces it.
                decoded[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char shifted = decoded[position];
                int key = charSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The decoder Method is cached under one fixed key, so its name is decoded and
                    // looked up at most once per empty cache entry.
                    Object method = ReflectiveLoader.cache.get(-805040419);
                    if (method == null) {
                        Class decoder = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                                View.MeasureSpec.getMode(0) + 656);
                        byte count = (byte) 0;
                        byte base = (byte) (count + 1);
                        Object[] methodName = new Object[1];
                        // With count 0 decodeString2 returns a one-byte name, so no entry of
                        // encodedTableF is read.
                        decodeString2(count, base, (byte) (base - 1), methodName);
                        method = decoder.getMethod((String) methodName[0], int.class, int.class);
                        ReflectiveLoader.cache.put(-805040419, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    // The loop has no increment of its own, so its progress depends on this call
                    // changing cursor.index on the shared cursor.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveLoader.cache.get(638178202);
                    if (method == null) {
                        Class advancer = (Class) ReflectiveLoader.loadClass((char) (KeyEvent.keyCodeFromString("") + 23679),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22,
                                ExpandableListView.getPackedPositionGroup(0L) + 943);
                        byte count = (byte) 0;
                        byte base = (byte) count;
                        Object[] methodName = new Object[1];
                        decodeString2(count, base, (byte) base, methodName);
                        method = advancer.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectiveLoader.cache.put(638178202, method);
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
            // Worked example: length 5, rotation 2 and "abcde" yield "cdeab"; a rotation above
            // length makes arraycopy throw, and zero or a negative value leaves the text
            // unrotated.
            if (rotation > 0) {
                cursor.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation);
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation);
            }
            // Every caller in onCreate passes false, so this branch does not run for them.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    // Reads from the far end, so index 0 takes the last decoded char, and depends
                    // on the same advancer call to move forward.
                    reversed[cursor.index] = decoded[length - cursor.index - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectiveLoader.cache.get(638178202);
                        if (method == null) {
                            Class advancer = (Class) ReflectiveLoader.loadClass((char) (TextUtils.getTrimmedLength("") + 23679),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22,
                                    943 - ExpandableListView.getPackedPositionGroup(0L));
                            byte count = (byte) 0;
                            byte base = (byte) count;
                            Object[] methodName = new Object[1];
                            decodeString2(count, base, (byte) base, methodName);
                            method = advancer.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectiveLoader.cache.put(638178202, method);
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
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from running sums over encodedTableA.
    private static void decodeString2C(byte length, int base, short position, Object[] out) {
        byte[] table = encodedTableA;
        // The result has length plus 3 chars; the first is 12525 minus base, and each later one
        // adds the next table byte minus 11.
        int size = length + 3;
        // Index starts at position plus 4 and is incremented before each read, so the first table
        // byte used is at position plus 5.
        int index = position + 4;
        int value = 12525 - base;
        char[] chars = new char[size];
        int written;
        if (table == null) {
            value = value + size - 11;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            chars[written] = (char) value;
            // Worked example: with size 3, two table bytes are read, and each resulting char is
            // the previous char plus that byte minus 11.
            if (next == size) {
                out[0] = new String(chars);
                return;
            }
            index++;
            value = value + table[index] - 11;
            written = next;
        }
    }

    // Builds a string from running sums over encodedTableD.
    private static void decodeStringD(byte start, short shift, int base, Object[] out) {
        // The output has 37 minus shift bytes; the first is 99 minus 63 times base, truncated to a
        // byte, and each later one adds the next table byte minus 9.
        int index = start + 4;
        int value = 99 - base * 63;
        byte[] table = encodedTableD;
        // A shift above 36 gives a negative array size and throws; shift 30, for example, yields 7
        // bytes.
        byte[] bytes = new byte[37 - shift];
        int last = 36 - shift;
        int written;
        if (table == null) {
            written = 0;
            value = value + last - 9;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            bytes[written] = (byte) value;
            if (written == last) {
                // The hibyte constructor with 0 turns each byte b into the char with value b &
                // 0xff, so no charset is applied.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            written++;
            value = value + delta - 9;
        }
    }

    // Builds a string from running sums over encodedTableF.
    private static void decodeString2(short count, short base, int start, Object[] out) {
        // The output has 4 times count plus 1 bytes, so count 0 writes only the starting value and
        // reads no table entry.
        int size = count * 4 + 1;
        int index = 4 - start * 2;
        // The starting value is base times 56 plus 66, and the first table read is at index 4
        // minus twice start.
        int value = base * 56 + 66;
        byte[] table = encodedTableF;
        byte[] bytes = new byte[size];
        int written;
        if (table == null) {
            int step = index;
            index++;
            value += step;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Here the index moves after the read, and each delta is added without the offset used
            // by the other two decoders.
            byte delta = table[index];
            index++;
            value += delta;
            written = next;
        }
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave methods that do not declare it;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }
}
