/*
 * Runs three cached runtime checks each time a broadcast arrives, and only then hands the intent
 * to zzfk.zzb. Class, method and field names are rebuilt at run time by the private helpers a, b,
 * c and d. Classes and methods are fetched reflectively, and resolved Method and Constructor
 * objects are kept in shared int-keyed caches. Each check reads a stored timestamp and reuses a
 * stored result while that time is fresh; otherwise it recomputes the result from the application
 * context and writes back both result and time. A result whose current and stored ints differ
 * becomes a CodedDetectionReport passed to a reporter method, and any failure leaves onReceive
 * unchecked through rethrow$.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.SymbolEntry;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectionCache;
import dalrolia.ReflectiveLoader;
import dalrolia.SecurityDetection;

import com.google.android.gms.internal.gtm.zzfk;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class AnalyticsReceiver extends BroadcastReceiver {
    /**
     * Byte data read by d. Each step of d subtracts the next byte from a running value.
     */
    public static final byte[] $$g = {};
    public static final int $$h = 104;
    /**
     * Short data read by c. Elements 0 and 3 are also used directly in onReceive as key and seed
     * arguments when reporter names are built for check two.
     */
    public static final short[] $$d = {};
    public static final int $$e = 68;
    /**
     * Byte data read by b. Element 15 seeds name arguments throughout onReceive. Element 14,
     * negated, keys the timestamp field name for checks two and three.
     */
    public static final byte[] $$a = {};
    /**
     * Masked with 0x1f, 101 (0x65) gives 5, and 5 | 0x30 gives 53. These are the index and value
     * bases passed to b for the result field name in checks two and three.
     */
    public static final int $$b = 101;
    /**
     * Character table that a reads as a grid after passing every entry through a mapper method.
     * The field itself is left unmodified; a works on a mapped copy.
     */
    private static char[] e$s11$33 = {};
    /**
     * Key for the grid row width in a. It is mapped through the same method as the table entries
     * before use.
     */
    private static char d$s12$33 = '\u3e9a';
    /**
     * Created lazily, at most once per receiver instance, just before the intent is delegated.
     */
    private zzfk zza;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // The whole body is one try, so any Throwable leaves through rethrow$ without being
        // wrapped. This includes checked exceptions rethrown from reflective causes.
        try {
            char[] encodedClassName = {};
            byte classNameShift = (byte) (2 - (android.os.Process.myTid() >> 22));
            int classNameLength = ExpandableListView.getPackedPositionChild(0L) + 23;
            Object[] classNameResult = new Object[1];
            // The class and method names decoded here, and just below, name a static no-argument
            // method whose Long return serves as "now" in every freshness test and every stored
            // timestamp.
            a(encodedClassName, classNameShift, classNameLength, classNameResult);
            String className = (String) classNameResult[0];
            char[] encodedMethodName = {};
            byte methodNameShift = (byte) (ExpandableListView.getPackedPositionType(0L) + 33);
            int methodNameLength = View.combineMeasuredStates(0, 0) + 15;
            Object[] methodNameResult = new Object[1];
            a(encodedMethodName, methodNameShift, methodNameLength, methodNameResult);
            String methodName = (String) methodNameResult[0];
            byte[] byteData;
            byte nameBase;
            // Each check reuses its stored result while the stored time plus its interval is not before now.
            checkOne: {
                Object[] checkResult;
                // Breaking haveResultOne jumps straight to the comparison with a reused result.
                // Breaking refreshOne falls through to the recompute path.
                haveResultOne: {
                    refreshOne: {
                        long expiry;
                        long now;
                        try {
                            // Fetches the holder class whose static fields keep check one's last
                            // timestamp and last result.
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) View.MeasureSpec.getMode(0),
                                    android.os.Process.getGidForName("") + 20,
                                    114 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            // byteData and nameBase are assigned before any branch. Checks two and
                            // three read them later, and every path out of checkOne passes this
                            // point first.
                            byteData = $$a;
                            byte seed = byteData[15];
                            nameBase = (byte) 53;
                            Object[] nameResult = new Object[1];
                            b((byte) (seed + 1), nameBase, (byte) seed, nameResult);
                            // getLong(null) reads a static field. A value of -1 marks that no
                            // check has run yet and sends control to the recompute path.
                            long lastCheck = holderClass.getField((String) nameResult[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break refreshOne;
                            }
                            // Example: a stored time of 10000 gives an expiry of 12041. A now of
                            // 12000 reuses the stored result; a now of 12042 recomputes it. An
                            // equal now still counts as fresh because the test is >=.
                            expiry = lastCheck + 2041L;
                            now = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                        } catch (Exception e) {
                            // Any reflective failure while reading the time becomes a bare
                            // RuntimeException, and its cause is not kept.
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            char lookupChar = (char) View.getDefaultSize(0, 0);
                            int lookupStart = ExpandableListView.getPackedPositionGroup(0L) + 19;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(lookupChar, lookupStart,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 114);
                            byte seed = byteData[15];
                            byte nameKey = (byte) (seed - 1);
                            Object[] nameResult = new Object[1];
                            b(nameKey, (byte) (nameKey | 0x6f), (byte) (seed - 1), nameResult);
                            // Reads the stored Object[] result from the static field named by the
                            // same b arguments used where a refreshed result is written.
                            checkResult = (Object[]) holderClass.getField((String) nameResult[0]).get(null);
                            break haveResultOne;
                        }
                    }
                    Context applicationContext;
                    // applicationContext falls back to context itself only when context is null.
                    // It is therefore null exactly when context is null or getApplicationContext
                    // returns null.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break checkOne;
                    }
                    // The receiver's identity hash is passed to the check method as an int
                    // argument.
                    int identityHashCode = System.identityHashCode(this);
                    char[] encodedName = {};
                    byte nameShift = (byte) (ImageFormat.getBitsPerPixel(0) + 119);
                    int nameLength = android.os.Process.getGidForName("") + 65;
                    String[] names = new String[1];
                    Object[] encodedNameResult = new Object[1];
                    a(encodedName, nameShift, nameLength, encodedNameResult);
                    // The single decoded name is wrapped in a one-element array to match the
                    // String[] parameter.
                    names[0] = (String) encodedNameResult[0];
                    try {
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = names;
                        args[0] = applicationContext;
                        // The Method is resolved once under key 1574826886 and reused on later
                        // broadcasts. On a miss, the holder class is fetched and the method is
                        // resolved by name with parameters (Context, String[], int, int).
                        Object cached = ReflectiveLoader.objectCache.get(1574826886);
                        if (cached == null) {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) View.MeasureSpec.getSize(0),
                                    (android.os.Process.myTid() >> 22) + 19, 114 - TextUtils.getCapsMode("", 0, 0));
                            byte seed = byteData[15];
                            byte nameKey = (byte) (seed - 1);
                            Object[] nameResult = new Object[1];
                            b(nameKey, (byte) (nameKey | 0x6f), (byte) (seed - 1), nameResult);
                            cached = holderClass.getMethod((String) nameResult[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.objectCache.put(1574826886, cached);
                        }
                        // Invoked statically. The argument order matches the parameter list:
                        // context, names, identity hash, then 1.
                        checkResult = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invocation wraps the target's exception in
                        // InvocationTargetException. Rethrowing getCause passes the check's own
                        // exception outward; only when there is no cause is the reflection error
                        // itself thrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int resultSecond = ((int[]) checkResult[1])[0];
                    int resultFirst = ((int[]) checkResult[0])[0];
                    Class resultHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                            18 - android.os.Process.getGidForName(""), KeyEvent.keyCodeFromString("") + 114);
                    byte seed = byteData[15];
                    byte nameKey = (byte) (seed - 1);
                    Object[] fieldNameResult = new Object[1];
                    b(nameKey, (byte) (nameKey | 0x6f), (byte) (seed - 1), fieldNameResult);
                    // The fresh result is stored before its timestamp. The time that marks a
                    // result fresh is therefore written only after that result is in place.
                    resultHolder.getField((String) fieldNameResult[0]).set(null, checkResult);
                    long now;
                    try {
                        now = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object. The value goes into the same static
                    // field read by getLong at the top of this check.
                    Long timestamp = now;
                    char lookupChar = (char) View.combineMeasuredStates(0, 0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class timeHolder = (Class) ReflectiveLoader.invokeWithCharAndInts(lookupChar,
                            20 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            113 - ExpandableListView.getPackedPositionChild(0L));
                    byte timeSeed = byteData[15];
                    Object[] timeFieldResult = new Object[1];
                    b((byte) (timeSeed + 1), nameBase, (byte) timeSeed, timeFieldResult);
                    timeHolder.getField((String) timeFieldResult[0]).set(null, timestamp);
                }
                // Index 1 holds the stored value and index 0 the current one, each as the first
                // element of an int[]. Any difference triggers a report, whether the result was
                // reused or just computed.
                int storedValue = ((int[]) checkResult[1])[0];
                int currentValue = ((int[]) checkResult[0])[0];
                if (currentValue != storedValue) {
                    // The third argument, 64, identifies check one's report. Check two uses 256
                    // and check three uses 128.
                    CodedDetectionReport report = new CodedDetectionReport(currentValue, storedValue, 64);
                    try {
                        Object[] args = {report};
                        byte shortSeed = (byte) $$d[0];
                        Object[] reporterNameResult = new Object[1];
                        // The reporter class name and method name both come from c. The method is
                        // looked up on every report, with a single SecurityDetection parameter,
                        // and invoked statically.
                        c((byte) 22, shortSeed, (byte) (shortSeed + 5), reporterNameResult);
                        Class<?> reporterClass = Class.forName((String) reporterNameResult[0]);
                        byte methodKey = (byte) 41;
                        Object[] reportMethodResult = new Object[1];
                        c(methodKey, (byte) (methodKey >>> 1), (byte) 26, reportMethodResult);
                        reporterClass.getMethod((String) reportMethodResult[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Check two follows the same timestamp, refresh and compare pattern, with an interval
            // of 1885. Its check runs on an instance built from the application context instead of
            // a static method.
            checkTwo: {
                Object[] checkResult;
                haveResultTwo: {
                    refreshTwo: {
                        long expiry;
                        long now;
                        try {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) TextUtils.getOffsetAfter("", 0), 19 - Color.red(0),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 171);
                            // The negated byteData[14] and byteData[15] minus 1 name the timestamp
                            // field. Check three builds its timestamp field name the same way.
                            byte nameKey = (byte) -byteData[14];
                            byte nameSeed = (byte) (byteData[15] - 1);
                            Object[] nameResult = new Object[1];
                            b(nameKey, nameSeed, (byte) nameSeed, nameResult);
                            long lastCheck = holderClass.getField((String) nameResult[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break refreshTwo;
                            }
                            // Example: a stored time of 5000 stays fresh while now is at most
                            // 6885.
                            expiry = lastCheck + 1885L;
                            now = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) Color.alpha(0),
                                    19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    171 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            // Gives b an index base of 5, a value base of 53 and a length base of
                            // 3. That yields a six-character field name built from $$a[9] through
                            // $$a[13].
                            byte nameKey = (byte) ($$b & 0x1f);
                            Object[] nameResult = new Object[1];
                            b(nameKey, (byte) (nameKey | 0x30), (byte) 3, nameResult);
                            checkResult = (Object[]) holderClass.getField((String) nameResult[0]).get(null);
                            break haveResultTwo;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break checkTwo;
                    }
                    Object instance;
                    try {
                        Object[] constructorArgs = {applicationContext};
                        // The Context constructor is cached under key 123226327. A new instance is
                        // still created on every refresh; only the Constructor object is reused.
                        Object cached = ReflectiveLoader.objectCache.get(123226327);
                        if (cached == null) {
                            cached = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) (-1 - MotionEvent.axisFromString("")),
                                    KeyEvent.keyCodeFromString("") + 19,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 171))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.objectCache.put(123226327, cached);
                        }
                        instance = ((Constructor) cached).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // Entry names handed to the check method as a String[], together with the
                    // receiver's identity hash.
                    String[] files = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = files;
                        // The (String[], int) method is cached under key -1406115532. It is
                        // invoked on the new instance, whereas checks one and three invoke their
                        // methods statically.
                        Object cached = ReflectiveLoader.objectCache.get(-1406115532);
                        if (cached == null) {
                            char lookupChar = (char) (android.os.Process.myTid() >> 22);
                            int lookupStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 19;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts(lookupChar, lookupStart,
                                    171 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1));
                            byte seed = byteData[15];
                            Object[] nameResult = new Object[1];
                            b((byte) (seed + 1), nameBase, (byte) seed, nameResult);
                            cached = checkerClass.getMethod((String) nameResult[0], String[].class, int.class);
                            ReflectiveLoader.objectCache.put(-1406115532, cached);
                        }
                        checkResult = (Object[]) ((Method) cached).invoke(instance, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char lookupChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class resultHolder = (Class) ReflectiveLoader.invokeWithCharAndInts(lookupChar,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 19,
                            171 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                    byte nameKey = (byte) ($$b & 0x1f);
                    Object[] fieldNameResult = new Object[1];
                    b(nameKey, (byte) (nameKey | 0x30), (byte) 3, fieldNameResult);
                    // Stores the refreshed result in the static field read on the reuse path
                    // above.
                    resultHolder.getField((String) fieldNameResult[0]).set(null, checkResult);
                    long now;
                    try {
                        now = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (android.os.Process.getGidForName("") + 1),
                            19 - (android.os.Process.myTid() >> 22),
                            ExpandableListView.getPackedPositionGroup(0L) + 171);
                    byte timeKey = (byte) -byteData[14];
                    byte timeSeed = (byte) (byteData[15] - 1);
                    Object[] timeFieldResult = new Object[1];
                    b(timeKey, timeSeed, (byte) timeSeed, timeFieldResult);
                    // Records the refresh time, so the next broadcast within 1885 of it reuses
                    // this result.
                    timeHolder.getField((String) timeFieldResult[0]).set(null, timestamp);
                }
                // Same comparison as check one: current at index 0, stored at index 1.
                int storedValue = ((int[]) checkResult[1])[0];
                int currentValue = ((int[]) checkResult[0])[0];
                if (currentValue != storedValue) {
                    new ArrayList<>().add((String) checkResult[2]);
                    // Code 256 marks this report as coming from check two.
                    CodedDetectionReport report = new CodedDetectionReport(currentValue, storedValue, 256);
                    try {
                        Object[] args = {report};
                        short[] shortData = $$d;
                        // The reporter class name arguments come from $$d[3] negated and then
                        // masked with 0x1d. The method name arguments come from $$d[0] and that
                        // value ORed with 0xb.
                        byte classKey = (byte) -shortData[3];
                        byte classSeed = (byte) (classKey & 0x1d);
                        Object[] reporterNameResult = new Object[1];
                        c(classKey, classSeed, (byte) classSeed, reporterNameResult);
                        Class<?> reporterClass = Class.forName((String) reporterNameResult[0]);
                        short methodSeed = shortData[0];
                        byte methodKey = (byte) methodSeed;
                        Object[] reportMethodResult = new Object[1];
                        c(methodKey, (byte) (methodKey | 0xb), (byte) methodSeed, reportMethodResult);
                        reporterClass.getMethod((String) reportMethodResult[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Check three uses an interval of 1964, a static (Context, int) check method and
            // report code 128.
            checkThree: {
                Object[] checkResult;
                haveResultThree: {
                    refreshThree: {
                        long expiry;
                        long now;
                        try {
                            char lookupChar = (char) (MotionEvent.axisFromString("") + 37266);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(lookupChar,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 637);
                            byte nameKey = (byte) -byteData[14];
                            byte nameSeed = (byte) (byteData[15] - 1);
                            Object[] nameResult = new Object[1];
                            b(nameKey, nameSeed, (byte) nameSeed, nameResult);
                            long lastCheck = holderClass.getField((String) nameResult[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break refreshThree;
                            }
                            // Example: a stored time of 20000 stays fresh while now is at most
                            // 21964.
                            expiry = lastCheck + 1964L;
                            now = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37265 - Gravity.getAbsoluteGravity(0, 0)),
                                    Color.red(0) + 19, ExpandableListView.getPackedPositionGroup(0L) + 637);
                            byte nameKey = (byte) ($$b & 0x1f);
                            Object[] nameResult = new Object[1];
                            b(nameKey, (byte) (nameKey | 0x30), (byte) 3, nameResult);
                            checkResult = (Object[]) holderClass.getField((String) nameResult[0]).get(null);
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
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = applicationContext;
                        // The static (Context, int) method is cached under key 502401396 in the
                        // same cache the other checks use.
                        Object cached = ReflectiveLoader.objectCache.get(502401396);
                        if (cached == null) {
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.getCapsMode("", 0, 0) + 37265),
                                    19 - (KeyEvent.getMaxKeyCode() >> 16),
                                    637 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte seed = byteData[15];
                            Object[] nameResult = new Object[1];
                            b((byte) (seed + 1), nameBase, (byte) seed, nameResult);
                            cached = checkerClass.getMethod((String) nameResult[0], Context.class, int.class);
                            ReflectiveLoader.objectCache.put(502401396, cached);
                        }
                        checkResult = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char lookupChar = (char) (Color.red(0) + 37265);
                    int lookupStart = 19 - Drawable.resolveOpacity(0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class resultHolder = (Class) ReflectiveLoader.invokeWithCharAndInts(lookupChar, lookupStart,
                            638 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    byte nameKey = (byte) ($$b & 0x1f);
                    Object[] fieldNameResult = new Object[1];
                    b(nameKey, (byte) (nameKey | 0x30), (byte) 3, fieldNameResult);
                    // Stores the refreshed result for reuse on later broadcasts within the
                    // interval.
                    resultHolder.getField((String) fieldNameResult[0]).set(null, checkResult);
                    long now;
                    try {
                        now = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37265 - KeyEvent.getDeadChar(0, 0)),
                            (byte) KeyEvent.getModifierMetaStateMask() + 20, KeyEvent.keyCodeFromString("") + 637);
                    byte timeKey = (byte) -byteData[14];
                    byte timeSeed = (byte) (byteData[15] - 1);
                    Object[] timeFieldResult = new Object[1];
                    b(timeKey, timeSeed, (byte) timeSeed, timeFieldResult);
                    // Records the refresh time, completing the write-back that the freshness test
                    // at the top of this check depends on.
                    timeHolder.getField((String) timeFieldResult[0]).set(null, timestamp);
                }
                int storedValue = ((int[]) checkResult[1])[0];
                int currentValue = ((int[]) checkResult[0])[0];
                if (currentValue != storedValue) {
                    CodedDetectionReport report = new CodedDetectionReport(currentValue, storedValue, 128);
                    try {
                        Object[] args = {report};
                        // This reporter Method is cached in ReflectionCache.cache under 204093907,
                        // a separate cache from ReflectiveLoader.objectCache. It is resolved
                        // through ReflectionCache.findClass.
                        Object cached = ReflectionCache.cache.get(204093907);
                        if (cached == null) {
                            Class reporterClass = (Class) ReflectionCache.findClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16), 57 - View.getDefaultSize(0, 0), 19 - Gravity.getAbsoluteGravity(0, 0));
                            byte methodKey = (byte) 41;
                            Object[] reportMethodResult = new Object[1];
                            // Same c arguments as check one's reporter method name: 41, 41 >>> 1 =
                            // 20, and 26.
                            c(methodKey, (byte) (methodKey >>> 1), (byte) 26, reportMethodResult);
                            cached = reporterClass.getMethod((String) reportMethodResult[0], SecurityDetection.class);
                            ReflectionCache.cache.put(204093907, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // zza is kept across broadcasts for this receiver instance.
            if (zza == null) {
                zza = new zzfk();
            }
            // Reached only when none of the checks threw. A mismatch report by itself does not
            // stop delegation.
            zzfk.zzb(context, intent);
        } catch (Throwable throwable) {
            // rethrow$ rethrows the original throwable unchanged; the throw keyword here only
            // satisfies the compiler.
            throw rethrow$(throwable);
        }
    }

    // Decodes character pairs through the grid held in e$s11$33, whose row width comes from d$s12$33.
    private static void a(char[] encoded, byte shift, int length, Object[] result) {
        try {
            // grid carries the state of each pair. letterB is the index of the pair's first
            // character, codeB and letterA hold its two encoded characters, and the remaining
            // fields are read after the lookup call to select table positions.
            SymbolEntry grid = new SymbolEntry();
            char[] table = e$s11$33;
            // The same mapper key serves the table entries and the width, so the mapper Method is
            // resolved at most once and then shared.
            Integer mapperKey = 2120947869;
            // If the table field is null, mapping is skipped and table stays null.
            if (table != null) {
                int tableLength = table.length;
                char[] mappedTable = new char[tableLength];
                // Every entry is passed through the mapper into a new array, so each call of a
                // works on a freshly mapped copy.
                for (int index = 0; index < tableLength; index++) {
                    char original = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) original};
                        Object cached = ReflectiveLoader.objectCache.get(mapperKey);
                        if (cached == null) {
                            char lookupChar = (char) Color.argb(0, 0, 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class mapperClass = (Class) ReflectiveLoader.invokeWithCharAndInts(lookupChar,
                                    25 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    337 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte nameKey = (byte) 0;
                            byte nameStart = (byte) (nameKey - 1);
                            Object[] nameResult = new Object[1];
                            // With a length base of 0, d produces a one-character name without
                            // reading $$g.
                            d(nameKey, nameStart, (byte) (nameStart + 1), nameResult);
                            cached = mapperClass.getMethod((String) nameResult[0], int.class);
                            ReflectiveLoader.objectCache.put(mapperKey, cached);
                        }
                        mapped = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedTable[index] = mapped;
                }
                table = mappedTable;
            }
            char widthKey = d$s12$33;
            char gridWidth;
            try {
                Object[] args = {(int) widthKey};
                Object cached = ReflectiveLoader.objectCache.get(mapperKey);
                if (cached == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    Class mapperClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (KeyEvent.getMaxKeyCode() >> 16) + 24, TextUtils.getTrimmedLength("") + 337);
                    byte nameKey = (byte) 0;
                    byte nameStart = (byte) (nameKey - 1);
                    Object[] nameResult = new Object[1];
                    d(nameKey, nameStart, (byte) (nameStart + 1), nameResult);
                    cached = mapperClass.getMethod((String) nameResult[0], int.class);
                    ReflectiveLoader.objectCache.put(mapperKey, cached);
                }
                // The mapped character is used as the row width for every table position computed
                // below.
                gridWidth = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[length];
            int pairLength;
            // With an odd length, the last character has no partner and is decoded by subtracting
            // shift alone. Example: for length 7, pairs cover indices 0 to 5 and index 6 is
            // shifted.
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - shift);
            } else {
                pairLength = length;
            }
            // When length is 1, pairLength is 0, so no pair is processed and only the final XOR
            // step runs.
            if (pairLength > 1) {
                grid.letterB = 0;
                while (grid.letterB < pairLength) {
                    grid.codeB = encoded[grid.letterB];
                    grid.letterA = encoded[grid.letterB + 1];
                    // A pair of identical characters skips the table entirely; both are simply
                    // shifted down by shift.
                    if (grid.codeB == grid.letterA) {
                        decoded[grid.letterB] = (char) (grid.codeB - shift);
                        decoded[grid.letterB + 1] = (char) (grid.letterA - shift);
                    } else {
                        int lookupResult;
                        try {
                            // The 13 arguments interleave grid and the width in the order of the
                            // resolved parameter list: two objects, an int, and so on.
                            Object[] args = new Object[13];
                            args[12] = grid;
                            args[11] = (int) gridWidth;
                            args[10] = grid;
                            args[9] = grid;
                            args[8] = (int) gridWidth;
                            args[7] = grid;
                            args[6] = grid;
                            args[5] = (int) gridWidth;
                            args[4] = grid;
                            args[3] = grid;
                            args[2] = (int) gridWidth;
                            args[1] = grid;
                            args[0] = grid;
                            Object cached = ReflectiveLoader.objectCache.get(-1007266079);
                            if (cached == null) {
                                cached = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) (15389 - TextUtils.indexOf("", "", 0, 0)),
                                        19 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.getCapsMode("", 0, 0) + 1402))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectiveLoader.objectCache.put(-1007266079, cached);
                            }
                            lookupResult = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The pair is decoded in one of three ways, depending on whether the
                        // lookup result equals grid.total and, if not, whether codeA equals
                        // countA.
                        if (lookupResult == grid.total) {
                            int firstPosition;
                            try {
                                Object[] args = new Object[11];
                                args[10] = grid;
                                args[9] = (int) gridWidth;
                                args[8] = grid;
                                args[7] = (int) gridWidth;
                                args[6] = (int) gridWidth;
                                args[5] = grid;
                                args[4] = grid;
                                args[3] = (int) gridWidth;
                                args[2] = (int) gridWidth;
                                args[1] = grid;
                                args[0] = grid;
                                Object cached = ReflectiveLoader.objectCache.get(756843204);
                                if (cached == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class positionClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (43533
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                            19 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1),
                                            152 - TextUtils.getTrimmedLength(""));
                                    byte nameKey = (byte) 0;
                                    byte nameStart = (byte) (nameKey - 1);
                                    Object[] nameResult = new Object[1];
                                    d(nameKey, nameStart, (byte) -nameStart, nameResult);
                                    cached = positionClass.getMethod((String) nameResult[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectiveLoader.objectCache.put(756843204, cached);
                                }
                                firstPosition = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The table is row-major with width gridWidth. The second character is
                            // therefore read at row countA, column total.
                            int secondPosition = grid.countA * gridWidth + grid.total;
                            decoded[grid.letterB] = table[firstPosition];
                            decoded[grid.letterB + 1] = table[secondPosition];
                        } else if (grid.codeA == grid.countA) {
                            // Both columns step back one place and wrap around. Adding width minus
                            // 1 before the modulo keeps the value non-negative. Example: with
                            // width 5, column 0 becomes 4 and column 3 becomes 2.
                            grid.countB = (grid.countB + gridWidth - 1) % gridWidth;
                            grid.total = (grid.total + gridWidth - 1) % gridWidth;
                            int firstPosition = grid.codeA * gridWidth + grid.countB;
                            int secondPosition = grid.countA * gridWidth + grid.total;
                            decoded[grid.letterB] = table[firstPosition];
                            decoded[grid.letterB + 1] = table[secondPosition];
                        } else {
                            // The rows keep their own index but swap columns. Example: with width
                            // 5, codeA 1, countB 2, countA 3 and total 4, the positions are 1*5+4
                            // = 9 and 3*5+2 = 17.
                            int firstPosition = grid.codeA * gridWidth + grid.total;
                            int secondPosition = grid.countA * gridWidth + grid.countB;
                            decoded[grid.letterB] = table[firstPosition];
                            decoded[grid.letterB + 1] = table[secondPosition];
                        }
                    }
                    // Moves to the next pair. pairLength is even, so this never skips past its
                    // end.
                    grid.letterB += 2;
                }
            }
            for (int index = 0; index < length; index++) {
                // Applied to every character last, including the unpaired trailing one, so all
                // prior decoding produces the pre-XOR values.
                decoded[index] ^= 0x359a;
            }
            result[0] = new String(decoded);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Builds a string from a running value. The first char is 12525 minus valueBase, and each
     * later char subtracts the next $$a byte plus 11. Length is lengthBase plus 3, and reading
     * starts at indexBase plus 4. Example: index base 5 and length base 3 give six chars from
     * bytes $$a[9] to $$a[13].
     */
    private static void b(int indexBase, int valueBase, short lengthBase, Object[] result) {
        byte[] data = $$a;
        int index = indexBase + 4;
        int length = lengthBase + 3;
        int value = 12525 - valueBase;
        char[] chars = new char[length];
        int position;
        if (data == null) {
            int previous = index;
            index++;
            value = previous + -length - 11;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (char) value;
            // Each char is written before the end test, so only length minus 1 bytes are read from
            // data.
            if (next == length) {
                result[0] = new String(chars);
                return;
            }
            byte delta = data[index];
            index++;
            // The char cast keeps only the low 16 bits, so the running value may wrap without
            // affecting the result.
            value = value + -delta - 11;
            position = next;
        }
    }

    /**
     * Builds a string of 23 minus lengthBase chars. The first char is 114 minus 3 times valueBase,
     * and each later char is the previous one minus the next $$d element plus 6171. index starts
     * at 45 minus indexBase and increments before use. Example: an index base of 22 reads $$d[23]
     * onward.
     */
    private static void c(int indexBase, short lengthBase, short valueBase, Object[] result) {
        int index = 45 - indexBase;
        short[] data = $$d;
        int value = 114 - valueBase * 3;
        int length = 23 - lengthBase;
        char[] chars = new char[length];
        int position;
        if (data == null) {
            value = length + -value + 6171;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            chars[position] = (char) value;
            // Position advances after each write, and the string is returned as soon as all chars
            // are filled.
            if (++position == length) {
                result[0] = new String(chars);
                return;
            }
            value = value + -data[index] + 6171;
        }
    }

    /**
     * Produces 2 times lengthBase plus 1 bytes. The first is valueBase times 6 plus 67, and each
     * later one subtracts the next $$g byte. index starts at indexBase plus 4 and increments
     * before each read. With a length base of 0 it writes one byte and never reads $$g.
     */
    private static void d(byte lengthBase, int indexBase, short valueBase, Object[] result) {
        int lastPosition = lengthBase * 2;
        byte[] data = $$g;
        int index = indexBase + 4;
        int value = valueBase * 6 + 67;
        byte[] bytes = new byte[lastPosition + 1];
        int position;
        if (data == null) {
            position = 0;
            value += -lastPosition;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == lastPosition) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into a
                // char from 0 to 255 using its unsigned value, without any charset.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            position++;
            value += -delta;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site and the cast is erased, so any
     * Throwable, checked or not, propagates unchanged. The declared return type lets callers write
     * throw rethrow$(t), although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
