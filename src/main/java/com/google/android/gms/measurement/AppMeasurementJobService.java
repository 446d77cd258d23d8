/*
 * Runs a job service whose lifecycle callbacks are forwarded to a lazily created zzkg helper, but
 * whose onCreate first runs three checks before the base class and helper start. Each check reads
 * a cached result array and a timestamp from static fields of classes resolved through
 * ReflectiveLoader, reuses the result while it is younger than a fixed window, and otherwise
 * recomputes it with a reflective call and writes both result and time back. A check fails when
 * the first int of result slot 0 differs from the first int of slot 1, and then a
 * CodedDetectionReport is handed to a reporting method found by reflection. Class, field and
 * method names are rebuilt at run time by the private static helpers at the end of the class from
 * byte tables, keys and a seed.
 */
package com.google.android.gms.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.CharShuffle;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import com.google.android.gms.measurement.internal.zzkf;
import com.google.android.gms.measurement.internal.zzkg;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Job service that also implements the zzkf callbacks: zza does nothing, zzb finishes the given
 * job without rescheduling, and zzc rejects every call.
 */
public final class AppMeasurementJobService extends JobService implements zzkf {
    /**
     * Helper instance, created on first use by zzd and reused afterwards; it starts as null.
     */
    private zzkg zza;

    /**
     * Returns the helper, constructing it with this service on the first call; every lifecycle
     * callback goes through here, so they all share one instance.
     */
    private final zzkg zzd() {
        if (this.zza == null) {
            this.zza = new zzkg(this);
        }
        return this.zza;
    }

