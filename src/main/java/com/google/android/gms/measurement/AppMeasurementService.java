/*
 * Runs an Android service whose lifecycle callbacks are forwarded to a lazily built zzkg helper,
 * which calls back through the zzkf methods to finish wakeful intents and stop the service. Before
 * the service's own creation, onCreate runs three checks in turn. Each check reuses a result array
 * kept in a static field of a reflectively loaded class unless its stored timestamp is -1 or too
 * old; otherwise it recomputes the array through a reflectively found method and stores the
 * result, then the time. When a result's two codes differ, a CodedDetectionReport goes to a
 * handler. Class, method and field names come from the private decoders at run time.
 */
package com.google.android.gms.measurement;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.BlockCipher;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import com.google.android.gms.measurement.internal.zzkf;
import com.google.android.gms.measurement.internal.zzkg;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Implementing zzkf lets the zzkg helper call back into the service through zza, zzb and zzc. The
 * helper receives this service in its constructor.
 */
public final class AppMeasurementService extends Service implements zzkf {
    /**
     * Source of the deltas for decodePadString. With the arguments every caller in this class
     * passes, decodePadString never reads it.
     */
    public static final byte[] padBytes = {};
    public static final int shiftAmount;
    /**
     * Delta table for decodeKeyString. onCreate reads its entries 18, 29, 31 and 54 to build the
     * arguments for the handler class and method names.
     */
    public static final byte[] keyBytes;
    public static final int keySeed;
    /**
     * Delta table for decodeDataString. onCreate reads entries 0, 11 and 15 of it to derive the
     * offsets and start values for the field and method names it looks up.
     */
    public static final byte[] dataBytes;
    /**
     * Masked in onCreate to fixed decode offsets: 77 & 0x3a is 8, and 8 >>> 2 is 2, while 77 &
     * 0x17 is 5.
     */
    public static final int seedValue;
    /**
     * Round keys for decodeIntArrayString. Each call passes every entry through a reflective
     * int-to-int transform into new local arrays, so the stored array itself is not changed.
     */
    private static int[] lookupTable;
    /**
     * Created on first use by zzd and reused by every later callback.
     */
    private zzkg zza;

    static {
        shiftAmount = 56;
        keyBytes = new byte[]{};
        keySeed = 207;
        dataBytes = new byte[]{};
        seedValue = 77;
        lookupTable = new int[]{};
    }

    private final zzkg zzd() {
        // The null test builds the helper once. onCreate reaches it only after all three checks
        // have run.
        if (zza == null) {
            zza = new zzkg(this);
        }
        return zza;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Whatever binder zzb builds for the intent is returned to the binding client unchanged.
        return zzd().zzb(intent);
    }

