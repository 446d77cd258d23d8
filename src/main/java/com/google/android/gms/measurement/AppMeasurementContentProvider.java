/*
 * Runs three separate consistency checks when the provider is created, then starts the measurement
 * service and returns false. Each check follows one pattern. It reads a timestamp from a static
 * field of a class loaded by reflection, and reuses a stored result array if that timestamp is set
 * and recent. Otherwise it finds an application Context, calls a reflected check method, and
 * stores the new result and the current clock value back. A mismatch between the two ints in the
 * result builds a CodedDetectionReport and passes it to a reflected static method. All class and
 * member names are rebuilt at run time by the private decode helpers from the static tables
 * declared below.
 */
package com.google.android.gms.measurement;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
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

import dalrolia.ReflectionCache;
import dalrolia.Counter;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgd;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Content provider whose query, insert, update, delete and getType calls do nothing. Its real work
 * happens in attachInfo and onCreate.
 */
@Deprecated
public class AppMeasurementContentProvider extends ContentProvider {

    /**
     * Byte table read by decodeBytesA. onCreate also reads entries 13 and 14 to derive name
     * lengths and offsets.
     */
    public static final byte[] encodedDataA;
    /**
     * Byte table read by decodeBytesD. onCreate takes several report-name offsets and lengths from
     * fixed indexes in it.
     */
    public static final byte[] encodedDataD;
    /**
     * Passed unchanged as the seed argument to the reflected mixing method for every character
     * that decodeChars produces.
     */
    private static long decodeSeed;
    /**
     * Read only in the second report path, where it is ORed with 8 to form a decode offset.
     */
    public static final int decodeKeyOffset;
    /**
     * Only its lowest bit is used, in decodeChars, to pick the length of one reflected method
     * name.
     */
    public static final int decodeKeyLimit;
    /**
     * Source characters for decodeChars, indexed from the caller's offset for the caller's length.
     */
    private static char[] decodeCharTable;
    /**
     * Copied into the local shiftKey in onCreate; its low two or three bits then select name
     * lengths for decodeBytesA.
     */
    public static final int decodeKeyShift;
    /**
     * Byte table read by decodeBytesG when it builds the names of the mixing and counter helper
     * methods.
     */
    public static final byte[] decodeKeyBytesG;

    static {
        // Each table and key is set once here, before any decode helper can run, so every static
        // read in onCreate sees these values.
        decodeKeyLimit = 111;
        encodedDataD = new byte[] { };
        decodeKeyOffset = 18;
        encodedDataA = new byte[] { };
        decodeKeyShift = 219;
        decodeSeed = 294452395523569357L;
        decodeCharTable = new char[] { };
        decodeKeyBytesG = new byte[] { };
    }

