/*
 * A Service that hands its lifecycle calls to a lazily created zzfp delegate, but whose onCreate
 * first runs three checks before it calls super.onCreate and the delegate's zze. Each check keeps
 * an Object[] result and a long stamp in static fields of classes obtained through
 * ReflectiveLoader. It reuses the result while the stamp is recent, and otherwise recomputes it by
 * reflection and stores both again. The first ints of elements 0 and 1 of a result are compared,
 * and a mismatch goes to a static reporter method as a CodedDetectionReport. Class, method and
 * field names are rebuilt at run time by four private decoders from the static tables and masks,
 * and resolved Method and Constructor objects are kept in shared caches keyed by fixed ints.
 */
package com.google.android.gms.analytics;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.CharIntRecord;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectionCache;
import dalrolia.ReflectiveLoader;
import dalrolia.SecurityDetection;

import com.google.android.gms.internal.gtm.zzfo;
import com.google.android.gms.internal.gtm.zzfp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class AnalyticsService extends Service implements zzfo {
    /**
     * Second source of masked 16-bit entries for decodeSecret, read backwards from a computed
     * index, and used only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Delta table for decodeByteTableG. Its first entry also supplies all three arguments when
     * decodeSecret decodes the name of its two-int helper method.
     */
    public static final byte[] keyTableG = {};
    public static final int keyTableGSeed;
    /**
     * Delta table for decodeByteTableD, which rebuilds the reporter class and method names.
     * onCreate also reads entries 17, 18 and 29 to build the arguments for that decoder.
     */
    public static final byte[] keyTableD;
    public static final int keyTableDSeed;
    /**
     * Delta table for decodeCharPool, which rebuilds the holder field names and checker method
     * names. Entries 14 and 15 also seed several of those calls.
     */
    public static final byte[] keyTableA;
    public static final int keyTableASeed;
    /**
     * Passed unchanged to the character helper that decodeSecret calls to produce the first
     * character of each name.
     */
    private static int cipherSeed;
    /**
     * Combined with decodeSecret's offset by the two-int helper, or XORed with the long mask, to
     * place a name's start inside byteTable or shortTable.
     */
    private static int offsetMask;
    /**
     * Paired with lengthKey in the two-int helper to give a name's length, and XORed with the long
     * mask when the length has to be read from a table instead.
     */
    private static int lengthMask;
    /**
     * Main source of masked 8-bit entries for decodeSecret; when it is null, the decoder switches
     * to shortTable.
     */
    private static byte[] byteTable;
    /**
     * Created on first use by getDelegate and reused afterwards, so every lifecycle call reaches
     * the same zzfp instance.
     */
    private zzfp delegate;

    static {
        keyTableGSeed = 49;
        keyTableD = new byte[]{};
        keyTableDSeed = 192;
        keyTableA = new byte[]{};
        keyTableASeed = 42;
        // These three statics are read on every decodeSecret call, so changing any of them changes
        // every name that decodeSecret returns.
        cipherSeed = 2024858149;
        offsetMask = 1789254970;
        lengthMask = -1188656506;
        byteTable = new byte[]{};
    }

    /**
     * Builds the zzfp on the first call, passing this service, and returns the same object
     * afterwards. onBind, onCreate, onDestroy and onStartCommand all reach the delegate through
     * here.
     */
    private final zzfp getDelegate() {
        if (delegate == null) {
            delegate = new zzfp(this);
        }
        return delegate;
    }

    /**
     * Lets the delegate stop the service for a given start id. stopSelfResult returns false when
     * startId is not the most recent one, and that answer is passed back unchanged.
     */
    @Override
    public boolean callServiceStopSelfResult(int startId) {
        return stopSelfResult(startId);
    }

    /**
     * Makes sure the delegate exists but returns null, so clients cannot bind to this service; it
     * is driven only through start commands.
     */
    @Override
    public IBinder onBind(Intent intent) {
        getDelegate();
        return null;
    }

    /**
     * Runs the three checks in order and only then calls super.onCreate and the delegate's zze, so
     * an exception from any check ends onCreate before either call. keySeed and stampSeed are set
     * by the first check, and markerCount, markerOffset and markerSeed by the second. Later checks
     * read them, so the checks cannot be reordered or run separately.
     */
    @Override
    public final void onCreate() {
        // Every Throwable, checked or not, is passed to rethrow, so it leaves onCreate unwrapped
        // even though the method declares no checked exceptions.
        try {
            // Decodes the class name and then the method name of a static no-argument method whose
            // Long result serves as the current time in every stamp comparison below. The
            // arguments mix fixed ints with the package name, targetSdkVersion and characters of
            // string resources, so changing any of those changes the decoded names.
            int timeClassOffset = getPackageName().length() + 746366987;
            byte timeClassXor = (byte) (getApplicationInfo().targetSdkVersion + 29);
            int timeClassLength = getApplicationInfo().targetSdkVersion - 139;
            short timeClassShift = (short) (super.getResources().getString(2131952938).substring(0, 5).codePointAt(1) - 49);
            int timeClassSeed = 1047107446 + getApplicationInfo().targetSdkVersion;
            Object[] timeClassOut = new Object[1];
            decodeSecret(timeClassOffset, timeClassXor, timeClassLength, timeClassShift, timeClassSeed, timeClassOut);
            String timeClassName = (String) timeClassOut[0];
            int timeMethodOffset = super.getResources().getString(2131952640).substring(23, 24).codePointAt(0) + 746367009;
            byte timeMethodXor = (byte) (getPackageName().codePointAt(4) - 157);
            int timeMethodLength = TextUtils.indexOf("", '0', 0, 0) - 105;
            short timeMethodShift = (short) (super.getResources().getString(2131952569).substring(8, 9).codePointAt(0) - 32);
            int timeMethodSeed = super.getResources().getString(2131952442).substring(22, 23).codePointAt(0) + 1047107451;
            Object[] timeMethodOut = new Object[1];
            decodeSecret(timeMethodOffset, timeMethodXor, timeMethodLength, timeMethodShift, timeMethodSeed, timeMethodOut);
            String timeMethodName = (String) timeMethodOut[0];
            int keySeed;
            byte stampSeed;
            // Each check reuses its stored result unless it is missing or older than the interval,
            // and reports a mismatch between the two stored codes.
            firstCheck: {
                Object[] firstResult;
                firstResultReady: {
                    firstRefresh: {
                        try {
                            // Loads the class whose static fields hold this check's stamp and
                            // result. The loader arguments come from platform calls on zero or
                            // empty inputs combined with fixed ints, so they must stay exactly as
                            // written for the same class to be returned.
                            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (Color.rgb(0, 0, 0) + 16777216),
                                    View.resolveSizeAndState(0, 0, 0) + 19,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 114);
                            // keySeed and stampSeed are assigned here and reused by the second and
                            // third checks when they decode their checker method names, so this
                            // lookup must run before those checks.
                            keySeed = keyTableASeed;
                            byte stampNameKey = (byte) (keySeed & 7);
                            stampSeed = (byte) 53;
                            Object[] stampName = new Object[1];
                            // The key is keySeed & 7, so it lies in 0 to 7, and decodeCharPool
                            // needs it below 6. With a key of 1 the name has five characters, the
                            // offset is 4, and reading starts at keyTableA[10].
                            decodeCharPool(stampNameKey, (byte) (stampNameKey << 2), stampSeed, stampName);
                            // A stamp of -1 marks a result that has never been computed and forces
                            // a refresh.
                            long lastRun = holder.getField((String) stampName[0]).getLong(null);
                            if (lastRun == -1L) {
                                break firstRefresh;
                            }
                            // Refreshes once the stamp plus 1855 is below the current time. For
                            // example, a stamp of 10000 is reused up to a time of 11855 and
                            // refreshed at 11856; the unit is whatever the decoded time method
                            // returns.
                            if (lastRun + 1855L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break firstRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The stamp is still fresh, so the stored Object[] result is read back
                        // from the holder and compared below without calling the checker again.
                        Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) Color.argb(0, 0, 0, 0),
                                19 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 114);
                        // The result field name has count 3, so three characters, with offset and
                        // seed both derived from keyTableA[14]. The same arguments are used when a
                        // refreshed result is written back, so reads and writes hit one field.
                        byte resultNameKey = (byte) -keyTableA[14];
                        Object[] resultName = new Object[1];
                        decodeCharPool((byte) 3, resultNameKey, (byte) (resultNameKey | 0x65), resultName);
                        firstResult = (Object[]) holder.getField((String) resultName[0]).get(null);
                        break firstResultReady;
                    }
                    // Refresh path: uses the service's own base context when there is one; it is
                    // null until attachBaseContext has run.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Without a base context, one is fetched from a static no-argument method
                        // of a decoded class. Those names also depend on resource strings and the
                        // package name, like the time names.
                        int classOffset = super.getResources().getString(2131952938).substring(0, 5).length() + 746367051;
                        byte classXor = (byte) (super.getResources().getString(2131951795).substring(0, 10).length() - 21);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classLength = -107 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        short classShift = (short) (-1 - android.os.Process.getGidForName(""));
                        int classSeed = 1047107479 - KeyEvent.getDeadChar(0, 0);
                        Object[] className = new Object[1];
                        decodeSecret(classOffset, classXor, classLength, classShift, classSeed, className);
                        Class<?> contextSource = Class.forName((String) className[0]);
                        int methodOffset = super.getResources().getString(2131952569).substring(8, 9).codePointAt(0) + 746367050;
                        byte methodXor = (byte) (getApplicationInfo().targetSdkVersion - 137);
                        int methodLength = getPackageName().codePointAt(6) - 152;
                        short methodShift = (short) (getPackageName().codePointAt(3) - 99);
                        int methodSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 1047107481;
                        Object[] methodName = new Object[1];
                        decodeSecret(methodOffset, methodXor, methodLength, methodShift, methodSeed, methodName);
                        baseContext = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                    }
                    // Narrows to the application context. If that is still null, the whole check
                    // is skipped: no result is stored, no stamp is written and no comparison is
                    // made.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break firstCheck;
                    }
                    // The checker receives the context, a one-element array holding a decoded
                    // name, the service's identity hash and the constant 1.
                    int identityHashCode = System.identityHashCode(this);
                    int nameOffset = getApplicationInfo().targetSdkVersion + 746367067;
                    byte nameXor = (byte) (super.getResources().getString(2131952938).substring(0, 5).codePointAt(1) - 151);
                    int nameLength = super.getResources().getString(2131952568).substring(29, 30).codePointAt(0) - 138;
                    short nameShift = (short) (getPackageName().length() - 32);
                    int nameSeed = super.getResources().getString(2131952442).substring(22, 23).codePointAt(0) + 1047107398;
                    String[] names = new String[1];
                    Object[] decodedName = new Object[1];
                    decodeSecret(nameOffset, nameXor, nameLength, nameShift, nameSeed, decodedName);
                    names[0] = (String) decodedName[0];
                    try {
                        // The argument order must match the looked-up signature (Context,
                        // String[], int, int).
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = names;
                        args[0] = baseContext;
                        // The Method is resolved once and kept in ReflectiveLoader.objectCache
                        // under a fixed key, so later runs in the same process skip the class load
                        // and the name decoding.
                        Object cached = ReflectiveLoader.objectCache.get(1574826886);
                        if (cached == null) {
                            char loaderKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            int loaderLength = 18 - MotionEvent.axisFromString("");
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class checker = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey, loaderLength,
                                    114 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte methodKey = (byte) -keyTableA[14];
                            Object[] methodName = new Object[1];
                            decodeCharPool((byte) 3, methodKey, (byte) (methodKey | 0x65), methodName);
                            cached = checker.getMethod((String) methodName[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.objectCache.put(1574826886, cached);
                        }
                        // Invoked statically with a null receiver. The return value is cast to
                        // Object[], and its first two elements must be int arrays for the
                        // comparison below.
                        firstResult = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps an error thrown by the invoked code in an exception
                        // whose cause is the real error, so the cause is rethrown when present;
                        // otherwise the reflection failure itself is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int storedExpected = ((int[]) firstResult[1])[0];
                    int storedActual = ((int[]) firstResult[0])[0];
                    Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (android.os.Process.myTid() >> 22),
                            View.MeasureSpec.getMode(0) + 19, 114 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    byte resultNameKey = (byte) -keyTableA[14];
                    Object[] resultName = new Object[1];
                    decodeCharPool((byte) 3, resultNameKey, (byte) (resultNameKey | 0x65), resultName);
                    // Stores the new result in the field the reuse path reads, then stamps it. If
                    // the time lookup below fails, the result is already stored but the stamp
                    // keeps its stale value, so the next run refreshes again.
                    holder.getField((String) resultName[0]).set(null, firstResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class stampHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                            - 1), 19 - ExpandableListView.getPackedPositionGroup(0L),
                            Gravity.getAbsoluteGravity(0, 0) + 114);
                    // Reuses keySeed and stampSeed from the lookup above to decode the same stamp
                    // field name, so the value written here is the one read at the start of the
                    // next run.
                    byte stampNameKey = (byte) (keySeed & 7);
                    Object[] stampName = new Object[1];
                    decodeCharPool(stampNameKey, (byte) (stampNameKey << 2), stampSeed, stampName);
                    stampHolder.getField((String) stampName[0]).set(null, now);
                }
                // Equal values end the check with nothing reported, whether the result was reused
                // or just computed.
                int expected = ((int[]) firstResult[1])[0];
                int actual = ((int[]) firstResult[0])[0];
                if (actual != expected) {
                    // On a mismatch the two ints and the code 64 form the report; the second and
                    // third checks use 256 and 128. For example, element 0 holding 7 and element 1
                    // holding 9 gives a report built from (7, 9, 64).
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
                    try {
                        Object[] reportArgs = {report};
                        byte[] table = keyTableD;
                        // decodeByteTableD allocates count + 3 bytes for the reporter class name,
                        // with its offset and seed negated from keyTableD entries 17 and 29.
                        byte classOffset = (byte) -table[17];
                        byte classSeed = (byte) -table[29];
                        Object[] className = new Object[1];
                        decodeByteTableD((byte) 34, classOffset, classSeed, className);
                        Class<?> reporter = Class.forName((String) className[0]);
                        byte methodBase = table[29];
                        byte methodOffset = (byte) methodBase;
                        Object[] methodName = new Object[1];
                        // The method is looked up with a single SecurityDetection parameter, so
                        // the report must be assignable to that type. The call is static and its
                        // return value is ignored.
                        decodeByteTableD((byte) (methodBase + 1), methodOffset, (byte) (methodOffset + 1), methodName);
                        reporter.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        // Unwrapped as in the checker call, so an error thrown by the reporter
                        // ends onCreate before super.onCreate runs.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Declared outside the second check because the third check decodes its stamp field
            // name from the same three values.
            byte markerCount;
            byte markerOffset;
            byte markerSeed;
            secondCheck: {
                Object[] secondResult;
                secondResultReady: {
                    secondRefresh: {
                        try {
                            // Holder for the second check's stamp and result. Its third loader
                            // argument is built around 171 rather than the first check's 114.
                            char loaderKey = (char) (-1 - MotionEvent.axisFromString(""));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey,
                                    19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    171 - ExpandableListView.getPackedPositionType(0L));
                            // markerCount 3 gives a three-character stamp name. markerOffset and
                            // markerSeed are both 0, so decodeCharPool reads keyTableA from index
                            // 14.
                            markerCount = (byte) 3;
                            markerOffset = (byte) (markerCount - 3);
                            markerSeed = (byte) markerOffset;
                            Object[] stampName = new Object[1];
                            decodeCharPool(markerCount, markerOffset, markerSeed, stampName);
                            long lastRun = holder.getField((String) stampName[0]).getLong(null);
                            if (lastRun == -1L) {
                                break secondRefresh;
                            }
                            // Same freshness rule as the first check, with an interval of 1869
                            // instead of 1855.
                            if (lastRun + 1869L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break secondRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Fresh stamp: the stored second result is read back and compared without
                        // building the scanner.
                        Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) TextUtils.getTrimmedLength(""),
                                19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                171 - (ViewConfiguration.getTouchSlop() >> 8));
                        // The result name's count is keyTableA[15] minus one and its offset adds
                        // 5. The same formula appears wherever the second or third result is read
                        // or written.
                        byte resultCount = (byte) (keyTableA[15] - 1);
                        byte resultOffset = (byte) (resultCount + 5);
                        Object[] resultName = new Object[1];
                        decodeCharPool(resultCount, resultOffset, (byte) (resultOffset | 0x30), resultName);
                        secondResult = (Object[]) holder.getField((String) resultName[0]).get(null);
                        break secondResultReady;
                    }
                    // Same context lookup as the first check; only the numbers that feed the
                    // decoded class and method names differ.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        int classOffset = getPackageName().length() + 746367024;
                        byte classXor = (byte) (TextUtils.indexOf("", "") - 11);
                        int classLength = Color.red(0) - 106;
                        short classShift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int classSeed = 1047107479 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] className = new Object[1];
                        decodeSecret(classOffset, classXor, classLength, classShift, classSeed, className);
                        Class<?> contextSource = Class.forName((String) className[0]);
                        int methodOffset = getApplicationInfo().targetSdkVersion + 746367049;
                        byte methodXor = (byte) (super.getResources().getString(2131952569).substring(8, 9).codePointAt(0)
                                - 136);
                        int methodLength = super.getResources().getString(2131952467).substring(42, 43).length() - 107;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        short methodShift = (short) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int methodSeed = super.getResources().getString(2131952640).substring(23, 24).codePointAt(0)
                                + 1047107449;
                        Object[] methodName = new Object[1];
                        decodeSecret(methodOffset, methodXor, methodLength, methodShift, methodSeed, methodName);
                        baseContext = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context the second check is skipped entirely and control moves on to
                    // the third check.
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    // Unlike the first check, this one builds an instance: a Constructor taking a
                    // Context is cached under its own key and called with the application context,
                    // and the checking method is then called on that instance.
                    Object scanner;
                    try {
                        Object[] constructorArgs = {baseContext};
                        Object cached = ReflectiveLoader.objectCache.get(123226327);
                        if (cached == null) {
                            char loaderKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int loaderLength = 19 - KeyEvent.normalizeMetaState(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            cached = ((Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey, loaderLength,
                                    172 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.objectCache.put(123226327, cached);
                        }
                        scanner = ((Constructor) cached).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // Paths inside the app package, classes.dex through classes7.dex plus one JSON
                    // asset, passed as the String[] argument together with the identity hash.
                    String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = entries;
                        Object cached = ReflectiveLoader.objectCache.get(-1406115532);
                        if (cached == null) {
                            Class checker = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (android.os.Process.getGidForName("") + 1),
                                    18 - TextUtils.lastIndexOf("", '0'),
                                    171 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            // The scanner method's name is decoded with the first check's keySeed
                            // and stampSeed, the same arguments as that check's stamp field name,
                            // and looked up with (String[], int).
                            byte methodKey = (byte) (keySeed & 7);
                            Object[] methodName = new Object[1];
                            decodeCharPool(methodKey, (byte) (methodKey << 2), stampSeed, methodName);
                            cached = checker.getMethod((String) methodName[0], String[].class, int.class);
                            ReflectiveLoader.objectCache.put(-1406115532, cached);
                        }
                        // Called on the scanner instance, not statically.
                        secondResult = (Object[]) ((Method) cached).invoke(scanner, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char holderKey = (char) Color.green(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(holderKey,
                            19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            172 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    byte resultCount = (byte) (keyTableA[15] - 1);
                    byte resultOffset = (byte) (resultCount + 5);
                    Object[] resultName = new Object[1];
                    decodeCharPool(resultCount, resultOffset, (byte) (resultOffset | 0x30), resultName);
                    // Stores the result first and then the stamp, in the same order as the first
                    // check and with the same effect if the time lookup fails.
                    holder.getField((String) resultName[0]).set(null, secondResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    char stampKey = (char) (-1 - TextUtils.indexOf("", '0'));
                    float length = PointF.length(0.0F, 0.0F);
                    Class stampHolder = (Class) ReflectiveLoader.invokeWithCharAndInts(stampKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19,
                            170 - TextUtils.indexOf("", '0'));
                    Object[] stampName = new Object[1];
                    // Writes the stamp under the name built from the marker values, which is the
                    // field read by the lookup at the top of this check on the next run.
                    decodeCharPool(markerCount, markerOffset, markerSeed, stampName);
                    stampHolder.getField((String) stampName[0]).set(null, now);
                }
                int expected = ((int[]) secondResult[1])[0];
                int actual = ((int[]) secondResult[0])[0];
                if (actual != expected) {
                    new ArrayList<>().add((String) secondResult[2]);
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
                    try {
                        Object[] reportArgs = {report};
                        byte[] table = keyTableD;
                        byte classCount = (byte) -table[18];
                        byte classOffset = (byte) -table[29];
                        Object[] className = new Object[1];
                        decodeByteTableD(classCount, classOffset, (byte) classOffset, className);
                        Class<?> reporter = Class.forName((String) className[0]);
                        byte methodBase = table[29];
                        byte methodOffset = (byte) methodBase;
                        Object[] methodName = new Object[1];
                        decodeByteTableD((byte) (methodBase + 1), methodOffset, (byte) (methodOffset + 1), methodName);
                        reporter.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The third check has no surrounding block to break out of: when no context can be
            // found, it finishes startup itself and returns instead of skipping ahead.
            Object[] thirdResult;
            thirdResultReady: {
                thirdRefresh: {
                    try {
                        // Third holder. Its loader arguments are built around 37265, 20 and 638,
                        // and its stamp name reuses the second check's marker values.
                        char loaderKey = (char) (TextUtils.getTrimmedLength("") + 37265);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey,
                                20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                638 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        Object[] stampName = new Object[1];
                        decodeCharPool(markerCount, markerOffset, markerSeed, stampName);
                        long lastRun = holder.getField((String) stampName[0]).getLong(null);
                        if (lastRun == -1L) {
                            break thirdRefresh;
                        }
                        // Interval of 1896 for this check.
                        if (lastRun + 1896L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                            break thirdRefresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Fresh stamp: reads the stored third result, using the same field name
                    // formula as the second check.
                    Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.indexOf("", "", 0) + 37265),
                            Gravity.getAbsoluteGravity(0, 0) + 19, (android.os.Process.myTid() >> 22) + 637);
                    byte resultCount = (byte) (keyTableA[15] - 1);
                    byte resultOffset = (byte) (resultCount + 5);
                    Object[] resultName = new Object[1];
                    decodeCharPool(resultCount, resultOffset, (byte) (resultOffset | 0x30), resultName);
                    thirdResult = (Object[]) holder.getField((String) resultName[0]).get(null);
                    break thirdResultReady;
                }
                // Same context lookup once more, with its own set of numbers feeding the decoded
                // names.
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    int classOffset = super.getResources().getString(2131952442).substring(22, 23).length() + 746367055;
                    byte classXor = (byte) (getApplicationInfo().targetSdkVersion - 44);
                    int classLength = -106 - TextUtils.getOffsetAfter("", 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    short classShift = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    int classSeed = TextUtils.indexOf("", "", 0, 0) + 1047107479;
                    Object[] className = new Object[1];
                    decodeSecret(classOffset, classXor, classLength, classShift, classSeed, className);
                    Class<?> contextSource = Class.forName((String) className[0]);
                    int methodOffset = super.getResources().getString(2131952568).substring(29, 30).length() + 746367081;
                    byte methodXor = (byte) (-104 - View.resolveSizeAndState(0, 0, 0));
                    int methodLength = super.getResources().getString(2131952569).substring(8, 9).codePointAt(0) - 138;
                    short methodShift = (short) (getApplicationInfo().targetSdkVersion - 33);
                    int methodSeed = getApplicationInfo().targetSdkVersion + 1047107448;
                    Object[] methodName = new Object[1];
                    decodeSecret(methodOffset, methodXor, methodLength, methodShift, methodSeed, methodName);
                    baseContext = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                // No context: super.onCreate and the delegate's zze run here and onCreate returns,
                // so the third comparison is skipped. Any report from the first two checks has
                // already been sent by this point.
                if (baseContext == null) {
                    super.onCreate();
                    getDelegate().zze();
                    return;
                }
                // Passed as (Context, int), the application context and the identity hash, to a
                // static method cached under its own key.
                int identityHashCode = System.identityHashCode(this);
                try {
                    Object[] args = new Object[2];
                    args[1] = identityHashCode;
                    args[0] = baseContext;
                    Object cached = ReflectiveLoader.objectCache.get(502401396);
                    if (cached == null) {
                        Class checker = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37265 - TextUtils.getOffsetAfter("", 0)),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 20, TextUtils.indexOf("", '0') + 638);
                        // Name decoded with the first check's keySeed and stampSeed once again.
                        byte methodKey = (byte) (keySeed & 7);
                        Object[] methodName = new Object[1];
                        decodeCharPool(methodKey, (byte) (methodKey << 2), stampSeed, methodName);
                        cached = checker.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectiveLoader.objectCache.put(502401396, cached);
                    }
                    thirdResult = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float length = PointF.length(0.0F, 0.0F);
                Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37266
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        637 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                byte resultCount = (byte) (keyTableA[15] - 1);
                byte resultOffset = (byte) (resultCount + 5);
                Object[] resultName = new Object[1];
                decodeCharPool(resultCount, resultOffset, (byte) (resultOffset | 0x30), resultName);
                // Result stored before the stamp, as in the other two checks.
                holder.getField((String) resultName[0]).set(null, thirdResult);
                long longValue;
                try {
                    longValue = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long now = longValue;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char stampKey = (char) (37266 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int stampLength = 18 - android.os.Process.getGidForName("");
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class stampHolder = (Class) ReflectiveLoader.invokeWithCharAndInts(stampKey, stampLength,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 638);
                Object[] stampName = new Object[1];
                decodeCharPool(markerCount, markerOffset, markerSeed, stampName);
                stampHolder.getField((String) stampName[0]).set(null, now);
            }
            // A mismatch here is reported with the code 128.
            int expected = ((int[]) thirdResult[1])[0];
            int actual = ((int[]) thirdResult[0])[0];
            if (actual != expected) {
                CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
                try {
                    Object[] reportArgs = {report};
                    // This reporter lookup goes through ReflectionCache and caches the Method,
                    // while the first two checks resolve the reporter by class name on each
                    // mismatch. Every path ends in a static call that takes one SecurityDetection.
                    Object cached = ReflectionCache.methodCache.get(204093907);
                    if (cached == null) {
                        char loaderKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                        int loaderLength = 57 - View.MeasureSpec.getSize(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class reporter = (Class) ReflectionCache.invokeWithCharAndInts(loaderKey, loaderLength,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20);
                        byte methodBase = keyTableD[29];
                        byte methodOffset = (byte) methodBase;
                        Object[] methodName = new Object[1];
                        decodeByteTableD((byte) (methodBase + 1), methodOffset, (byte) (methodOffset + 1), methodName);
                        cached = reporter.getMethod((String) methodName[0], SecurityDetection.class);
                        ReflectionCache.methodCache.put(204093907, cached);
                    }
                    ((Method) cached).invoke(null, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached only after all three checks finish without throwing, whether or not any of
            // them reported a mismatch.
            super.onCreate();
            getDelegate().zze();
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw in front lets the compiler treat this as the end of
            // the method.
            throw rethrow(undeclared);
        }
    }

    /**
     * The delegate's zzf runs before super.onDestroy, while the service is still fully set up.
     */
    @Override
    public final void onDestroy() {
        getDelegate().zzf();
        super.onDestroy();
    }

    /**
     * Forwards each start request to the delegate and returns 2, which is
     * Service.START_NOT_STICKY. If the process is killed, the system does not recreate the service
     * unless new start requests arrive.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        getDelegate().zza(intent, flags, startId);
        return 2;
    }

    /**
     * Job callbacks are not supported through this service; every call throws.
     */
    @Override
    public final void zza(JobParameters jobParameters, boolean needsReschedule) {
        throw new UnsupportedOperationException();
    }

    // Decodes an obfuscated string from the static tables into out[0].
    private static void decodeSecret(int offset, byte xorKey, int lengthKey, short addKey, int seed, Object[] out) {
        // Works in three steps. First, a two-int helper gives the length from lengthKey and
        // lengthMask. If that helper returns -1, the length is read from a table entry instead.
        // Finally the characters are produced: the first by another helper, the rest by walking a
        // table backwards from a computed start index.
        try {
            // record carries state between the helper and the loop: rightValue is the table index,
            // rightChar the newest character, leftChar the previous one, and leftValue the count
            // produced so far.
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int lengthMaskValue = lengthMask;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthMaskValue;
                args[0] = lengthKey;
                // The two-int helper is cached under -1272312612 and also gives the start position
                // below. Its name comes from decodeByteTableG with all three arguments taken from
                // keyTableG[0].
                Object cached = ReflectiveLoader.objectCache.get(-1272312612);
                if (cached == null) {
                    Class helper = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.indexOf("", "", 0) + 43223),
                            ExpandableListView.getPackedPositionType(0L) + 19, 905 - TextUtils.getCapsMode("", 0, 0));
                    byte nameCount = (byte) keyTableG[0];
                    byte nameOffset = (byte) nameCount;
                    Object[] methodName = new Object[1];
                    decodeByteTableG(nameCount, nameOffset, (byte) nameOffset, methodName);
                    cached = helper.getMethod((String) methodName[0], int.class, int.class);
                    ReflectiveLoader.objectCache.put(-1272312612, cached);
                }
                length = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int adjust;
            // adjust is 1 only when the helper returned -1. It is added to the start index later,
            // so the character walk begins one entry further along.
            if (length == -1) {
                adjust = 1;
            } else {
                adjust = 0;
            }
            if (adjust != 0) {
                // When byteTable is present, each entry is first mapped through a one-int helper
                // cached under 768354895. The length itself is then read from the raw table entry.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        byte value = table[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object cached = ReflectiveLoader.objectCache.get(768354895);
                            if (cached == null) {
                                char loaderKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 37657);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                cached = ((Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18,
                                        1288 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                ReflectiveLoader.objectCache.put(768354895, cached);
                            }
                            byteValue = (Byte) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = byteValue;
                    }
                    table = decoded;
                }
                if (table != null) {
                    byte[] rawTable = byteTable;
                    int offsetMaskValue = offsetMask;
                    int position;
                    // The position comes from the same helper, given offset and offsetMask. The
                    // length becomes the masked entry there plus the masked lengthMask, narrowed
                    // to a byte, so it lies between -128 and 127.
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetMaskValue;
                        args[0] = offset;
                        Object cached = ReflectiveLoader.objectCache.get(-1272312612);
                        if (cached == null) {
                            char loaderKey = (char) (43223 - TextUtils.indexOf("", "", 0));
                            int loaderLength = 19 - TextUtils.indexOf("", "", 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class helper = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey, loaderLength,
                                    906 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte nameCount = (byte) keyTableG[0];
                            byte nameOffset = (byte) nameCount;
                            Object[] methodName = new Object[1];
                            decodeByteTableG(nameCount, nameOffset, (byte) nameOffset, methodName);
                            cached = helper.getMethod((String) methodName[0], int.class, int.class);
                            ReflectiveLoader.objectCache.put(-1272312612, cached);
                        }
                        position = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (rawTable[position] ^ 0x6aadb08bb9268aefL)
                            + (int) (lengthMask ^ 0x6aadb08bb9268aefL));
                } else {
                    // Without byteTable, the length comes from shortTable at offset plus the
                    // masked offsetMask and is narrowed to a short.
                    length = (short) ((short) (int) (shortTable[offset + (int) (offsetMask ^ 0x6aadb08bb9268aefL)]
                            ^ 0x6aadb08bb9268aefL) + (int) (lengthMask ^ 0x6aadb08bb9268aefL));
                }
            }
            // A length of zero or less skips character production entirely.
            if (length > 0) {
                // Start index for the backward walk. For example, offset 100, length 5, a masked
                // offsetMask of 0 and adjust 0 give 103; if the helper leaves rightValue
                // unchanged, the loop reads 103, 102, 101 and 100 for the four remaining
                // characters.
                record.rightValue = offset + length - 2 + (int) (offsetMask ^ 0x6aadb08bb9268aefL) + adjust;
                int seedValue = cipherSeed;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedValue;
                    args[1] = seed;
                    args[0] = record;
                    Object cached = ReflectiveLoader.objectCache.get(-1404002926);
                    if (cached == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        cached = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1), TextUtils.getCapsMode("", 0, 0) + 19,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 1269))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectiveLoader.objectCache.put(-1404002926, cached);
                    }
                    // The character helper, cached under -1404002926, receives the record, seed,
                    // cipherSeed and builder, and must leave the first character in
                    // record.rightChar. Its return value is then appended to as a StringBuilder.
                    appended = ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(record.rightChar);
                // Every later character is the previous one plus ((entry + addKey) ^ xorKey), so
                // one wrong entry shifts all characters after it. For example, 'a' (97) followed
                // by a term of 1 gives 'b' (98).
                record.leftChar = record.rightChar;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        decoded[index] = (byte) (int) (table[index] ^ 0x6aadb08bb9268aefL);
                    }
                    table = decoded;
                }
                // Whether byteTable or shortTable feeds the loop is decided once, here, from
                // whether byteTable is null.
                int useBytes = table != null ? 1 : 0;
                record.leftValue = 1;
                while (record.leftValue < length) {
                    if (useBytes != 0) {
                        byte value = (byte) (int) (byteTable[record.rightValue--] ^ 0x6aadb08bb9268aefL);
                        record.rightChar = (char) (record.leftChar + ((byte) (value + addKey) ^ xorKey));
                    } else {
                        short value = (short) (int) (shortTable[record.rightValue--] ^ 0x6aadb08bb9268aefL);
                        record.rightChar = (char) (record.leftChar + ((short) (value + addKey) ^ xorKey));
                    }
                    builder.append(record.rightChar);
                    record.leftChar = record.rightChar;
                    record.leftValue++;
                }
            }
            // The result is handed back through out[0], the same way as in the other decoders.
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 6 - count characters from keyTableA. The first character is 12525 - seed,
     * and each later one is the previous value minus the next delta minus 11, with deltas read
     * upward from index 14 - offset. For example, count 4 and offset 0 give two characters, the
     * second equal to the first minus keyTableA[14] minus 11. count must be below 6: 6 leaves a
     * zero-length array whose first write throws, and larger values fail at allocation.
     */
    private static void decodeCharPool(int count, short offset, short seed, Object[] out) {
        byte[] table = keyTableA;
        int length = 6 - count;
        int value = 12525 - seed;
        int position = 14 - offset;
        char[] chars = new char[length];
        decode: {
            int delta;
            int index;
            if (table == null) {
                delta = length;
                value = position;
                index = 0;
            } else {
                index = 0;
                chars[index] = (char) value;
                if (++index == length) {
                    break decode;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                value = value + -delta - 11;
                chars[index] = (char) value;
                if (++index == length) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(chars);
    }

    /**
     * Produces count + 3 bytes, so count must be at least -2. The first byte is seed * 63 + 36
     * truncated to 8 bits, and each next one is the previous value minus keyTableD[position] minus
     * 9, reading forward from offset + 5. For example, count 0 gives three bytes that use entries
     * offset + 5 and offset + 6.
     */
    private static void decodeByteTableD(short count, int offset, byte seed, Object[] out) {
        int value = seed * 63 + 36;
        int position = offset + 4;
        int length = count + 3;
        byte[] table = keyTableD;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            value = position + -length - 9;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // The String constructor with a high byte of 0 turns each byte into the low 8 bits
                // of one char.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index = next;
            value = value + -delta - 9;
        }
    }

    /**
     * Allocates 1 - 4 * count bytes, so count must be zero or negative: 0 gives one byte and -1
     * gives five. The first byte is 110 - 2 * offset, and each later one adds the next keyTableG
     * entry, reading forward from seed * 2 + 5, until index reaches the last slot. The bytes
     * become chars with a high byte of 0, as in decodeByteTableD.
     */
    private static void decodeByteTableG(int count, short offset, byte seed, Object[] out) {
        int value = 110 - offset * 2;
        int position = seed * 2 + 5;
        byte[] table = keyTableG;
        int scaled = count * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            index = 0;
            value = last + value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[position];
            position++;
        }
    }

    /**
     * Pass-through. Once this has run, getBaseContext returns the attached context and onCreate
     * uses it instead of the reflective fallback.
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

    /**
     * onCreate reads its resource strings through super.getResources() directly, not through this
     * override.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * The unchecked cast to T lets any Throwable, checked exceptions included, leave a method that
     * does not declare it; at the call sites T is inferred as RuntimeException. The method always
     * throws, and the RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