    @Override
    public void onCreate() {
        // The whole body sits in one try so that any throwable, including checked ones rethrown
        // from reflective calls, leaves through sneakyThrow with its original type.
        try {
            char[] timeClassChars = {};
            // The decoding key is taken from one character of a string resource: its code point
            // minus 31.
            int timeClassKey = super.getResources().getString(2131952442).substring(22, 23).codePointAt(0) - 31;
            Object[] timeClassResult = new Object[1];
            decodeLookupString(timeClassChars, timeClassKey, timeClassResult);
            // The decoded class and method name are used later as a static no-argument method
            // returning a Long, whose value is the current time for every freshness test and every
            // stored timestamp.
            String timeClassName = (String) timeClassResult[0];
            char[] timeMethodChars = {};
            // This key depends on the length of the package name, so the decoded method name
            // depends on which package the service runs in.
            int timeMethodKey = getPackageName().length() - 31;
            Object[] timeMethodResult = new Object[1];
            decodeLookupString(timeMethodChars, timeMethodKey, timeMethodResult);
            String timeMethodName = (String) timeMethodResult[0];
            // These three values are declared outside the check blocks because the second and
            // third checks reuse them after the first check assigns them.
            byte nameSelector;
            byte nameCount;
            byte nameIndex;
            // Breaking out of this block skips the comparison and report of the first check and
            // moves straight on to the second check.
            firstCheck: {
                Object[] firstResult;
                // Leaving this block normally means firstResult holds either the cached or the
                // newly computed array, ready for comparison.
                firstResultReady: {
                    // Leaving this block means the cached result is missing or stale and is computed again.
                    firstUseCache: {
                        try {
                            // Resolves the class that holds the timestamp of the last first check;
                            // Color.red(0) is 0, so the last argument works out to 114.
                            Class cacheClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) Gravity.getAbsoluteGravity(0, 0),
                                    19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.red(0) + 114);
                            nameSelector = (byte) 53;
                            nameCount = (byte) 8;
                            // With nameCount 8, the unsigned shift by 2 gives a nameIndex of 2, so
                            // decodeNameFromA builds a name of 6 - 2 = 4 characters.
                            nameIndex = (byte) (nameCount >>> 2);
                            Object[] fieldName = new Object[1];
                            decodeNameFromA(nameSelector, nameCount, nameIndex, fieldName);
                            // The timestamp field is read as a primitive long from a static field,
                            // hence the null receiver.
                            long checkedAt = cacheClass.getField((String) fieldName[0]).getLong(null);
                            // A stored value of -1 means no result has been saved yet, so the
                            // check is recomputed.
                            if (checkedAt == -1L) {
                                break firstUseCache;
                            }
                            // The cached result expires once more than 1966 time units have
                            // passed: with a stored time of 10000, a current time of 11967 forces
                            // a recompute, while 11966 still reuses the cache.
                            if (checkedAt + 1966L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break firstUseCache;
                            }
                        } catch (Exception e) {
                            // Any reflective failure while reading the cache becomes a bare
                            // RuntimeException, and the original cause is dropped.
                            throw new RuntimeException();
                        }
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // This evaluates to 1 minus the sign of the clock, so a positive elapsed
                        // time gives a class key of 0.
                        char classKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        // TextUtils.lastIndexOf returns -1 when the character is absent, which is
                        // always true for an empty string, so the length argument is 19.
                        int classLength = TextUtils.lastIndexOf("", '0', 0) + 20;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class resultClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey, classLength,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 113);
                        byte resultCount = (byte) -encodedDataA[14];
                        Object[] resultFieldName = new Object[1];
                        decodeNameFromA((byte) 111, resultCount, (byte) 3, resultFieldName);
                        // The cached path returns here with the stored array, so the comparison
                        // below sees the same array that the last recompute wrote.
                        firstResult = (Object[]) resultClass.getField((String) resultFieldName[0]).get(null);
                        break firstResultReady;
                    }
                    // The base context is tried first; only when it is null does the code fall
                    // back to a static accessor on a decoded class.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] holderClassChars = {};
                        int holderClassKey = super.getResources().getString(2131952137).substring(0, 21).length() - 20;
                        Object[] holderClassName = new Object[1];
                        decodeLookupString(holderClassChars, holderClassKey, holderClassName);
                        Class<?> holderClass = Class.forName((String) holderClassName[0]);
                        char[] holderMethodChars = {};
                        int holderMethodKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
                        Object[] holderMethodName = new Object[1];
                        decodeLookupString(holderMethodChars, holderMethodKey, holderMethodName);
                        baseContext = (Context) holderClass.getMethod((String) holderMethodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        // The application context is used instead of the base context, so the
                        // check runs against the process-wide context.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without any context the first check cannot run, so it is skipped rather
                        // than treated as a failure.
                        break firstCheck;
                    }
                    // The identity hash of this service instance is passed to the check method as
                    // one of its int arguments.
                    int identityHashCode = System.identityHashCode(this);
                    char[] pathChars = {};
                    int pathKey = 1 - Color.red(0);
                    String[] paths = new String[1];
                    Object[] pathResult = new Object[1];
                    decodeLookupString(pathChars, pathKey, pathResult);
                    paths[0] = (String) pathResult[0];
                    try {
                        // Arguments match the looked-up signature: a Context, a String array, and
                        // two ints, the last of them fixed at 1.
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = paths;
                        args[0] = baseContext;
                        // The Method is stored in ReflectiveLoader.objectCache under a fixed int
                        // key, so the class and name are resolved only on the first call in the
                        // process.
                        Object cached = ReflectiveLoader.objectCache.get(1574826886);
                        if (cached == null) {
                            char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int classLength = TextUtils.indexOf("", '0', 0) + 20;
                            float length = PointF.length(0.0F, 0.0F);
                            Class checkClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey, classLength,
                                    114 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte methodCount = (byte) -encodedDataA[14];
                            Object[] methodName = new Object[1];
                            decodeNameFromA((byte) 111, methodCount, (byte) 3, methodName);
                            cached = checkClass.getMethod((String) methodName[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.objectCache.put(1574826886, cached);
                        }
                        // The check method is static, hence the null receiver, and it returns an
                        // array whose slots 0 and 1 hold int arrays.
                        firstResult = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable t) {
                        // Any throwable that carries a cause, such as the
                        // InvocationTargetException from Method.invoke, is replaced by that cause,
                        // so callers see the exception the check method itself threw.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int refreshedExpected = ((int[]) firstResult[1])[0];
                    int refreshedActual = ((int[]) firstResult[0])[0];
                    Class storeClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) KeyEvent.keyCodeFromString(""),
                            18 - ExpandableListView.getPackedPositionChild(0L),
                            114 - (android.os.Process.myTid() >> 22));
                    byte storeCount = (byte) -encodedDataA[14];
                    Object[] storeFieldName = new Object[1];
                    decodeNameFromA((byte) 111, storeCount, (byte) 3, storeFieldName);
                    // The new result is stored before the timestamp, so a timestamp that is
                    // written always belongs to a result already in place.
                    storeClass.getField((String) storeFieldName[0]).set(null, firstResult);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long refreshedAt = now;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char timeKey = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int timeLength = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class timeClass = (Class) ReflectiveLoader.invokeWithCharAndInts(timeKey, timeLength,
                            115 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    Object[] timeFieldName = new Object[1];
                    decodeNameFromA(nameSelector, nameCount, nameIndex, timeFieldName);
                    // The stored time comes from the decoded time method, which is the same clock
                    // that the freshness test reads.
                    timeClass.getField((String) timeFieldName[0]).set(null, refreshedAt);
                }
                int expected = ((int[]) firstResult[1])[0];
                int actual = ((int[]) firstResult[0])[0];
                // A mismatch between the first int of slot 0 and the first int of slot 1 counts as
                // a failed check.
                if (actual != expected) {
                    // Each check passes its own constant to the report: 64 here, 256 in the second
                    // check and 128 in the third.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
                    try {
                        Object[] args = {report};
                        byte[] dataD = encodedDataD;
                        byte first = dataD[29];
                        Object[] reporterClassName = new Object[1];
                        decodeNameFromD((byte) 34, (byte) (first + 1), (byte) -first, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte second = dataD[29];
                        byte third = (byte) -dataD[54];
                        Object[] reportMethodName = new Object[1];
                        decodeNameFromD((byte) (second + 1), third, (byte) (second + 1), reportMethodName);
                        // The reporting method is static and takes a SecurityDetection, so the
                        // CodedDetectionReport is passed in that role; any exception it throws is
                        // unwrapped below and ends onCreate.
                        reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // Assigned inside the second check's cache test and later read by the third check,
            // which relies on the second check's try block having run.
            byte[] dataA;
            secondCheck: {
                Object[] secondResult;
                secondResultReady: {
                    secondUseCache: {
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // With a positive elapsed time the class key is 1 - 1 = 0; the last
                            // argument is built around 171, so this resolves a different holder
                            // class from the first check.
                            Class cacheClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (1
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 19, 171 - KeyEvent.normalizeMetaState(0));
                            dataA = encodedDataA;
                            byte timeSelector = (byte) (dataA[15] - 1);
                            byte timeCount = (byte) timeSelector;
                            Object[] fieldName = new Object[1];
                            decodeNameFromA(timeSelector, timeCount, (byte) (timeCount + 3), fieldName);
                            long checkedAt = cacheClass.getField((String) fieldName[0]).getLong(null);
                            if (checkedAt == -1L) {
                                break secondUseCache;
                            }
                            // The second check uses a window of 1961 time units, with the same -1
                            // and expiry rules as the first check.
                            if (checkedAt + 1961L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break secondUseCache;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class resultClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) View.MeasureSpec.getMode(0),
                                19 - (ViewConfiguration.getEdgeSlop() >> 16),
                                android.os.Process.getGidForName("") + 172);
                        // 53 & 0xf is 5, and 5 - 5 gives an index of 0, so the decoded field name
                        // has 6 - 0 = 6 characters.
                        byte resultCount = (byte) (nameSelector & 0xf);
                        Object[] resultFieldName = new Object[1];
                        decodeNameFromA(nameSelector, resultCount, (byte) (resultCount - 5), resultFieldName);
                        secondResult = (Object[]) resultClass.getField((String) resultFieldName[0]).get(null);
                        break secondResultReady;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] holderClassChars = {};
                        int holderClassKey = 1 - Color.alpha(0);
                        Object[] holderClassName = new Object[1];
                        decodeLookupString(holderClassChars, holderClassKey, holderClassName);
                        Class<?> holderClass = Class.forName((String) holderClassName[0]);
                        char[] holderMethodChars = {};
                        int holderMethodKey = super.getResources().getString(2131952569).substring(8, 9).length();
                        Object[] holderMethodName = new Object[1];
                        decodeLookupString(holderMethodChars, holderMethodKey, holderMethodName);
                        baseContext = (Context) holderClass.getMethod((String) holderMethodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    // Unlike the other two checks, this one builds an instance from a Context
                    // constructor and calls an instance method on it.
                    Object scanner;
                    try {
                        Object[] constructorArgs = {baseContext};
                        Object cached = ReflectiveLoader.objectCache.get(123226327);
                        if (cached == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            cached = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    AndroidCharacter.getMirror('0') - 29,
                                    ExpandableListView.getPackedPositionType(0L) + 171))
                                    .getDeclaredConstructor(Context.class);
                            // The constructor is cached in ReflectiveLoader.objectCache under its
                            // own key, separate from the method keys.
                            ReflectiveLoader.objectCache.put(123226327, cached);
                        }
                        scanner = ((Constructor) cached).newInstance(constructorArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // Seven numbered dex entry names and one asset path are passed to the scanner
                    // together with this instance's identity hash.
                    String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = entries;
                        Object cached = ReflectiveLoader.objectCache.get(-1406115532);
                        if (cached == null) {
                            char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class scannerClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey,
                                    20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    171 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            Object[] methodName = new Object[1];
                            decodeNameFromA(nameSelector, nameCount, nameIndex, methodName);
                            cached = scannerClass.getMethod((String) methodName[0], String[].class, int.class);
                            ReflectiveLoader.objectCache.put(-1406115532, cached);
                        }
                        // The scanner method is invoked on the instance built above, not
                        // statically.
                        secondResult = (Object[]) ((Method) cached).invoke(scanner, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    char storeKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    int storeLength = 19 - (KeyEvent.getMaxKeyCode() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class storeClass = (Class) ReflectiveLoader.invokeWithCharAndInts(storeKey, storeLength,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 170);
                    byte storeCount = (byte) (nameSelector & 0xf);
                    Object[] storeFieldName = new Object[1];
                    decodeNameFromA(nameSelector, storeCount, (byte) (storeCount - 5), storeFieldName);
                    // As in the first check, the result array is written before its timestamp.
                    storeClass.getField((String) storeFieldName[0]).set(null, secondResult);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long refreshedAt = now;
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // With a positive timeout the sign is 1, so the key is 1 - 1 = 0.
                    char timeKey = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1);
                    int timeLength = KeyEvent.normalizeMetaState(0) + 19;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class timeClass = (Class) ReflectiveLoader.invokeWithCharAndInts(timeKey, timeLength,
                            172 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    byte timeSelector = (byte) (dataA[15] - 1);
                    byte timeCount = (byte) timeSelector;
                    Object[] timeFieldName = new Object[1];
                    decodeNameFromA(timeSelector, timeCount, (byte) (timeCount + 3), timeFieldName);
                    timeClass.getField((String) timeFieldName[0]).set(null, refreshedAt);
                }
                int expected = ((int[]) secondResult[1])[0];
                int actual = ((int[]) secondResult[0])[0];
                if (actual != expected) {
                    new ArrayList<>().add((String) secondResult[2]);
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
                    try {
                        Object[] args = {report};
                        byte[] dataD = encodedDataD;
                        // The reporter class name is decoded from different positions in
                        // encodedDataD than in the first check, so the name can resolve to a
                        // different class.
                        byte first = (byte) -dataD[18];
                        byte second = (byte) -dataD[27];
                        byte third = (byte) -dataD[29];
                        Object[] reporterClassName = new Object[1];
                        decodeNameFromD(first, second, third, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte fourth = dataD[29];
                        byte fifth = (byte) -dataD[54];
                        Object[] reportMethodName = new Object[1];
                        decodeNameFromD((byte) (fourth + 1), fifth, (byte) (fourth + 1), reportMethodName);
                        reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // The third check is not wrapped in an outer labeled block; if it cannot obtain a
            // context, it starts the service itself and returns.
            Object[] thirdResult;
            thirdResultReady: {
                thirdUseCache: {
                    try {
                        // Built around 37265 and 637, so both the holder class and its field name
                        // differ from those used in the first two checks.
                        Class cacheClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37265 - KeyEvent.getDeadChar(0, 0)),
                                19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 637);
                        byte timeSelector = (byte) (dataA[15] - 1);
                        byte timeCount = (byte) timeSelector;
                        Object[] fieldName = new Object[1];
                        decodeNameFromA(timeSelector, timeCount, (byte) (timeCount + 3), fieldName);
                        long checkedAt = cacheClass.getField((String) fieldName[0]).getLong(null);
                        if (checkedAt == -1L) {
                            break thirdUseCache;
                        }
                        // The third check uses a window of 1942 time units.
                        if (checkedAt + 1942L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                            break thirdUseCache;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Class resultClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37264 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            TextUtils.indexOf("", "", 0, 0) + 19, (ViewConfiguration.getWindowTouchSlop() >> 8) + 637);
                    byte resultCount = (byte) (nameSelector & 0xf);
                    Object[] resultFieldName = new Object[1];
                    decodeNameFromA(nameSelector, resultCount, (byte) (resultCount - 5), resultFieldName);
                    thirdResult = (Object[]) resultClass.getField((String) resultFieldName[0]).get(null);
                    break thirdResultReady;
                }
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    char[] holderClassChars = {};
                    int holderClassKey = super.getResources().getString(2131952137).substring(0, 21).length() - 20;
                    Object[] holderClassName = new Object[1];
                    decodeLookupString(holderClassChars, holderClassKey, holderClassName);
                    Class<?> holderClass = Class.forName((String) holderClassName[0]);
                    char[] holderMethodChars = {};
                    // The method key comes from the code point at index 18 of the package name
                    // minus 96, which requires a package name of at least 19 characters; a shorter
                    // name makes codePointAt throw.
                    int holderMethodKey = getPackageName().codePointAt(18) - 96;
                    Object[] holderMethodName = new Object[1];
                    decodeLookupString(holderMethodChars, holderMethodKey, holderMethodName);
                    baseContext = (Context) holderClass.getMethod((String) holderMethodName[0]).invoke(null, null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                // This early return repeats the two start-up calls from the end of the method, so
                // the base onCreate and zze still run when no context is available.
                if (baseContext == null) {
                    super.onCreate();
                    zzd().zze();
                    return;
                }
                int identityHashCode = System.identityHashCode(this);
                try {
                    Object[] args = new Object[2];
                    args[1] = identityHashCode;
                    args[0] = baseContext;
                    Object cached = ReflectiveLoader.objectCache.get(502401396);
                    if (cached == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class checkClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 37264), 67 - AndroidCharacter.getMirror('0'),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 637);
                        Object[] methodName = new Object[1];
                        decodeNameFromA(nameSelector, nameCount, nameIndex, methodName);
                        cached = checkClass.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectiveLoader.objectCache.put(502401396, cached);
                    }
                    // The static check method receives the application context and the identity
                    // hash, and it returns the same two-slot int-array layout as the other checks.
                    thirdResult = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Class storeClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37264 - TextUtils.lastIndexOf("", '0', 0)),
                        19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.lastIndexOf("", '0') + 638);
                byte storeCount = (byte) (nameSelector & 0xf);
                Object[] storeFieldName = new Object[1];
                decodeNameFromA(nameSelector, storeCount, (byte) (storeCount - 5), storeFieldName);
                // The new result is stored before its timestamp, in the same order as in the other
                // checks.
                storeClass.getField((String) storeFieldName[0]).set(null, thirdResult);
                long now;
                try {
                    now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long refreshedAt = now;
                float length = PointF.length(0.0F, 0.0F);
                Class timeClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37265 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19, KeyEvent.keyCodeFromString("") + 637);
                byte timeSelector = (byte) (dataA[15] - 1);
                byte timeCount = (byte) timeSelector;
                Object[] timeFieldName = new Object[1];
                decodeNameFromA(timeSelector, timeCount, (byte) (timeCount + 3), timeFieldName);
                timeClass.getField((String) timeFieldName[0]).set(null, refreshedAt);
            }
            int expected = ((int[]) thirdResult[1])[0];
            int actual = ((int[]) thirdResult[0])[0];
            // A failed third check reports with the constant 128.
            if (actual != expected) {
                CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
                try {
                    Object[] args = {report};
                    // This report caches its Method in ReflectionCache.methodCache, not in
                    // ReflectiveLoader.objectCache, and resolves the class through
                    // ReflectionCache.resolveClass.
                    Object cached = ReflectionCache.methodCache.get(204093907);
                    if (cached == null) {
                        char classKey = (char) Color.blue(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class reporterClass = (Class) ReflectionCache.resolveClass(classKey,
                                57 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                19 - TextUtils.getCapsMode("", 0, 0));
                        byte[] dataD = encodedDataD;
                        byte first = dataD[29];
                        byte second = (byte) -dataD[54];
                        Object[] reportMethodName = new Object[1];
                        decodeNameFromD((byte) (first + 1), second, (byte) (first + 1), reportMethodName);
                        cached = reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class);
                        ReflectionCache.methodCache.put(204093907, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The base onCreate and the helper's zze run only after all three checks, so a report
            // call that throws stops the service from starting.
            super.onCreate();
            zzd().zze();
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached; it only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        // The helper is shut down before the base class tears the service down.
        this.zzd().zzf();
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        // Rebinds are handed to the helper together with their intent.
        this.zzd().zzg(intent);
    }

    @Override
    public boolean onStartJob(JobParameters parameters) {
        // Returning true tells JobScheduler that the work continues after this call, so the job
        // stays active until jobFinished is called, here through zzb.
        this.zzd().zzi(parameters);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters parameters) {
        // Returning false asks JobScheduler not to reschedule a job that the system stops.
        return false;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        this.zzd().zzj(intent);
        // Returning true asks the system to call onRebind when clients bind again later.
        return true;
    }

    @Override
    public final void zza(Intent intent) {
    }

    @Override
    public final void zzb(JobParameters parameters, boolean reschedule) {
        // The reschedule argument is not used: false is always passed, so the finished job is
        // never rescheduled.
        this.jobFinished(parameters, false);
    }

    @Override
    public final boolean zzc(int id) {
        // Every call fails with UnsupportedOperationException, whatever the id.
        throw new UnsupportedOperationException();
    }

    public static final int keyH = 147;
    /**
     * Byte table read by decodeNameFromD; encodedDataA feeds decodeNameFromA, and encodedDataG
     * feeds decodeNameFromG.
     */
    public static final byte[] encodedDataD = {};
    public static final int keyE = 121;
    public static final byte[] encodedDataA = {};
    public static final int keyB = 80;
    public static final byte[] encodedDataG = {};

    /**
     * Seed shared by decodeLookupString: it is XORed with a constant for the shuffle and passed
     * unchanged to the per-character decoder.
     */
    private static long decodeSeed = -343543724015641759L;

    /**
     * Builds a string of 6 - index characters: the first comes from 12525 - lengthSelector, and
     * each following one subtracts the next table byte plus 11 from the previous one, reading from
     * offset 14 - pairCount. For example, pairCount 8 starts at offset 6, and index 2 yields four
     * characters, so three table bytes are read.
     */
    private static void decodeNameFromA(byte lengthSelector, short pairCount, byte index, Object[] result) {
        int offset = 14 - pairCount;
        int back = 12525 - lengthSelector;
        byte[] bytes = encodedDataA;
        char[] chars = new char[6 - index];
        int last = 5 - index;
        int j = 0;
        if (bytes == null) {
            int previous = offset;
            offset++;
            back = previous + -back - 11;
        }
        while (true) {
            chars[j] = (char) back;
            // The check comes before reading the table, so building n characters reads only n - 1
            // bytes.
            if (j == last) {
                result[0] = new String(chars);
                return;
            }
            j++;
            byte step = bytes[offset];
            offset++;
            back = back + -step - 11;
        }
    }

    /**
     * Builds outerIndex * 4 + 1 bytes: the first is xorSelector * 3 + 118, and each next subtracts
     * the following table byte, starting at offset pairCount + 5 because the offset is increased
     * before the read. The call in decodeLookupString passes outerIndex 0, so it builds one byte
     * and returns before reading any table byte.
     */
    private static void decodeNameFromG(short pairCount, int xorSelector, byte outerIndex, Object[] result) {
        int size = outerIndex * 4;
        int offset = pairCount + 4;
        int i = xorSelector * 3 + 118;
        byte[] bytes = encodedDataG;
        byte[] buffer = new byte[size + 1];
        int j = 0;
        if (bytes == null) {
            i = -i + size;
        }
        while (true) {
            offset++;
            buffer[j] = (byte) i;
            int next = j + 1;
            if (j == size) {
                // The deprecated high-byte String constructor with a high byte of 0 turns each
                // byte into a char from 0 to 255, treating negative bytes as their unsigned value.
                result[0] = new String(buffer, 0);
                return;
            }
            i = -bytes[offset] + i;
            j = next;
        }
    }

    /**
     * Builds outerIndex + 3 bytes: the first is xorSelector * 63 + 36, and each next one is the
     * previous one minus the table byte minus 9, reading the table from index 23 - pairCount.
     */
    private static void decodeNameFromD(int outerIndex, short pairCount, short xorSelector, Object[] result) {
        int base = xorSelector * 63 + 36;
        int current = 23 - pairCount;
        byte[] bytes = encodedDataD;
        byte[] buffer = new byte[outerIndex + 3];
        int last = outerIndex + 2;
        done: {
            int step;
            int k;
            int opIndex;
            if (bytes == null) {
                step = base;
                k = 0;
                opIndex = current;
            } else {
                k = 0;
                // The first byte is written before any table read, and the returned string is
                // built from the whole buffer in the same high-byte-zero way as decodeNameFromG.
                buffer[k] = (byte) base;
                if (k == last) {
                    break done;
                }
                step = bytes[current];
                k++;
                opIndex = current;
                current = base;
            }
            while (true) {
                opIndex++;
                current = current + -step - 9;
                buffer[k] = (byte) current;
                if (k == last) {
                    break;
                }
                step = bytes[opIndex];
                k++;
            }
        }
        result[0] = new String(buffer, 0);
    }

    /**
     * First scrambles the input with CharShuffle.shuffleChars, keyed by the seed and the key, then
     * replaces every character from index 4 onward using a decoder method that gets the character
     * mixed with one of the first four, its output position and the seed. Only the characters
     * after the first four are returned, so an array of length 10 gives a 6-character string, and
     * one of length 4 or less gives a string with no characters.
     */
    private static void decodeLookupString(char[] chars, int key, Object[] result) {
        try {
            CharShuffle shuffle = new CharShuffle();
            char[] arr = CharShuffle.shuffleChars(decodeSeed ^ 0xf39e5acfc04d7ee4L, chars, key);
            shuffle.secondaryIndex = 4;
            // Nothing in this loop increments secondaryIndex itself; it relies on the reflective
            // call below, which receives the shuffle object, to move it forward.
            while (shuffle.secondaryIndex < arr.length) {
                shuffle.primaryIndex = shuffle.secondaryIndex - 4;
                int shuffleIndex = shuffle.secondaryIndex;
                // Each character is mixed with one of the first four characters, chosen by the
                // position modulo 4, so those four act as a repeating key.
                long mixed = arr[shuffle.secondaryIndex] ^ arr[shuffle.secondaryIndex % 4];
                long primaryIndex = shuffle.primaryIndex;
                long seed = decodeSeed;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = primaryIndex;
                    args[0] = mixed;
                    Object cached = ReflectiveLoader.objectCache.get(1775340344);
                    if (cached == null) {
                        char classKey = (char) Color.green(0);
                        int classLength = 21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class decoderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey, classLength,
                                771 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte pairCount = (byte) -1;
                        byte selector = (byte) (pairCount + 1);
                        Object[] methodName = new Object[1];
                        // The decoder method name comes from a single-byte decodeNameFromG call,
                        // and the Method is cached under its own objectCache key.
                        decodeNameFromG(pairCount, selector, (byte) selector, methodName);
                        cached = decoderClass.getMethod((String) methodName[0], long.class, long.class, long.class);
                        ReflectiveLoader.objectCache.put(1775340344, cached);
                    }
                    decodedChar = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The decoded character overwrites the scrambled one in place; the first four
                // characters are never overwritten.
                arr[shuffleIndex] = decodedChar;
                try {
                    // The same shuffle object is passed as both arguments of the cached
                    // two-argument static method.
                    Object[] args = {shuffle, shuffle};
                    Object cached = ReflectiveLoader.objectCache.get(-794106173);
                    if (cached == null) {
                        char classKey = (char) (15389 - KeyEvent.normalizeMetaState(0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        cached = ((Class) ReflectiveLoader.invokeWithCharAndInts(classKey,
                                19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionType(0L) + 1402))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLoader.objectCache.put(-794106173, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The result starts after the four key characters.
            result[0] = new String(arr, 4, arr.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These four overrides only delegate to the superclass; onCreate reads the base context and
     * resources through them.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // with its real type even if it is checked; the declared RuntimeException return is never
        // produced and exists so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