    /**
     * Runs before onCreate and rejects a provider that is still registered under the library's
     * default authority.
     */
    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // The literal is compared against info.authority, so a null authority does not throw here.
        // Only an exact match fails the provider with the build-configuration message.
        if ("com.google.android.gms.measurement.google_measurement_service".equals(info.authority)) {
            throw new IllegalStateException("Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build.gradle.");
        }
    }

    /**
     * Always returns false after the checks. Any Throwable raised inside, checked or not, is
     * rethrown unchanged through sneakyThrow.
     */
    @Override
    public boolean onCreate() {
        try {
            // The offset is the signum of the timeout minus one. Together with the computed length
            // and key, it makes decodeChars produce the class name used by every clock call below.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int clockClassOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
            int clockClassLength = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
            char clockClassKey = (char) (65279 - ImageFormat.getBitsPerPixel(0));
            Object[] clockClassHolder = new Object[1];
            decodeChars(clockClassOffset, clockClassLength, clockClassKey, clockClassHolder);
            String clockClassName = (String) clockClassHolder[0];
            // The method name decoded here is looked up on the class above with no parameters. Its
            // return value is unboxed as a Long and serves as the current time for every staleness
            // check and stored timestamp.
            int clockMethodOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
            int clockMethodLength = (ViewConfiguration.getTouchSlop() >> 8) + 15;
            char clockMethodKey = (char) (55982 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            Object[] clockMethodHolder = new Object[1];
            decodeChars(clockMethodOffset, clockMethodLength, clockMethodKey, clockMethodHolder);
            String clockMethodName = (String) clockMethodHolder[0];
            // Both are assigned inside the first try block before any branch can leave it. All
            // three checks rely on them afterwards.
            int shiftKey;
            byte seedByte;
            // Leaving this label early skips the first check's comparison entirely, which is how a
            // missing Context is handled.
            firstCheck: {
                Object[] checkResult;
                firstResultReady: {
                    // Reuses the stored result unless its timestamp is unset or stale.
                    firstUseStored: {
                        try {
                            // This class holds the first check's stored timestamp, in a static
                            // long field whose name is decoded just below.
                            Class cacheClass = (Class) ReflectiveLoader.loadClass((char) (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19,
                                    114 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            shiftKey = decodeKeyShift;
                            seedByte = (byte) 53;
                            Object[] nameHolder = new Object[1];
                            // decodeKeyShift & 6 evaluates to 2, so decodeBytesA builds a 6 - 2 =
                            // 4 character name. The same call with seedByte later names the first
                            // time field and the second and third check methods.
                            decodeBytesA((byte) (shiftKey & 6), seedByte, (byte) (shiftKey & 6), nameHolder);
                            long timestamp = cacheClass.getField((String) nameHolder[0]).getLong(null);
                            // -1 marks a timestamp that was never written, so the result is
                            // recomputed.
                            if (timestamp == -1L) {
                                break firstUseStored;
                            }
                            // The stored result goes stale once the timestamp plus 1973 falls
                            // below the clock. For example, a stored 1000 against a clock of 3000
                            // gives 2973 < 3000, so it is recomputed, while a clock of 2900 keeps
                            // the stored result.
                            if (timestamp + 1973L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break firstUseStored;
                            }
                        } catch (Exception e) {
                            // Any reflection or clock failure here surfaces as a bare
                            // RuntimeException with no cause attached.
                            throw new RuntimeException();
                        }
                        // Reached only when the stored timestamp is set and fresh. The stored
                        // Object[] is read from a static field and used without being recomputed.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char loaderKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        int loaderLength = TextUtils.getOffsetAfter("", 0) + 19;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class resultClass = (Class) ReflectiveLoader.loadClass(loaderKey, loaderLength,
                                115 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte nameOffset = (byte) (shiftKey & 7);
                        // The name length comes from entry 13 of the byte table minus one, so
                        // changing that table entry changes which field is read.
                        byte nameLength = (byte) (encodedDataA[13] - 1);
                        Object[] nameHolder = new Object[1];
                        decodeBytesA(nameOffset, (byte) (nameOffset | 0x6c), nameLength, nameHolder);
                        checkResult = (Object[]) resultClass.getField((String) nameHolder[0]).get(null);
                        // Skips the recompute path and goes straight to comparing the two ints.
                        break firstResultReady;
                    }
                    // Recompute path. A class is loaded by a decoded name, and a decoded static
                    // no-arg method on it supplies a Context.
                    int classOffset = (android.os.Process.myTid() >> 22) + 37;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int classLength = 27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char classKey = (char) (View.MeasureSpec.getMode(0) + 3579);
                    Object[] classNameHolder = new Object[1];
                    decodeChars(classOffset, classLength, classKey, classNameHolder);
                    Class<?> contextHolderClass = Class.forName((String) classNameHolder[0]);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int methodOffset = 64 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int methodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 18;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char methodKey = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 17169);
                    Object[] methodNameHolder = new Object[1];
                    decodeChars(methodOffset, methodLength, methodKey, methodNameHolder);
                    // Invoked with a null target, so the decoded method must be static and take no
                    // parameters.
                    Context context = (Context) contextHolderClass.getMethod((String) methodNameHolder[0]).invoke(null, null);
                    if (context != null) {
                        // Narrows to the application Context. A null application Context is
                        // treated the same as no Context.
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // Without a Context the first check is skipped, but the second and third
                        // checks still run.
                        break firstCheck;
                    }
                    // The provider's identity hash is passed to the check method as its third
                    // argument.
                    int identityHashCode = System.identityHashCode(this);
                    int argOffset = 80 - android.os.Process.getGidForName("");
                    int argLength = TextUtils.getCapsMode("", 0, 0) + 64;
                    char argKey = (char) Color.red(0);
                    String[] checkArgs = new String[1];
                    Object[] argHolder = new Object[1];
                    // The check receives a one-element String array holding a single decoded
                    // string.
                    decodeChars(argOffset, argLength, argKey, argHolder);
                    checkArgs[0] = (String) argHolder[0];
                    try {
                        // Argument order must match the looked-up signature: Context, String[],
                        // int, int.
                        Object[] invokeArgs = new Object[4];
                        invokeArgs[3] = 1;
                        invokeArgs[2] = identityHashCode;
                        invokeArgs[1] = checkArgs;
                        invokeArgs[0] = context;
                        // Reflected Methods are memoized in ReflectiveLoader.cache under fixed int
                        // keys. Later calls skip both the class load and the name decoding.
                        Object cached = ReflectiveLoader.cache.get(1574826886);
                        if (cached == null) {
                            char loaderKey = (char) (android.os.Process.myPid() >> 22);
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class checkClass = (Class) ReflectiveLoader.loadClass(loaderKey,
                                    (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 19,
                                    114 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte nameOffset = (byte) (shiftKey & 7);
                            byte nameLength = (byte) (encodedDataA[13] - 1);
                            Object[] nameHolder = new Object[1];
                            decodeBytesA(nameOffset, (byte) (nameOffset | 0x6c), nameLength, nameHolder);
                            // Exact parameter types are required for getMethod to match. The last
                            // two ints are supplied by invokeArgs.
                            cached = checkClass.getMethod((String) nameHolder[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.cache.put(1574826886, cached);
                        }
                        // Static call. The result's first two elements must be int arrays, because
                        // each is read at index 0 below.
                        checkResult = (Object[]) ((Method) cached).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        // Reflective calls wrap callee exceptions. The cause is rethrown so the
                        // check's own exception surfaces, and the wrapper is rethrown only when it
                        // has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int expected = ((int[]) checkResult[1])[0];
                    int actual = ((int[]) checkResult[0])[0];
                    char storeKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int storeLength = 19 - TextUtils.indexOf("", "", 0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class storeClass = (Class) ReflectiveLoader.loadClass(storeKey, storeLength,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 113);
                    byte nameOffset = (byte) (shiftKey & 7);
                    byte nameLength = (byte) (encodedDataA[13] - 1);
                    Object[] nameHolder = new Object[1];
                    decodeBytesA(nameOffset, (byte) (nameOffset | 0x6c), nameLength, nameHolder);
                    // The new result is written back to a static field. The next onCreate within
                    // the freshness window then takes the reuse path.
                    storeClass.getField((String) nameHolder[0]).set(null, checkResult);
                    long now;
                    try {
                        // The current clock value is read only after the result is stored, so the
                        // recorded time is never earlier than the result it describes.
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long nowValue = now;
                    char timeKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int timeLength = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class timeClass = (Class) ReflectiveLoader.loadClass(timeKey, timeLength,
                            114 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    Object[] timeNameHolder = new Object[1];
                    decodeBytesA((byte) (shiftKey & 6), seedByte, (byte) (shiftKey & 6), timeNameHolder);
                    // This uses the same name decoding as the timestamp read at the top of this
                    // check, so the field written here is the one checked next time.
                    timeClass.getField((String) timeNameHolder[0]).set(null, nowValue);
                }
                // Element 1 holds the expected int and element 0 the actual int. Only inequality
                // triggers a report.
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    // The third constructor argument, 64, distinguishes this check's report from
                    // those of the other two checks (256 and 128).
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
                    try {
                        Object[] reportArgs = {report};
                        byte[] nameData = encodedDataD;
                        byte classOffset = (byte) nameData[24];
                        byte classLength = (byte) nameData[19];
                        Object[] classNameHolder = new Object[1];
                        // The reporter class and method names are both decoded from encodedDataD
                        // using offsets read from that same table.
                        decodeBytesD(classOffset, classLength, (byte) (classLength | 0x7a), classNameHolder);
                        Class<?> reporterClass = Class.forName((String) classNameHolder[0]);
                        byte methodOffset = nameData[19];
                        byte methodShift = (byte) -nameData[101];
                        Object[] methodNameHolder = new Object[1];
                        decodeBytesD((byte) methodOffset, methodShift, (byte) methodOffset, methodNameHolder);
                        // The reporter must be a public static method taking a SecurityDetection,
                        // which the CodedDetectionReport is passed as.
                        reporterClass.getMethod((String) methodNameHolder[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Assigned inside the second check before any break. The third check then reuses it,
            // so it must stay assigned on every path out of this block.
            byte[] dataA;
            // Same reuse-or-recompute pattern as the first check, but the check is an instance
            // method on a newly constructed object.
            secondCheck: {
                Object[] checkResult;
                secondResultReady: {
                    secondUseStored: {
                        try {
                            Class cacheClass = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 171);
                            byte nameOffset = (byte) (shiftKey & 7);
                            dataA = encodedDataA;
                            byte nameLength = (byte) dataA[14];
                            Object[] nameHolder = new Object[1];
                            // The name length comes from table entry 14, and seed is the offset
                            // minus 3, so it differs from the first check's time field.
                            decodeBytesA(nameOffset, (byte) (nameOffset - 3), nameLength, nameHolder);
                            long timestamp = cacheClass.getField((String) nameHolder[0]).getLong(null);
                            if (timestamp == -1L) {
                                break secondUseStored;
                            }
                            // Same staleness rule as the first check, with a window of 1873
                            // instead of 1973.
                            if (timestamp + 1873L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break secondUseStored;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Fresh stored result. It is read from a static field whose name length is
                        // the derived shift masked to four bits.
                        Class resultClass = (Class) ReflectiveLoader.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                19 - View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 171);
                        byte nameOffset = (byte) (dataA[13] - 1);
                        byte nameShift = (byte) (nameOffset | 0x35);
                        Object[] nameHolder = new Object[1];
                        decodeBytesA(nameOffset, nameShift, (byte) (nameShift & 0xf), nameHolder);
                        checkResult = (Object[]) resultClass.getField((String) nameHolder[0]).get(null);
                        break secondResultReady;
                    }
                    // The Context is found the same way as in the first check, with differently
                    // computed but equivalent decode arguments.
                    int classOffset = TextUtils.indexOf("", '0') + 38;
                    int classLength = 26 - View.resolveSize(0, 0);
                    char classKey = (char) (3579 - View.getDefaultSize(0, 0));
                    Object[] classNameHolder = new Object[1];
                    decodeChars(classOffset, classLength, classKey, classNameHolder);
                    Class<?> contextHolderClass = Class.forName((String) classNameHolder[0]);
                    int methodOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 63;
                    int methodLength = 17 - TextUtils.indexOf("", '0', 0);
                    char methodKey = (char) (17169 - TextUtils.getOffsetAfter("", 0));
                    Object[] methodNameHolder = new Object[1];
                    decodeChars(methodOffset, methodLength, methodKey, methodNameHolder);
                    Context context = (Context) contextHolderClass.getMethod((String) methodNameHolder[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // A missing Context skips only this check, and the third check still runs.
                        break secondCheck;
                    }
                    // The constructor taking a Context is cached under its own key, but a new
                    // instance is built on every recompute.
                    Object scanner;
                    try {
                        Object[] constructorArgs = {context};
                        Object cached = ReflectiveLoader.cache.get(123226327);
                        if (cached == null) {
                            char loaderKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int loaderLength = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            cached = ((Class) ReflectiveLoader.loadClass(loaderKey, loaderLength,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 170))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.cache.put(123226327, cached);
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
                    // Fixed relative paths handed to the check as its first argument, together
                    // with the provider's identity hash.
                    String[] checkedFiles = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] invokeArgs = new Object[2];
                        invokeArgs[1] = identityHashCode;
                        invokeArgs[0] = checkedFiles;
                        Object cached = ReflectiveLoader.cache.get(-1406115532);
                        if (cached == null) {
                            char loaderKey = (char) TextUtils.indexOf("", "", 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class checkClass = (Class) ReflectiveLoader.loadClass(loaderKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 171);
                            Object[] nameHolder = new Object[1];
                            decodeBytesA((byte) (shiftKey & 6), seedByte, (byte) (shiftKey & 6), nameHolder);
                            cached = checkClass.getMethod((String) nameHolder[0], String[].class, int.class);
                            ReflectiveLoader.cache.put(-1406115532, cached);
                        }
                        // Invoked on the scanner instance rather than statically. It returns the
                        // same int-array pair layout as the other checks.
                        checkResult = (Object[]) ((Method) cached).invoke(scanner, invokeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class storeClass = (Class) ReflectiveLoader.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            19 - (ViewConfiguration.getTouchSlop() >> 8), Color.blue(0) + 171);
                    byte nameOffset = (byte) (dataA[13] - 1);
                    byte nameShift = (byte) (nameOffset | 0x35);
                    Object[] nameHolder = new Object[1];
                    decodeBytesA(nameOffset, nameShift, (byte) (nameShift & 0xf), nameHolder);
                    // Result and then timestamp are stored in the same order as in the first
                    // check, so a fresh timestamp always has a stored result.
                    storeClass.getField((String) nameHolder[0]).set(null, checkResult);
                    long now;
                    try {
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long nowValue = now;
                    char timeKey = (char) (TextUtils.indexOf("", '0') + 1);
                    int timeLength = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class timeClass = (Class) ReflectiveLoader.loadClass(timeKey, timeLength,
                            172 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                    byte timeNameOffset = (byte) (shiftKey & 7);
                    byte timeNameLength = (byte) dataA[14];
                    Object[] timeNameHolder = new Object[1];
                    decodeBytesA(timeNameOffset, (byte) (timeNameOffset - 3), timeNameLength, timeNameHolder);
                    timeClass.getField((String) timeNameHolder[0]).set(null, nowValue);
                }
                // On mismatch, element 2 is read as a String before the report is built with code
                // 256.
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    new ArrayList<>().add((String) checkResult[2]);
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
                    try {
                        Object[] reportArgs = {report};
                        byte[] nameData = encodedDataD;
                        byte classOffset = (byte) nameData[24];
                        byte classLength = (byte) nameData[34];
                        Object[] classNameHolder = new Object[1];
                        // Unlike the first report, the class name here uses a fixed shift of 28
                        // and lengths from entries 24 and 34.
                        decodeBytesD(classOffset, (byte) 28, classLength, classNameHolder);
                        Class<?> reporterClass = Class.forName((String) classNameHolder[0]);
                        byte methodOffset = (byte) (decodeKeyOffset | 8);
                        byte methodShift = (byte) nameData[33];
                        byte methodLength = (byte) nameData[18];
                        Object[] methodNameHolder = new Object[1];
                        decodeBytesD(methodOffset, methodShift, methodLength, methodNameHolder);
                        reporterClass.getMethod((String) methodNameHolder[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Unlike the first two checks, this one has no label for skipping. Every path must
            // either assign checkResult or return.
            Object[] checkResult;
            thirdResultReady: {
                thirdUseStored: {
                    try {
                        // The stored timestamp name is decoded exactly as in the second check, but
                        // the value is read from a separately loaded class.
                        Class cacheClass = (Class) ReflectiveLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 37266),
                                (android.os.Process.myPid() >> 22) + 19, 637 - View.resolveSizeAndState(0, 0, 0));
                        byte nameOffset = (byte) (shiftKey & 7);
                        byte nameLength = (byte) dataA[14];
                        Object[] nameHolder = new Object[1];
                        decodeBytesA(nameOffset, (byte) (nameOffset - 3), nameLength, nameHolder);
                        long timestamp = cacheClass.getField((String) nameHolder[0]).getLong(null);
                        if (timestamp == -1L) {
                            break thirdUseStored;
                        }
                        // The window is 1935 here. For example, a stored 5000 stays fresh until
                        // the clock passes 6935.
                        if (timestamp + 1935L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                            break thirdUseStored;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    float maxVolume = AudioTrack.getMaxVolume();
                    // Reuse path. It reads the stored result with the same name decoding as the
                    // second check's result field.
                    Class resultClass = (Class) ReflectiveLoader.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 37264),
                            19 - (android.os.Process.myPid() >> 22), 637 - View.resolveSize(0, 0));
                    byte nameOffset = (byte) (dataA[13] - 1);
                    byte nameShift = (byte) (nameOffset | 0x35);
                    Object[] nameHolder = new Object[1];
                    decodeBytesA(nameOffset, nameShift, (byte) (nameShift & 0xf), nameHolder);
                    checkResult = (Object[]) resultClass.getField((String) nameHolder[0]).get(null);
                    break thirdResultReady;
                }
                // The Context lookup repeats the earlier pattern, with arguments derived from
                // empty-string and timing calls.
                int classOffset = 37 - TextUtils.getTrimmedLength("");
                int classLength = 26 - (ViewConfiguration.getTapTimeout() >> 16);
                char classKey = (char) (3579 - TextUtils.getTrimmedLength(""));
                Object[] classNameHolder = new Object[1];
                decodeChars(classOffset, classLength, classKey, classNameHolder);
                Class<?> contextHolderClass = Class.forName((String) classNameHolder[0]);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int methodOffset = 64 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int methodLength = MotionEvent.axisFromString("") + 19;
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char methodKey = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 17168);
                Object[] methodNameHolder = new Object[1];
                decodeChars(methodOffset, methodLength, methodKey, methodNameHolder);
                Context context = (Context) contextHolderClass.getMethod((String) methodNameHolder[0]).invoke(null, null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // With no Context, the service is started and onCreate returns at once, so this
                // check's comparison never runs.
                if (context == null) {
                    Context providerContext = getContext();
                    Preconditions.checkNotNull(providerContext);
                    zzgd.zzp(providerContext, null, null);
                    return false;
                }
                // The check is static and takes the Context and the identity hash, cached under
                // key 502401396.
                int identityHashCode = System.identityHashCode(this);
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = identityHashCode;
                    invokeArgs[0] = context;
                    Object cached = ReflectiveLoader.cache.get(502401396);
                    if (cached == null) {
                        char loaderKey = (char) (KeyEvent.normalizeMetaState(0) + 37265);
                        int loaderLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class checkClass = (Class) ReflectiveLoader.loadClass(loaderKey, loaderLength,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 637);
                        Object[] nameHolder = new Object[1];
                        decodeBytesA((byte) (shiftKey & 6), seedByte, (byte) (shiftKey & 6), nameHolder);
                        cached = checkClass.getMethod((String) nameHolder[0], Context.class, int.class);
                        ReflectiveLoader.cache.put(502401396, cached);
                    }
                    checkResult = (Object[]) ((Method) cached).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Result, then timestamp, are stored through classes loaded with the third check's
                // own decode arguments.
                Class storeClass = (Class) ReflectiveLoader.loadClass((char) (Color.rgb(0, 0, 0) + 16814481),
                        KeyEvent.normalizeMetaState(0) + 19, TextUtils.indexOf("", '0', 0) + 638);
                byte nameOffset = (byte) (dataA[13] - 1);
                byte nameShift = (byte) (nameOffset | 0x35);
                Object[] nameHolder = new Object[1];
                decodeBytesA(nameOffset, nameShift, (byte) (nameShift & 0xf), nameHolder);
                storeClass.getField((String) nameHolder[0]).set(null, checkResult);
                long now;
                try {
                    now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long nowValue = now;
                Class timeClass = (Class) ReflectiveLoader.loadClass((char) (Drawable.resolveOpacity(0, 0) + 37265),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19, 637 - Gravity.getAbsoluteGravity(0, 0));
                byte timeNameOffset = (byte) (shiftKey & 7);
                byte timeNameLength = (byte) dataA[14];
                Object[] timeNameHolder = new Object[1];
                decodeBytesA(timeNameOffset, (byte) (timeNameOffset - 3), timeNameLength, timeNameHolder);
                timeClass.getField((String) timeNameHolder[0]).set(null, nowValue);
            }
            // The final comparison uses the same element layout as the earlier checks and the
            // report code 128.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
                try {
                    Object[] reportArgs = {report};
                    // This path caches through ReflectionCache rather than ReflectiveLoader, so
                    // its memoized Method is kept in a separate map.
                    Object cached = ReflectionCache.cache.get(204093907);
                    if (cached == null) {
                        Class reporterClass = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                56 - TextUtils.indexOf("", '0'), 19 - View.MeasureSpec.getMode(0));
                        byte[] nameData = encodedDataD;
                        byte methodOffset = nameData[19];
                        byte methodShift = (byte) -nameData[101];
                        Object[] methodNameHolder = new Object[1];
                        decodeBytesD((byte) methodOffset, methodShift, (byte) methodOffset, methodNameHolder);
                        cached = reporterClass.getMethod((String) methodNameHolder[0], SecurityDetection.class);
                        ReflectionCache.cache.put(204093907, cached);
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
            // Runs after all three checks regardless of their outcome, unless an exception or the
            // early return in the third check intervened.
            Context context = getContext();
            Preconditions.checkNotNull(context);
            zzgd.zzp(context, null, null);
            // Reaching this line means startup finished. The false return value is what the
            // platform receives from onCreate.
            return false;
        } catch (Throwable thrown) {
            // Lets checked exceptions from reflection leave onCreate, which declares none, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of length characters starting at decodeCharTable[offset]. Each character
     * goes through two reflected helpers and then ends up in result[0].
     */
    private static void decodeChars(int offset, int length, char key, Object[] result) {
        try {
            // The loop index lives in a Counter object because the reflected helper advances it.
            // Neither loop increments it directly.
            Counter counter = new Counter();
            long[] counts = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int idx = counter.index;
                // Indexes from offset, so offset + length must stay within the table or this
                // throws.
                char ch = decodeCharTable[offset + counter.index];
                long charValue;
                try {
                    Object[] args = {(int) ch};
                    Object cached = ReflectiveLoader.cache.get(825494033);
                    if (cached == null) {
                        cached = ((Class) ReflectiveLoader.loadClass((char) TextUtils.indexOf("", ""), TextUtils.indexOf("", '0') + 20,
                                TextUtils.indexOf("", '0', 0) + 1441)).getMethod("", int.class);
                        ReflectiveLoader.cache.put(825494033, cached);
                    }
                    // The first helper maps the table character, widened to int, to a long.
                    charValue = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.index;
                // The mixer takes the mapped value, the position, decodeSeed and the key. The same
                // character at a different position can therefore yield a different result.
                long seed = decodeSeed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = charValue;
                    Object cached = ReflectiveLoader.cache.get(-1034398185);
                    if (cached == null) {
                        Class mixerClass = (Class) ReflectiveLoader.loadClass((char) View.resolveSize(0, 0), Color.alpha(0) + 19,
                                924 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        // decodeKeyLimit & 1 is 1, and the offset becomes 0. In decodeBytesG this
                        // gives a scaled offset of 0, so the method name is a single byte long.
                        byte nameCount = (byte) (decodeKeyLimit & 1);
                        byte nameOffset = (byte) (nameCount - 1);
                        Object[] nameHolder = new Object[1];
                        decodeBytesG(nameCount, nameOffset, (byte) (nameOffset - 1), nameHolder);
                        cached = mixerClass.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                        ReflectiveLoader.cache.put(-1034398185, cached);
                    }
                    mixed = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // counts is indexed by idx, captured before the helper call, so the value lands at
                // the position it was computed for.
                counts[idx] = mixed;
                // Advances the counter through the loaded helper.
                try {
                    Object[] args = {counter, counter};
                    Object cached = ReflectiveLoader.cache.get(1112356880);
                    if (cached == null) {
                        // This helper takes the Counter as both arguments. It is the only thing
                        // that moves counter.index forward, so the loop depends on it to
                        // terminate.
                        Class counterClass = (Class) ReflectiveLoader.loadClass((char) (2569 - View.MeasureSpec.getSize(0)),
                                19 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                463 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte nameCount = (byte) 0;
                        byte nameOffset = (byte) nameCount;
                        Object[] nameHolder = new Object[1];
                        decodeBytesG(nameCount, nameOffset, (byte) (nameOffset - 1), nameHolder);
                        cached = counterClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectiveLoader.cache.put(1112356880, cached);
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
            // Second pass. The counter is reset and stepped again by the same cached helper.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                // Only the low 16 bits of each mixed long survive the cast to char.
                chars[counter.index] = (char) (int) counts[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object cached = ReflectiveLoader.cache.get(1112356880);
                    if (cached == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class counterClass = (Class) ReflectiveLoader.loadClass((char) (2570
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19,
                                463 - TextUtils.getOffsetBefore("", 0));
                        byte nameCount = (byte) 0;
                        byte nameOffset = (byte) nameCount;
                        Object[] nameHolder = new Object[1];
                        decodeBytesG(nameCount, nameOffset, (byte) (nameOffset - 1), nameHolder);
                        cached = counterClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectiveLoader.cache.put(1112356880, cached);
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
            // The out-parameter array is how every decoder here returns its string.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces 6 - shift characters. The first is 12525 - seed, and each later one adds
     * encodedDataA[idx] - 11 to the previous value. For example, shift 2 gives four characters,
     * which read table entries length+4 through length+6.
     */
    private static void decodeBytesA(short shift, int seed, int length, Object[] result) {
        byte[] encoded = encodedDataA;
        int idx = length + 4;
        int v = 12525 - seed;
        // The shift must be at most 5 so that at least one character is produced and the array
        // size stays positive.
        char[] chars = new char[6 - shift];
        int last = 5 - shift;
        int position;
        if (encoded == null) {
            v = idx + v - 11;
            idx++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The value is written before the end check, so the last character is stored without
            // reading a further table entry.
            chars[position] = (char) v;
            if (position == last) {
                result[0] = new String(chars);
                return;
            }
            position++;
            // Each step's increment comes from the table minus 11 and accumulates, so editing one
            // table entry changes every character after it.
            v = v + encoded[idx] - 11;
            idx++;
        }
    }

    /**
     * Produces length + 3 bytes. The first is shift*3 + 36, and each later one adds
     * encodedDataD[idx] - 3, starting from index 34 - shl. For example, length 1 yields 3 bytes,
     * read from entries 34-shl and 35-shl.
     */
    private static void decodeBytesD(byte shift, short shl, int length, Object[] result) {
        int v = (shift * 3) + 36;
        int idx = 33 - shl;

        byte[] encoded = encodedDataD;

        byte[] bytes = new byte[length + 3];
        int keyOffset = length + 2;
        int count;
        if (encoded == null) {
            count = 0;
            v = v + keyOffset - 3;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) v;
            if (count == keyOffset) {
                // The String(byte[], int hibyte) constructor with a high byte of 0 turns each byte
                // into the char with that unsigned byte value.
                result[0] = new String(bytes, 0);
                return;
            }
            // The index is advanced before the read, so the first table entry used is one past 33
            // - shl.
            idx++;
            count++;
            v = v + encoded[idx] - 3;
        }
    }

    /**
     * Produces 1 - offset*4 bytes. The first is 111 - count*6, and each later one adds
     * decodeKeyBytesG[idx] with idx starting at length + 5. Offset 0 gives a single byte, and
     * offset -1 gives five.
     */
    private static void decodeBytesG(int count, byte offset, int length, Object[] result) {
        int v = 111 - (count * 6);
        int idx = length + 4;
        byte[] encoded = decodeKeyBytesG;

        int scaledOffset = offset * 4;
        byte[] bytes = new byte[1 - scaledOffset];
        int positionCheck = 0 - scaledOffset;
        int position = -1;
        if (encoded == null) {
            v = idx + positionCheck;
        }
        while (true) {
            position++;
            // position starts at -1 and is incremented first, so the first byte goes to index 0.
            bytes[position] = (byte) v;
            idx++;
            if (position == positionCheck) {
                result[0] = new String(bytes, 0);
                return;
            }
            // The table is read only after the end check, so a one-byte result never touches
            // decodeKeyBytesG.
            v += encoded[idx];
        }
    }

    /**
     * The provider serves no data. Each CRUD method returns null or 0 and ignores its arguments.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * T is inferred as RuntimeException at each call site, and the cast is erased, so any
     * Throwable is thrown unchanged. The RuntimeException return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