    @Override
    public void onCreate() {
        // Any Throwable from the reflective calls below, checked ones included, leaves through
        // rethrowUnchecked unwrapped, since onCreate cannot declare checked exceptions.
        try {
            int[] iNameConfig = {};
            Object[] cNameConfig = new Object[1];
            // The kept output length depends on the app's target SDK: for a target of 30 the
            // decoder keeps 19 characters of its padded output. This name and the method name
            // below form a static no-argument method returning Long, which every check uses as its
            // clock.
            decodeIntArrayString(iNameConfig, super.getApplicationInfo().targetSdkVersion - 11, cNameConfig);
            String apiCheckClassName = (String) cNameConfig[0];
            int[] iMethodConfig = {};
            Object[] cMethodConfig = new Object[1];
            // Here the kept length is the package name's length minus 17, so a 25-character
            // package name keeps 8 characters.
            decodeIntArrayString(iMethodConfig, super.getPackageName().length() - 17, cMethodConfig);
            String rtCheckMethodName = (String) cMethodConfig[0];
            int seed;
            byte[] data;
            // Breaking out of checkOne skips the rest of the first check, including the code
            // comparison and any report.
            checkOne: {
                Object[] checkResult;
                // Breaking out of checkOneLoaded means checkResult has been filled, either from
                // the stored field or freshly computed, and control goes on to the comparison.
                checkOneLoaded: {
                    // Reuses the stored result unless it is missing or outdated
                    checkOneRefresh: {
                        // Any failure while reading the stored timestamp or the clock becomes a
                        // bare RuntimeException with no message or cause, and ends onCreate.
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The platform values here only feed constants. With a positive scroll
                            // friction the sign is 1 and the selector is 0, a default delay under
                            // 65536 shifts to 0 so the length is 19, and a zero fraction gives
                            // 114. Under ordinary platform values every class lookup in this check
                            // works out to that same triple, so they all reach one class.
                            char selector = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                            int nameLength = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(selector, nameLength,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 114);
                            seed = seedValue;
                            // The pair 8 and 2 derived from seedValue names the timestamp field
                            // here and again when the time is written after a refresh.
                            byte first = (byte) (seed & 0x3a);
                            data = dataBytes;
                            byte second = (byte) data[11];
                            Object[] fieldName = new Object[1];
                            decodeDataString(first, (byte) (first >>> 2), second, fieldName);
                            // A stored value of -1 is treated as no stored result and forces a
                            // refresh.
                            long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break checkOneRefresh;
                            }
                            // A stored result expires once 2027 clock units have passed. A
                            // timestamp of 10000 is reused while the clock reads up to 12027 and
                            // refreshed from 12028 on.
                            if (timestamp + 2027L < (Long) Class.forName(apiCheckClassName).getDeclaredMethod(rtCheckMethodName).invoke(null)) {
                                break checkOneRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Reached only when the timestamp is neither -1 nor expired, so the stored
                        // result array is loaded instead of recomputed.
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char selector = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int nameLength = 19 - ExpandableListView.getPackedPositionType(0L);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(selector, nameLength,
                                115 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        // The result field name comes from the negated entry 15, length adjust 3
                        // and entry 0. The same arguments name the compute method and the result
                        // field during a refresh, so the field and the method share one name.
                        byte first = (byte) -data[15];
                        byte second = (byte) data[0];
                        Object[] fieldName = new Object[1];
                        decodeDataString(first, (byte) 3, second, fieldName);
                        // The loaded value must be an Object[] whose first two elements are int[],
                        // because the comparison after the block reads element 0 of each.
                        checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break checkOneLoaded;
                    }
                    // Refresh path: the compute call needs a Context. When the service has no base
                    // context yet, one is fetched from a static no-argument method of a class
                    // named by decoded strings.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        int[] classConfig = {};
                        // A thread priority lies between -20 and 19, so adding 20 gives 0 to 39
                        // and shifting by 6 gives 0, making the kept length 26.
                        int classNameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 26;
                        Object[] className = new Object[1];
                        decodeIntArrayString(classConfig, classNameLength, className);
                        Class<?> contextSource = Class.forName((String) className[0]);
                        int[] methodConfig = {};
                        // The kept length here depends on the fourth code point of the first 20
                        // characters of an app string resource, so changing that resource text
                        // changes the decoded method name.
                        int methodNameLength = super.getResources().getString(2131952151).substring(0, 20).codePointAt(3) - 98;
                        Object[] methodName = new Object[1];
                        decodeIntArrayString(methodConfig, methodNameLength, methodName);
                        baseContext = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        // All three checks work with the application context rather than the base
                        // context or whatever the static method returned.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without any context the first check is skipped without a report, and the
                        // second begins.
                        break checkOne;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    int[] pathConfig = {};
                    // The single path passed to the check is decoded with a kept length of the
                    // package name's length plus 32.
                    int pathLength = getPackageName().length() + 32;
                    String[] paths = new String[1];
                    Object[] path = new Object[1];
                    decodeIntArrayString(pathConfig, pathLength, path);
                    paths[0] = (String) path[0];
                    try {
                        Object[] args = new Object[4];
                        // Arguments follow the looked-up signature (Context, String[], int, int):
                        // the context, the one-path array, the service's identity hash and the
                        // constant 1.
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = paths;
                        args[0] = baseContext;
                        // The reflective Method is cached under a fixed integer key in
                        // ReflectiveLoader.cache, so the class and name lookup below runs only
                        // while the cache has no entry.
                        Object method = ReflectiveLoader.cache.get(1574826886);
                        if (method == null) {
                            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    View.MeasureSpec.getMode(0) + 19, 114 - TextUtils.getOffsetAfter("", 0));
                            byte first = (byte) -data[15];
                            byte second = (byte) data[0];
                            Object[] methodName = new Object[1];
                            decodeDataString(first, (byte) 3, second, methodName);
                            method = holder.getMethod((String) methodName[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.cache.put(1574826886, method);
                        }
                        // The target is static, hence the null receiver. Its returned Object[]
                        // becomes checkResult for the comparison below.
                        checkResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int freshExpected = ((int[]) checkResult[1])[0];
                    int freshActual = ((int[]) checkResult[0])[0];
                    char selector = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(selector,
                            20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            Gravity.getAbsoluteGravity(0, 0) + 114);
                    byte first = (byte) -data[15];
                    byte second = (byte) data[0];
                    Object[] fieldName = new Object[1];
                    decodeDataString(first, (byte) 3, second, fieldName);
                    // The fresh result is stored before its timestamp, so whenever a new timestamp
                    // is visible the matching result is already in place.
                    holder.getField((String) fieldName[0]).set(null, checkResult);
                    long longValue;
                    try {
                        // The clock is read again after the compute call, so the stored time marks
                        // when the result was saved rather than when the refresh began.
                        longValue = (Long) Class.forName(apiCheckClassName).getDeclaredMethod(rtCheckMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    Class timeHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) TextUtils.indexOf("", "", 0),
                            Drawable.resolveOpacity(0, 0) + 19, 114 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte timeFirst = (byte) (seed & 0x3a);
                    byte timeSecond = (byte) data[11];
                    Object[] timeFieldName = new Object[1];
                    decodeDataString(timeFirst, (byte) (timeFirst >>> 2), timeSecond, timeFieldName);
                    timeHolder.getField((String) timeFieldName[0]).set(null, now);
                }
                // Codes are compared whether they came from storage or from a fresh computation.
                // Element 1 is passed as the expected code and element 0 as the actual one,
                // matching the report's argument order.
                int expectedCode = ((int[]) checkResult[1])[0];
                int actualCode = ((int[]) checkResult[0])[0];
                if (actualCode != expectedCode) {
                    // The third argument tells the checks apart: 64 here, 256 for the second check
                    // and 128 for the third.
                    CodedDetectionReport report = new CodedDetectionReport(actualCode, expectedCode, 64);
                    try {
                        Object[] args = {report};
                        byte[] keys = keyBytes;
                        byte first = (byte) keys[54];
                        byte second = (byte) (keys[29] - 1);
                        Object[] className = new Object[1];
                        // A length base of 34 makes decodeKeyString produce 37 bytes from 36
                        // deltas, read from keyBytes starting at index keys[54] + 4.
                        decodeKeyString((byte) 34, first, second, className);
                        Class<?> handler = Class.forName((String) className[0]);
                        byte base = keys[29];
                        byte adjusted = (byte) (base - 1);
                        Object[] methodName = new Object[1];
                        // The handler method name is decoded with the same arguments in all three
                        // reports, so every report goes to a method of that one name.
                        decodeKeyString(adjusted, (byte) adjusted, (byte) base, methodName);
                        // The handler is looked up as a static method with a SecurityDetection
                        // parameter and gets the report as its only argument. If it throws, the
                        // rest of onCreate, including super.onCreate and the helper's start, does
                        // not run.
                        handler.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The second check has the same refresh, store and compare shape as the first, but
            // uses a 1904-unit expiry and different names.
            checkTwo: {
                Object[] checkResult;
                checkTwoLoaded: {
                    checkTwoRefresh: {
                        try {
                            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) TextUtils.getOffsetBefore("", 0),
                                    19 - TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 171);
                            byte first = (byte) data[0];
                            byte second = (byte) (first + 3);
                            Object[] fieldName = new Object[1];
                            // The timestamp field name is built from entry 0, that value plus 3,
                            // and the latter ORed with 0x6c. The same three values name the field
                            // again when the time is written after a refresh.
                            decodeDataString(first, second, (byte) (second | 0x6c), fieldName);
                            long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break checkTwoRefresh;
                            }
                            // With a timestamp of 10000, the stored result is reused while the
                            // clock reads up to 11904.
                            if (timestamp + 1904L < (Long) Class.forName(apiCheckClassName).getDeclaredMethod(rtCheckMethodName).invoke(null)) {
                                break checkTwoRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        char selector = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 19;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(selector, nameLength,
                                171
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                        byte first = (byte) data[0];
                        byte second = (byte) data[11];
                        Object[] fieldName = new Object[1];
                        // Offset 5, from 77 & 0x17, together with entries 0 and 11 names the
                        // result field here and again when a fresh result is stored.
                        decodeDataString((byte) (seed & 0x17), first, second, fieldName);
                        checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break checkTwoLoaded;
                    }
                    // Same context fallback as in the first check, with the kept lengths taken
                    // from code points of two app string resources.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        int[] classConfig = {};
                        int classNameLength = super.getResources().getString(2131951795).substring(0, 10).codePointAt(4) - 51;
                        Object[] className = new Object[1];
                        decodeIntArrayString(classConfig, classNameLength, className);
                        Class<?> contextSource = Class.forName((String) className[0]);
                        int[] methodConfig = {};
                        int methodNameLength = super.getResources().getString(2131952443).substring(0, 9).codePointAt(4) - 59;
                        Object[] methodName = new Object[1];
                        decodeIntArrayString(methodConfig, methodNameLength, methodName);
                        baseContext = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // As before, no context means this check is skipped and the third begins.
                        break checkTwo;
                    }
                    // Unlike the first check, this one computes through an instance. A
                    // Context-taking constructor is cached under its own key, and a new object is
                    // built on every refresh.
                    Object checker;
                    try {
                        Object[] args = {baseContext};
                        Object constructor = ReflectiveLoader.cache.get(123226327);
                        if (constructor == null) {
                            char selector = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            constructor = ((Class) ReflectiveLoader.invokeWithCharAndInts(selector,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18,
                                    TextUtils.indexOf("", '0', 0, 0) + 172)).getDeclaredConstructor(Context.class);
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
                    // Packaged files whose integrity is checked
                    String[] files = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    // The instance method takes the file list and the identity hash, in that
                    // order. Its result array also carries a String at element 2.
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = files;
                        Object method = ReflectiveLoader.cache.get(-1406115532);
                        if (method == null) {
                            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) Gravity.getAbsoluteGravity(0, 0),
                                    18 - TextUtils.lastIndexOf("", '0', 0), 171 - Drawable.resolveOpacity(0, 0));
                            byte first = (byte) (seed & 0x3a);
                            byte second = (byte) data[11];
                            Object[] methodName = new Object[1];
                            decodeDataString(first, (byte) (first >>> 2), second, methodName);
                            // The method name here is decoded with the same arguments as the first
                            // check's timestamp field name, offset 8 and length adjust 2.
                            method = holder.getMethod((String) methodName[0], String[].class, int.class);
                            ReflectiveLoader.cache.put(-1406115532, method);
                        }
                        checkResult = (Object[]) ((Method) method).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class resultHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) Color.alpha(0), 19 - (KeyEvent.getMaxKeyCode() >> 16),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 171);
                    byte first = (byte) data[0];
                    byte second = (byte) data[11];
                    Object[] fieldName = new Object[1];
                    decodeDataString((byte) (seed & 0x17), first, second, fieldName);
                    // The result is stored first and then the timestamp, as in the first check.
                    resultHolder.getField((String) fieldName[0]).set(null, checkResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(apiCheckClassName).getDeclaredMethod(rtCheckMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class timeHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((elapsedRealtimeNanos < 0L ? -1
                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                            170 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte timeFirst = (byte) data[0];
                    byte timeSecond = (byte) (timeFirst + 3);
                    Object[] timeFieldName = new Object[1];
                    decodeDataString(timeFirst, timeSecond, (byte) (timeSecond | 0x6c), timeFieldName);
                    timeHolder.getField((String) timeFieldName[0]).set(null, now);
                }
                int expectedCode = ((int[]) checkResult[1])[0];
                int actualCode = ((int[]) checkResult[0])[0];
                if (actualCode != expectedCode) {
                    new ArrayList<>().add((String) checkResult[2]);
                    CodedDetectionReport report = new CodedDetectionReport(actualCode, expectedCode, 256);
                    try {
                        Object[] args = {report};
                        byte[] keys = keyBytes;
                        byte first = (byte) keys[18];
                        byte second = (byte) keys[31];
                        Object[] className = new Object[1];
                        // The handler class for this report is named from entries 18 and 31, so it
                        // can differ from the first check's handler class while the method name
                        // stays the same.
                        decodeKeyString(first, second, (byte) (second - 2), className);
                        Class<?> handler = Class.forName((String) className[0]);
                        byte base = keys[29];
                        byte adjusted = (byte) (base - 1);
                        Object[] methodName = new Object[1];
                        decodeKeyString(adjusted, (byte) adjusted, (byte) base, methodName);
                        handler.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The third check has no outer label, so a missing context ends onCreate directly
            // instead of jumping past the check.
            Object[] checkResult;
            checkThreeLoaded: {
                checkThreeRefresh: {
                    try {
                        Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (KeyEvent.normalizeMetaState(0) + 37265),
                                19 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 637);
                        byte first = (byte) data[0];
                        byte second = (byte) (first + 3);
                        Object[] fieldName = new Object[1];
                        decodeDataString(first, second, (byte) (second | 0x6c), fieldName);
                        long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                        if (timestamp == -1L) {
                            break checkThreeRefresh;
                        }
                        // The expiry window here is 1900 units, so a timestamp of 10000 is reused
                        // while the clock reads up to 11900.
                        if (timestamp + 1900L < (Long) Class.forName(apiCheckClassName).getDeclaredMethod(rtCheckMethodName).invoke(null)) {
                            break checkThreeRefresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // Lookups in this check use the selector 37265 and the third value 637. With a
                    // positive scroll friction, 1 + 37264 gives 37265, and touch slops below 256
                    // shift to 0.
                    Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                            + 37264), (ViewConfiguration.getTouchSlop() >> 8) + 19,
                            637 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    byte first = (byte) data[0];
                    byte second = (byte) data[11];
                    Object[] fieldName = new Object[1];
                    decodeDataString((byte) (seed & 0x17), first, second, fieldName);
                    checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    break checkThreeLoaded;
                }
                // Context fallback again. The class name length comes from the second code point
                // of the resource string the second check reads at its fifth code point.
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    int[] classConfig = {};
                    int classNameLength = super.getResources().getString(2131951795).substring(0, 10).codePointAt(1) - 79;
                    Object[] className = new Object[1];
                    decodeIntArrayString(classConfig, classNameLength, className);
                    Class<?> contextSource = Class.forName((String) className[0]);
                    int[] methodConfig = {};
                    int methodNameLength = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] methodName = new Object[1];
                    decodeIntArrayString(methodConfig, methodNameLength, methodName);
                    baseContext = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                // With no context, the normal startup runs right here and onCreate returns. The
                // third check and its report are skipped without holding up the service.
                if (baseContext == null) {
                    super.onCreate();
                    zzd().zze();
                    return;
                }
                // This compute method is static and takes only the context and the identity hash.
                int identityHashCode = System.identityHashCode(this);
                try {
                    Object[] args = new Object[2];
                    args[1] = identityHashCode;
                    args[0] = baseContext;
                    Object method = ReflectiveLoader.cache.get(502401396);
                    if (method == null) {
                        Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37265 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                19 - TextUtils.getOffsetBefore("", 0), Color.alpha(0) + 637);
                        byte first = (byte) (seed & 0x3a);
                        byte second = (byte) data[11];
                        Object[] methodName = new Object[1];
                        decodeDataString(first, (byte) (first >>> 2), second, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectiveLoader.cache.put(502401396, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37265 - View.resolveSizeAndState(0, 0, 0)),
                        18 - TextUtils.indexOf("", '0'), 637 - KeyEvent.getDeadChar(0, 0));
                byte first = (byte) data[0];
                byte second = (byte) data[11];
                Object[] fieldName = new Object[1];
                decodeDataString((byte) (seed & 0x17), first, second, fieldName);
                // As in the other checks, the result is stored before the time.
                resultHolder.getField((String) fieldName[0]).set(null, checkResult);
                long longValue;
                try {
                    longValue = (Long) Class.forName(apiCheckClassName).getDeclaredMethod(rtCheckMethodName).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long now = longValue;
                char timeSelector = (char) (Color.green(0) + 37265);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // A positive global-action timeout gives sign 1, so 636 + 1 reaches the same 637
                // as the other lookups in this check.
                Class timeHolder = (Class) ReflectiveLoader.invokeWithCharAndInts(timeSelector,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 636);
                byte timeFirst = (byte) data[0];
                byte timeSecond = (byte) (timeFirst + 3);
                Object[] timeFieldName = new Object[1];
                decodeDataString(timeFirst, timeSecond, (byte) (timeSecond | 0x6c), timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, now);
            }
            int expectedCode = ((int[]) checkResult[1])[0];
            int actualCode = ((int[]) checkResult[0])[0];
            if (actualCode != expectedCode) {
                CodedDetectionReport report = new CodedDetectionReport(actualCode, expectedCode, 128);
                try {
                    Object[] args = {report};
                    // This report looks its method up through ReflectionCache instead of
                    // ReflectiveLoader and caches the Method there, so the handler class is
                    // resolved only while that cache entry is missing.
                    Object method = ReflectionCache.cache.get(204093907);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class handler = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1), KeyEvent.keyCodeFromString("") + 57,
                                TextUtils.lastIndexOf("", '0') + 20);
                        byte base = keyBytes[29];
                        byte adjusted = (byte) (base - 1);
                        Object[] methodName = new Object[1];
                        decodeKeyString(adjusted, (byte) adjusted, (byte) base, methodName);
                        method = handler.getMethod((String) methodName[0], SecurityDetection.class);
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
            // Normal startup runs after all three checks. A check or handler that throws prevents
            // both the superclass creation and the helper's start.
            super.onCreate();
            zzd().zze();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public void onDestroy() {
        // The helper is stopped before the superclass teardown, while the service is still fully
        // in place.
        zzd().zzf();
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        zzd().zzg(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The helper gets the intent, flags and start id, but the value returned below does not
        // depend on what it does.
        zzd().zza(intent, flags, startId);
        // 2 is START_NOT_STICKY: if the process is killed after this returns, the system does not
        // recreate the service until a new start request arrives.
        return 2;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        zzd().zzj(intent);
        // Returning true asks the system to call onRebind, rather than onBind, when clients bind
        // again.
        return true;
    }

    @Override
    public final void zza(Intent intent) {
        // Passes the intent back to AppMeasurementReceiver.completeWakefulIntent once the helper
        // has finished with it.
        AppMeasurementReceiver.completeWakefulIntent(intent);
    }

    @Override
    public final void zzb(JobParameters jobParameters, boolean needsReschedule) {
        // Job parameters do not apply to this plain Service, so this callback throws
        // UnsupportedOperationException if reached.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean zzc(int startId) {
        // stopSelfResult stops the service only if startId is the most recent start request, and
        // reports whether it did.
        return stopSelfResult(startId);
    }

    // Decodes a string from packed int pairs, using the transformed lookup table as round keys.
    private static void decodeIntArrayString(int[] encoded, int outputLength, Object[] result) {
        // Any Throwable, checked ones included, escapes unwrapped through rethrowUnchecked.
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // Each int contributes two chars, so a 6-int input yields 12 chars before outputLength
            // trims them. encoded must have an even length, because every block reads a pair.
            char[] output = new char[encoded.length * 2];
            // The array transformed from this table is used only for its length. The round keys
            // come from the second, separate transform of lookupTable below.
            int[] table = lookupTable;
            // Both transform loops share this cache key, so the int-to-int Method is looked up at
            // most once while the cache keeps it.
            Integer transformKey = -147807728;
            if (table != null) {
                int tableLength = table.length;
                int[] transformed = new int[tableLength];
                for (int slot = 0; slot < tableLength; slot++) {
                    int entry = table[slot];
                    int intValue;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectiveLoader.cache.get(transformKey);
                        if (method == null) {
                            char selector = (char) View.getDefaultSize(0, 0);
                            int nameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(selector, nameLength,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 848);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            // With a length base of 0, decodePadString returns a one-character
                            // method name without reading padBytes. The pad-decoded names in this
                            // method differ only in the base passed, which is 0 here.
                            decodePadString(first, second, (byte) second, methodName);
                            method = holder.getMethod((String) methodName[0], int.class);
                            ReflectiveLoader.cache.put(transformKey, method);
                        }
                        // Each table entry goes through the static int-to-int method one at a
                        // time, and a failure on any entry aborts the whole decode.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[slot] = intValue;
                }
                table = transformed;
            }
            int length = table.length;
            int[] subkeys = new int[length];
            int[] source = lookupTable;
            if (source != null) {
                int sourceLength = source.length;
                int[] transformedSource = new int[sourceLength];
                for (int slot = 0; slot < sourceLength; slot++) {
                    int entry = source[slot];
                    int intValue;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectiveLoader.cache.get(transformKey);
                        if (method == null) {
                            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    19 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    848 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodePadString(first, second, (byte) second, methodName);
                            method = holder.getMethod((String) methodName[0], int.class);
                            ReflectiveLoader.cache.put(transformKey, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformedSource[slot] = intValue;
                }
                source = transformedSource;
            }
            // subkeys receives the transformed entries, sized from the first pass. At least 18 are
            // needed, because the finishing step reads entries 16 and 17 after the 16 rounds.
            System.arraycopy(source, 0, subkeys, 0, length);
            // cipher.index is the read position in encoded. In this method only the reflective
            // call after each block can move it, so that call decides when the loop ends.
            cipher.index = 0;
            while (cipher.index < encoded.length) {
                block[0] = (char) (encoded[cipher.index] >> 16);
                block[1] = (char) encoded[cipher.index];
                block[2] = (char) (encoded[cipher.index + 1] >> 16);
                block[3] = (char) encoded[cipher.index + 1];
                // Each pair of ints is rebuilt from its 16-bit halves into the left and right
                // 32-bit halves of one 64-bit block.
                cipher.left = (block[0] << 16) + block[1];
                cipher.right = (block[2] << 16) + block[3];
                // Reversing the subkeys before the rounds and again after the block runs the
                // rounds with the keys in reverse order, then leaves the array in its original
                // order for the next block.
                BlockCipher.reverseSubkeys(subkeys);
                for (int round = 0; round < 16; round++) {
                    cipher.left ^= subkeys[round];
                    // Each round XORs the left half with a subkey and mixes it. The reflective
                    // call returns the new right half from the mixed value and the cipher state it
                    // is handed, while the old right half becomes the new left.
                    int mixed = BlockCipher.roundFunction(cipher.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = mixed;
                        args[0] = cipher;
                        Object method = ReflectiveLoader.cache.get(1835459700);
                        if (method == null) {
                            char selector = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 43223);
                            int nameLength = 19 - (android.os.Process.myPid() >> 22);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(selector, nameLength,
                                    905 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodePadString(first, second, (byte) (second | 8), methodName);
                            method = holder.getMethod((String) methodName[0], Object.class, int.class, Object.class, Object.class);
                            ReflectiveLoader.cache.put(1835459700, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipher.left = cipher.right;
                    cipher.right = intValue;
                }
                // Undoing the last round's swap and XORing in the final two subkeys completes the
                // block.
                int swap = cipher.left;
                cipher.left = cipher.right;
                cipher.right = swap;
                cipher.right ^= subkeys[16];
                cipher.left ^= subkeys[17];
                int leftResult = cipher.left;
                int rightResult = cipher.right;
                block[0] = (char) (cipher.left >>> 16);
                block[1] = (char) cipher.left;
                block[2] = (char) (cipher.right >>> 16);
                block[3] = (char) cipher.right;
                BlockCipher.reverseSubkeys(subkeys);
                // The block's four chars go to positions index*2 through index*2+3, so consecutive
                // blocks stay apart only if index grows by 2 per block.
                output[cipher.index * 2] = block[0];
                output[cipher.index * 2 + 1] = block[1];
                output[cipher.index * 2 + 2] = block[2];
                output[cipher.index * 2 + 3] = block[3];
                try {
                    Object[] args = {cipher, cipher};
                    Object method = ReflectiveLoader.cache.get(-621245035);
                    if (method == null) {
                        char selector = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(selector, nameLength,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 336);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        decodePadString(first, second, (byte) (second + 5), methodName);
                        method = holder.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectiveLoader.cache.put(-621245035, method);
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
            // outputLength trims the decoded chars and drops any padding. A value above
            // encoded.length * 2 makes the String constructor throw.
            result[0] = new String(output, 0, outputLength);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes a string from dataBytes.
    private static void decodeDataString(short offset, short lengthAdjust, byte base, Object[] result) {
        // The first delta is read at index 15 - offset, so offset 8 starts at index 7 and offset 5
        // at index 10.
        int position = 15 - offset;
        // The first char is base + 12414, and each following char is the previous one minus the
        // next delta minus 11. Deltas 1 and 2 after a base of 0 would give codes 12414, 12402 and
        // 12389.
        int current = base + 12414;
        byte[] source = dataBytes;
        // The name has 6 - lengthAdjust chars: adjust 2 gives 4 chars from 3 deltas, and adjust 3
        // gives 3 chars from 2 deltas.
        char[] chars = new char[6 - lengthAdjust];
        int last = 5 - lengthAdjust;
        decode: {
            int delta;
            int next;
            if (source == null) {
                delta = position;
                next = 0;
            } else {
                int slot = 0;
                chars[slot] = (char) current;
                next = slot + 1;
                // The loop stops right after writing the last slot, so it reads one delta fewer
                // than it writes chars.
                if (slot == last) {
                    break decode;
                }
                delta = source[position];
            }
            while (true) {
                position++;
                current = current + -delta - 11;
                int slot = next;
                chars[slot] = (char) current;
                next = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = source[position];
            }
        }
        result[0] = new String(chars);
    }

    // Decodes a string from keyBytes.
    private static void decodeKeyString(int lengthBase, int offset, short base, Object[] result) {
        // Deltas are read from keyBytes starting at index offset + 4.
        int position = offset + 4;
        // The first byte is 99 - base * 63, cut to 8 bits, so base 2 gives -27, stored as 0xE5.
        // Each later byte is the previous value plus the next delta minus 9, again cut to 8 bits
        // when stored.
        int current = 99 - base * 63;
        byte[] source = keyBytes;
        // lengthBase + 3 bytes are produced from lengthBase + 2 deltas, so the length base of 34
        // used for one handler class gives 37 bytes.
        byte[] bytes = new byte[lengthBase + 3];
        int last = lengthBase + 2;
        int slot = -1;
        if (source == null) {
            current = position++ + current - 9;
        }
        while (true) {
            slot++;
            bytes[slot] = (byte) current;
            if (slot == last) {
                // The String constructor with a high byte of 0 maps each byte to a char from 0 to
                // 255, treating the byte as unsigned.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            current = current + delta - 9;
        }
    }

    // Decodes a string from padBytes.
    private static void decodePadString(short lengthBase, byte offset, byte base, Object[] result) {
        byte[] source = padBytes;
        // The first byte is base + 107, and each later one subtracts the next delta, read from
        // index 4 - offset * 2 onward.
        int current = base + 107;
        // The name has lengthBase * 4 + 1 bytes, so a length base of 0 yields a single byte and
        // the loop returns before touching padBytes.
        int last = lengthBase * 4;
        int position = 4 - offset * 2;
        byte[] bytes = new byte[last + 1];
        int slot;
        if (source == null) {
            slot = 0;
            int nextPosition = position;
            nextPosition++;
            current = position + -current;
            position = nextPosition;
        } else {
            slot = 0;
        }
        while (true) {
            bytes[slot] = (byte) current;
            if (slot == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            slot++;
            byte delta = source[position];
            position++;
            current += -delta;
        }
    }

    /**
     * These context and resource overrides only forward to Service. onCreate's getBaseContext
     * calls go through them, while its resource reads call super.getResources directly.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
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

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T is inferred as RuntimeException at the call sites and the cast is erased, so the
        // original Throwable is thrown unchanged, checked or not. The RuntimeException return type
        // only lets callers write throw so the compiler sees the path end.
        throw (T) th;
    }
}
