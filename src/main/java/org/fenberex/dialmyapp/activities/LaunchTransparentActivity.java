/*
 * A transparent activity that runs three integrity checks and then finishes at once, after
 * clearing a background-launch flag. Each check follows the same path. While a stored timestamp is
 * fresh, it reuses a result kept in a static field of a class resolved through ReflectiveLoader.
 * Otherwise it calls a check method by reflection and stores both the new result and the current
 * clock value. It then compares the actual and expected ints inside the result, and a mismatch
 * sends a CodedDetectionReport to a reporting method found by name. Names come from decryptString
 * and the three name builders, and resolved members go into the shared
 * ReflectiveLoader.memberCache, so later calls skip the lookup.
 */
package org.fenberex.dialmyapp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.CharShuffle;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;
import dalrolia.SecurityDetection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.XiaomiUtils;

public class LaunchTransparentActivity extends Activity {

    public static String XIAOMI_LAUNCH_FROM_BG_FLAG = "XIAOMI_LAUNCH_FROM_BG_FLAG";
    /**
     * Delta tables that the three name builders walk to produce class and member names; every
     * built name depends on these bytes, so editing any entry changes what is resolved at run
     * time.
     */
    public static final byte[] DECODER_NAME_DATA = {};
    public static final int DECODER_NAME_KEY;
    public static final byte[] REPORT_NAME_DATA;
    public static final int REPORT_NAME_KEY;
    public static final byte[] MEMBER_NAME_DATA;
    public static final int MEMBER_NAME_KEY;
    /**
     * decryptString uses this key twice: XORed with a constant as the seed for
     * CharShuffle.shuffleChars, and passed unchanged to the per-character decoder, so changing it
     * changes every decrypted name.
     */
    private static long stringKey;

    static {
        // All of these are static, so they are assigned once when the class initializes, before
        // onCreate can run.
        DECODER_NAME_KEY = 244;
        REPORT_NAME_DATA = new byte[]{};
        REPORT_NAME_KEY = 60;
        MEMBER_NAME_DATA = new byte[]{};
        MEMBER_NAME_KEY = 88;
        stringKey = 5325366325646172601L;
    }

    /**
     * Runs the three checks in a fixed order before super.onCreate, so normal startup happens only
     * if every check completes without throwing. A check is skipped, not failed, when no
     * application context can be found. A mismatch only sends a report, so startup continues after
     * it unless the reporter itself throws. Any throwable, checked or not, leaves through rethrow
     * unchanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            char[] clockClassData = {};
            // The shift for decryptString depends on the package name length, so renaming the
            // package changes the decrypted class name; clockClassName and clockMethodName name a
            // static no-argument method returning a Long, used as the clock by all three cache
            // tests.
            int clockClassOffset = getPackageName().length() - 31;
            Object[] clockClassResult = new Object[1];
            decryptString(clockClassData, clockClassOffset, clockClassResult);
            String clockClassName = (String) clockClassResult[0];
            char[] clockMethodData = {};
            // This shift tracks targetSdkVersion in the same way, so changing the target SDK
            // changes the decrypted clock method name.
            int clockMethodOffset = getApplicationInfo().targetSdkVersion - 32;
            Object[] clockMethodResult = new Object[1];
            decryptString(clockMethodData, clockMethodOffset, clockMethodResult);
            String clockMethodName = (String) clockMethodResult[0];
            byte[] memberNames;
            // Breaking out of firstCheck skips the whole check, including its comparison and
            // report; leaving firstCached means a stored result is reused, and leaving
            // firstRefresh means a new result must be computed.
            firstCheck: {
                Object[] firstResult;
                firstCached: {
                    // The stored result is reused unless it was never set or is too old
                    firstRefresh: {
                        try {
                            // The resolveClass arguments come from platform calls with fixed
                            // results for these inputs: Color.alpha(0) is 0, a positive uptime
                            // adds 1 to 18 for 19, and TextUtils.getTrimmedLength("") is 0,
                            // leaving 114.
                            char classKey = (char) Color.alpha(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class holderClass = (Class) ReflectiveLoader.resolveClass(classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
                                    114 - TextUtils.getTrimmedLength(""));
                            memberNames = MEMBER_NAME_DATA;
                            byte nameLength = (byte) memberNames[15];
                            byte nameSeed = (byte) memberNames[10];
                            Object[] fieldName = new Object[1];
                            buildMemberName(nameLength, (byte) nameLength, nameSeed, fieldName);
                            // Reading with a null receiver means the timestamp must be a static
                            // long field on the resolved class.
                            long checkedAt = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stored value of -1 marks a result that was never computed, so a
                            // refresh is forced.
                            if (checkedAt == -1L) {
                                break firstRefresh;
                            }
                            // The stored result expires once the clock passes the stored time plus
                            // 1913. For example, a stored 10000 with a clock reading of 11914
                            // gives 11913 < 11914 and a refresh, while a reading of 11913 still
                            // reuses the cache.
                            if (checkedAt + 1913L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break firstRefresh;
                            }
                        } catch (Exception e) {
                            // Any failure here, such as a missing field or a clock call that
                            // throws, becomes a RuntimeException with no cause attached, and it
                            // leaves onCreate.
                            throw new RuntimeException();
                        }
                        // Cache hit: the stored Object[] is read from a static field whose name
                        // uses the same MEMBER_NAME_DATA entries as the write after a refresh, so
                        // the read and the write meet at one field.
                        Class holderClass = (Class) ReflectiveLoader.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                19 - ExpandableListView.getPackedPositionType(0L), 114 - Color.green(0));
                        byte nameLength = (byte) (memberNames[15] - 1);
                        byte nameStart = (byte) memberNames[13];
                        Object[] fieldName = new Object[1];
                        buildMemberName(nameLength, nameStart, (byte) (nameStart + 1), fieldName);
                        firstResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break firstCached;
                    }
                    // Refresh path: the check needs a Context. getBaseContext is tried first, and
                    // when it returns null, a static no-argument method whose class and name come
                    // from decryptString supplies one.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] contextClassData = {};
                        // This shift reads the code point at index 21 of the package name, so a
                        // package name shorter than 22 characters throws
                        // StringIndexOutOfBoundsException here.
                        int contextClassOffset = getPackageName().codePointAt(21) - 96;
                        Object[] contextClassName = new Object[1];
                        decryptString(contextClassData, contextClassOffset, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        char[] contextMethodData = {};
                        int contextMethodOffset = TextUtils.indexOf("", "") + 1;
                        Object[] contextMethodName = new Object[1];
                        decryptString(contextMethodData, contextMethodOffset, contextMethodName);
                        baseContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    }
                    // The check receives the application-wide context rather than this activity's
                    // own context.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without a context no check can run, so the first check, including its
                    // mismatch report, is skipped rather than failed.
                    if (baseContext == null) {
                        break firstCheck;
                    }
                    // The identity hash of this activity instance is passed as an int argument to
                    // the check method.
                    int identityHashCode = System.identityHashCode(this);
                    char[] targetData = {};
                    // The shift comes from the second character of a string resource, so editing
                    // that resource's text changes the decrypted target; the text must have at
                    // least five characters or substring throws.
                    int targetOffset = super.getResources().getString(2131952938).substring(0, 5).codePointAt(1) - 48;
                    String[] targets = new String[1];
                    Object[] targetResult = new Object[1];
                    decryptString(targetData, targetOffset, targetResult);
                    targets[0] = (String) targetResult[0];
                    try {
                        // Arguments are filled to match the parameter order looked up below:
                        // Context, String[], int, int.
                        Object[] arguments = new Object[4];
                        arguments[3] = 1;
                        arguments[2] = identityHashCode;
                        arguments[1] = targets;
                        arguments[0] = baseContext;
                        // The Method is cached under a fixed integer key in the shared
                        // memberCache. On a miss it is resolved and stored, so later launches in
                        // the same process skip the lookup. Every cached member here has its own
                        // key, and reusing a key for another member would make the cast below
                        // fail.
                        Object checkMethod = ReflectiveLoader.memberCache.get(1574826886);
                        if (checkMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class checkClass = (Class) ReflectiveLoader.resolveClass((char) (1
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18,
                                    113 - TextUtils.lastIndexOf("", '0', 0));
                            byte nameLength = (byte) (memberNames[15] - 1);
                            byte nameStart = (byte) memberNames[13];
                            Object[] methodName = new Object[1];
                            buildMemberName(nameLength, nameStart, (byte) (nameStart + 1), methodName);
                            // getMethod finds only public methods, and the parameter types must
                            // match exactly.
                            checkMethod = checkClass.getMethod((String) methodName[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.memberCache.put(1574826886, checkMethod);
                        }
                        // A null receiver means the check method is static; its result is an
                        // Object[] whose first two elements are int arrays holding the actual and
                        // expected values.
                        firstResult = (Object[]) ((Method) checkMethod).invoke(null, arguments);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so getCause rethrows the target's own
                        // exception; a throwable with no cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int refreshedExpected = ((int[]) firstResult[1])[0];
                    int refreshedActual = ((int[]) firstResult[0])[0];
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char classKey = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int classIndex = TextUtils.getCapsMode("", 0, 0) + 19;
                    float maxVolume = AudioTrack.getMaxVolume();
                    // With positive thread time and volume these arguments reduce to 0, 19 and
                    // 114, the same class the cache read resolves, so the next launch finds this
                    // result.
                    Class resultHolder = (Class) ReflectiveLoader.resolveClass(classKey, classIndex, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 113);
                    byte nameLength = (byte) (memberNames[15] - 1);
                    byte nameStart = (byte) memberNames[13];
                    Object[] resultFieldName = new Object[1];
                    buildMemberName(nameLength, nameStart, (byte) (nameStart + 1), resultFieldName);
                    // The result is stored before the timestamp, so a fresh timestamp never exists
                    // without its result.
                    resultHolder.getField((String) resultFieldName[0]).set(null, firstResult);
                    long longValue;
                    try {
                        // The clock is read again after the check, so the stored time marks when
                        // the result was obtained, not when the refresh started.
                        longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkedAt = longValue;
                    char timeClassKey = (char) TextUtils.getTrimmedLength("");
                    int timeClassIndex = 18 - android.os.Process.getGidForName("");
                    float length = PointF.length(0.0F, 0.0F);
                    Class timeHolder = (Class) ReflectiveLoader.resolveClass(timeClassKey, timeClassIndex, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 114);
                    byte timeNameLength = (byte) memberNames[15];
                    byte timeNameSeed = (byte) memberNames[10];
                    Object[] timeFieldName = new Object[1];
                    buildMemberName(timeNameLength, (byte) timeNameLength, timeNameSeed, timeFieldName);
                    // If anything fails before this write, the previous timestamp stays, and a
                    // field still at -1 forces another refresh on the next launch.
                    timeHolder.getField((String) timeFieldName[0]).set(null, checkedAt);
                }
                // Both the cached path and the refresh path reach this comparison; element 0 holds
                // the actual value and element 1 the expected one, each as the first entry of an
                // int array.
                int expected = ((int[]) firstResult[1])[0];
                int actual = ((int[]) firstResult[0])[0];
                if (actual != expected) {
                    // Each check passes its own code, 64 here, with 256 and 128 for the second and
                    // third checks, so a report shows which check failed.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
                    try {
                        Object[] reportArguments = {report};
                        // The reporter's class name and method name are built from
                        // REPORT_NAME_DATA, with negated entries used as length and start; the
                        // report is passed to a method declared with a SecurityDetection
                        // parameter.
                        byte[] reportNames = REPORT_NAME_DATA;
                        byte nameSeed = (byte) reportNames[140];
                        byte nameLength = (byte) -reportNames[19];
                        byte nameStart = (byte) -reportNames[49];
                        Object[] reporterClassName = new Object[1];
                        buildReportName(nameSeed, nameLength, nameStart, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte methodLength = (byte) reportNames[18];
                        byte methodStart = (byte) (reportNames[68] + 1);
                        Object[] reportMethodName = new Object[1];
                        buildReportName((byte) 78, methodLength, methodStart, reportMethodName);
                        reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, reportArguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Same cache-then-refresh shape as the first check, but with a shorter threshold and
            // an instance method on a checker built from the context.
            secondCheck: {
                Object[] secondResult;
                secondCached: {
                    // The stored result is reused unless it was never set or is too old
                    secondRefresh: {
                        try {
                            float length = PointF.length(0.0F, 0.0F);
                            char classKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            int classIndex = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class holderClass = (Class) ReflectiveLoader.resolveClass(classKey, classIndex,
                                    172 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            byte nameLength = (byte) (memberNames[15] - 1);
                            byte nameStart = (byte) (nameLength | 9);
                            Object[] fieldName = new Object[1];
                            buildMemberName(nameLength, nameStart, (byte) (nameStart | 0x66), fieldName);
                            // The timestamp field name comes from MEMBER_NAME_DATA through bitwise
                            // ORs, and the write after a refresh repeats the same three
                            // expressions, so both reach one field.
                            long checkedAt = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (checkedAt == -1L) {
                                break secondRefresh;
                            }
                            // Threshold 1880: with a stored 5000, the cache is reused until the
                            // clock passes 6880.
                            if (checkedAt + 1880L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break secondRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The result field name uses a fixed length of 3, which gives a
                        // six-character name, and the write below repeats the same arguments.
                        char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int classIndex = TextUtils.lastIndexOf("", '0') + 20;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class holderClass = (Class) ReflectiveLoader.resolveClass(classKey, classIndex,
                                171 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte nameLength = (byte) 3;
                        byte nameSeed = (byte) memberNames[10];
                        Object[] fieldName = new Object[1];
                        buildMemberName(nameLength, (byte) (nameLength + 1), nameSeed, fieldName);
                        secondResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break secondCached;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] contextClassData = {};
                        // This shift reads the fourth character of another string resource, which
                        // must hold at least nine characters for substring to succeed.
                        int contextClassOffset = super.getResources().getString(2131952443).substring(0, 9).codePointAt(3) - 107;
                        Object[] contextClassName = new Object[1];
                        decryptString(contextClassData, contextClassOffset, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        char[] contextMethodData = {};
                        int contextMethodOffset = -TextUtils.lastIndexOf("", '0', 0);
                        Object[] contextMethodName = new Object[1];
                        decryptString(contextMethodData, contextMethodOffset, contextMethodName);
                        baseContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    // The checker comes from a cached constructor taking a Context;
                    // getDeclaredConstructor also finds non-public constructors, but newInstance
                    // on an inaccessible one throws IllegalAccessException, which leaves through
                    // the catch below.
                    Object checker;
                    try {
                        Object[] constructorArguments = {baseContext};
                        Object checkerConstructor = ReflectiveLoader.memberCache.get(123226327);
                        if (checkerConstructor == null) {
                            char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            checkerConstructor = ((Class) ReflectiveLoader.resolveClass(classKey,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20,
                                    171 - Drawable.resolveOpacity(0, 0))).getDeclaredConstructor(Context.class);
                            ReflectiveLoader.memberCache.put(123226327, checkerConstructor);
                        }
                        checker = ((Constructor) checkerConstructor).newInstance(constructorArguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // Archive entry names handed to the checker: the seven dex files classes.dex
                    // through classes7.dex and a JSON asset under assets/containers, passed
                    // together with this activity's identity hash.
                    String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = identityHashCode;
                        arguments[0] = entries;
                        Object checkMethod = ReflectiveLoader.memberCache.get(-1406115532);
                        if (checkMethod == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            Class checkClass = (Class) ReflectiveLoader.resolveClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    TextUtils.indexOf("", "", 0, 0) + 19, Color.rgb(0, 0, 0) + 16777387);
                            byte nameLength = (byte) memberNames[15];
                            byte nameSeed = (byte) memberNames[10];
                            Object[] methodName = new Object[1];
                            buildMemberName(nameLength, (byte) nameLength, nameSeed, methodName);
                            // Looked up as a public method taking String[] and int, and invoked on
                            // the checker instance rather than statically.
                            checkMethod = checkClass.getMethod((String) methodName[0], String[].class, int.class);
                            ReflectiveLoader.memberCache.put(-1406115532, checkMethod);
                        }
                        secondResult = (Object[]) ((Method) checkMethod).invoke(checker, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char classKey = (char) Drawable.resolveOpacity(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class resultHolder = (Class) ReflectiveLoader.resolveClass(classKey,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 171);
                    byte nameLength = (byte) 3;
                    byte nameSeed = (byte) memberNames[10];
                    Object[] resultFieldName = new Object[1];
                    buildMemberName(nameLength, (byte) (nameLength + 1), nameSeed, resultFieldName);
                    resultHolder.getField((String) resultFieldName[0]).set(null, secondResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkedAt = longValue;
                    Class timeHolder = (Class) ReflectiveLoader.resolveClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            TextUtils.indexOf("", '0', 0, 0) + 20, View.resolveSizeAndState(0, 0, 0) + 171);
                    byte timeNameLength = (byte) (memberNames[15] - 1);
                    byte timeNameStart = (byte) (timeNameLength | 9);
                    Object[] timeFieldName = new Object[1];
                    buildMemberName(timeNameLength, timeNameStart, (byte) (timeNameStart | 0x66), timeFieldName);
                    // The timestamp goes to a field resolved with the same expressions as the read
                    // at the start of this check, so the next launch compares against it.
                    timeHolder.getField((String) timeFieldName[0]).set(null, checkedAt);
                }
                // Besides the two int arrays, this result carries a String in element 2, which is
                // read only when the values differ.
                int expected = ((int[]) secondResult[1])[0];
                int actual = ((int[]) secondResult[0])[0];
                if (actual != expected) {
                    new ArrayList<>().add((String) secondResult[2]);
                    // The reporter class name here uses a different slice of REPORT_NAME_DATA than
                    // the first check's, with the length taken as the seed masked by 0xf0.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
                    try {
                        Object[] reportArguments = {report};
                        byte[] reportNames = REPORT_NAME_DATA;
                        byte nameSeed = (byte) reportNames[140];
                        byte nameStart = (byte) reportNames[62];
                        Object[] reporterClassName = new Object[1];
                        buildReportName(nameSeed, (byte) (nameSeed & 0xf0), nameStart, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte methodSeed = (byte) reportNames[34];
                        byte methodLength = (byte) methodSeed;
                        Object[] reportMethodName = new Object[1];
                        buildReportName(methodSeed, methodLength, (byte) (methodLength | 0x42), reportMethodName);
                        reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, reportArguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The third check repeats the shape once more, with threshold 1949 and a static check
            // method taking a Context and the activity's identity hash.
            thirdCheck: {
                Object[] thirdResult;
                thirdCached: {
                    // The stored result is reused unless it was never set or is too old
                    thirdRefresh: {
                        try {
                            // The class key is offset by 37265 and the third argument sits near
                            // 636, a different key and index range from the first two checks.
                            char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 37265);
                            int classIndex = 19 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holderClass = (Class) ReflectiveLoader.resolveClass(classKey, classIndex,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 636);
                            byte nameLength = (byte) (memberNames[15] - 1);
                            byte nameStart = (byte) (nameLength | 9);
                            Object[] fieldName = new Object[1];
                            buildMemberName(nameLength, nameStart, (byte) (nameStart | 0x66), fieldName);
                            long checkedAt = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (checkedAt == -1L) {
                                break thirdRefresh;
                            }
                            // Example: a stored 2000 is reused through a clock reading of 3949 and
                            // refreshed from 3950.
                            if (checkedAt + 1949L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break thirdRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holderClass = (Class) ReflectiveLoader.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0) + 37266),
                                18 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 637);
                        byte nameLength = (byte) 3;
                        byte nameSeed = (byte) memberNames[10];
                        Object[] fieldName = new Object[1];
                        buildMemberName(nameLength, (byte) (nameLength + 1), nameSeed, fieldName);
                        thirdResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break thirdCached;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] contextClassData = {};
                        int contextClassOffset = getPackageName().length() - 31;
                        Object[] contextClassName = new Object[1];
                        decryptString(contextClassData, contextClassOffset, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        char[] contextMethodData = {};
                        // This shift is the length of a one-character substring at index 23, so it
                        // is 1 whenever the resource text has at least 24 characters; shorter text
                        // makes substring throw.
                        int contextMethodOffset = super.getResources().getString(2131952640).substring(23, 24).length();
                        Object[] contextMethodName = new Object[1];
                        decryptString(contextMethodData, contextMethodOffset, contextMethodName);
                        baseContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = identityHashCode;
                        arguments[0] = baseContext;
                        Object checkMethod = ReflectiveLoader.memberCache.get(502401396);
                        if (checkMethod == null) {
                            char classKey = (char) (37265 - Color.blue(0));
                            int classIndex = 19 - TextUtils.indexOf("", "", 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class checkClass = (Class) ReflectiveLoader.resolveClass(classKey, classIndex,
                                    638 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte nameLength = (byte) memberNames[15];
                            byte nameSeed = (byte) memberNames[10];
                            Object[] methodName = new Object[1];
                            buildMemberName(nameLength, (byte) nameLength, nameSeed, methodName);
                            // A public static method with parameters Context and int, matching the
                            // two arguments filled above.
                            checkMethod = checkClass.getMethod((String) methodName[0], Context.class, int.class);
                            ReflectiveLoader.memberCache.put(502401396, checkMethod);
                        }
                        thirdResult = (Object[]) ((Method) checkMethod).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class resultHolder = (Class) ReflectiveLoader.resolveClass((char) (37265 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            19 - Gravity.getAbsoluteGravity(0, 0), Color.rgb(0, 0, 0) + 16777853);
                    byte nameLength = (byte) 3;
                    byte nameSeed = (byte) memberNames[10];
                    Object[] resultFieldName = new Object[1];
                    buildMemberName(nameLength, (byte) (nameLength + 1), nameSeed, resultFieldName);
                    resultHolder.getField((String) resultFieldName[0]).set(null, thirdResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkedAt = longValue;
                    Class timeHolder = (Class) ReflectiveLoader.resolveClass((char) (37264 - android.os.Process.getGidForName("")),
                            19 - (ViewConfiguration.getTouchSlop() >> 8), 636 - MotionEvent.axisFromString(""));
                    byte timeNameLength = (byte) (memberNames[15] - 1);
                    byte timeNameStart = (byte) (timeNameLength | 9);
                    Object[] timeFieldName = new Object[1];
                    buildMemberName(timeNameLength, timeNameStart, (byte) (timeNameStart | 0x66), timeFieldName);
                    timeHolder.getField((String) timeFieldName[0]).set(null, checkedAt);
                }
                int expected = ((int[]) thirdResult[1])[0];
                int actual = ((int[]) thirdResult[0])[0];
                if (actual != expected) {
                    // The reporter class name uses fixed length 91 and start 79 with a seed from
                    // REPORT_NAME_DATA, while the method name is built the same way as in the
                    // second check.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
                    try {
                        Object[] reportArguments = {report};
                        byte[] reportNames = REPORT_NAME_DATA;
                        byte nameSeed = (byte) reportNames[6];
                        Object[] reporterClassName = new Object[1];
                        buildReportName(nameSeed, (byte) 91, (byte) 79, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte methodSeed = (byte) reportNames[34];
                        byte methodLength = (byte) methodSeed;
                        Object[] reportMethodName = new Object[1];
                        buildReportName(methodSeed, methodLength, (byte) (methodLength | 0x42), reportMethodName);
                        reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, reportArguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Logging and the platform's onCreate run only after all three checks have finished.
            BaseApplication.i("XiaomiUtils: LaunchTransparentActivity onCreate start");
            // Activity requires super.onCreate; if a check throws, this call is never reached and
            // the exception leaves onCreate.
            super.onCreate(savedInstanceState);

            // getWindow can return null, so the status bar color is set only when a window exists.
            if (getWindow() != null) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            // The flag is cleared here, before finish, even though the activity never shows
            // content.
            this.clearBackgroundLaunchFlag();

            BaseApplication.i("XiaomiUtils: LaunchTransparentActivity pre-finish");
            // Finishing inside onCreate makes the platform skip onStart and onResume and go to
            // onDestroy, so the activity does no visible work.
            finish();
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from the reflective calls leave onCreate without a
            // throws clause; it never returns, and the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing when XiaomiUtils.newInstance returns null; otherwise asks that instance to
     * clear the flag for this activity.
     */
    private void clearBackgroundLaunchFlag() {
        XiaomiUtils utils = XiaomiUtils.newInstance(this);
        if (utils != null) {
            utils.clearLaunchFromBackgroundFlag(this);
        }
    }

    // Decodes an encrypted string and stores it in result[0]
    private static void decryptString(char[] data, int shift, Object[] result) {
        try {
            CharShuffle shuffle = new CharShuffle();
            // The result goes into result[0] rather than being returned; decryption starts from
            // CharShuffle.shuffleChars, seeded by stringKey XOR a constant and the caller's shift.
            char[] chars = CharShuffle.shuffleChars(stringKey ^ 0xf39e5acfc04d7ee4L, data, shift);
            shuffle.secondaryIndex = 4;
            // The first four chars act as a prefix. Decoding starts at index 4, each later char is
            // XORed with the prefix char at its index mod 4, and the prefix is dropped at the end.
            // For example, index 9 is mixed with index 1 and decoded with key position 5.
            while (shuffle.secondaryIndex < chars.length) {
                shuffle.primaryIndex = shuffle.secondaryIndex - 4;
                int position = shuffle.secondaryIndex;
                long mixed = chars[shuffle.secondaryIndex] ^ chars[shuffle.secondaryIndex % 4];
                long keyPosition = shuffle.primaryIndex;
                long key = stringKey;
                char decoded;
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = key;
                    arguments[1] = keyPosition;
                    arguments[0] = mixed;
                    // The decoder is a public static method taking three longs and returning a
                    // Character, resolved once and cached under its own key.
                    Object decodeMethod = ReflectiveLoader.memberCache.get(1775340344);
                    if (decodeMethod == null) {
                        Class decoderClass = (Class) ReflectiveLoader.resolveClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                21 - (ViewConfiguration.getTouchSlop() >> 8),
                                770 - ExpandableListView.getPackedPositionType(0L));
                        byte nameStart = (byte) 0;
                        byte nameLength = (byte) nameStart;
                        Object[] methodName = new Object[1];
                        buildDecoderName(nameStart, nameLength, (byte) nameLength, methodName);
                        decodeMethod = decoderClass.getMethod((String) methodName[0], long.class, long.class, long.class);
                        ReflectiveLoader.memberCache.put(1775340344, decodeMethod);
                    }
                    decoded = (Character) ((Method) decodeMethod).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each decoded char overwrites only its own slot at index 4 or above, so later
                // passes still read the original prefix at indices 0 to 3.
                chars[position] = decoded;
                try {
                    // The loop body never changes secondaryIndex itself; the loop moves forward
                    // only through this step method, which receives the CharShuffle instance as
                    // both arguments.
                    Object[] arguments = {shuffle, shuffle};
                    Object stepMethod = ReflectiveLoader.memberCache.get(-794106173);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectiveLoader.resolveClass((char) (15389 - KeyEvent.getDeadChar(0, 0)),
                                19 - (android.os.Process.myTid() >> 22), View.getDefaultSize(0, 0) + 1402))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLoader.memberCache.put(-794106173, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The String covers indices 4 onward, so the prefix never appears in the result.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Everything is routed through rethrow, so checked throwables from reflection leave
            // this method undeclared.
            throw rethrow(thrown);
        }
    }

    // Builds a field or method name from MEMBER_NAME_DATA
    private static void buildMemberName(byte length, byte start, byte seed, Object[] result) {
        // Produces length + 3 chars. The first is seed + 12414, and each later one subtracts the
        // next MEMBER_NAME_DATA byte plus 11, reading from index start + 5. For length 3 and start
        // 4, the six chars consume entries 9 through 13.
        int value = seed + 12414;
        int dataIndex = start + 4;
        byte[] data = MEMBER_NAME_DATA;
        char[] name = new char[length + 3];
        int last = length + 2;
        int nameIndex = -1;
        if (data == null) {
            value = value + -last - 11;
        }
        while (true) {
            dataIndex++;
            nameIndex++;
            // The char is stored before the end test, so the last char is written and the name
            // returned without reading another data byte.
            name[nameIndex] = (char) value;
            if (nameIndex == last) {
                result[0] = new String(name);
                return;
            }
            // The arithmetic is in int and cast to char on store, so a value below zero wraps into
            // the high char range rather than throwing.
            value = value + -data[dataIndex] - 11;
        }
    }

    // Builds a class or method name from REPORT_NAME_DATA
    private static void buildReportName(short seed, byte length, int start, Object[] result) {
        // Same walk as buildMemberName, but over REPORT_NAME_DATA and in bytes: the first byte is
        // seed + 36, and each later one subtracts the next entry plus 1, starting at index start +
        // 5, for length + 3 bytes.
        int dataIndex = start + 4;
        int value = seed + 36;
        byte[] data = REPORT_NAME_DATA;
        byte[] name = new byte[length + 3];
        int last = length + 2;
        int nameIndex;
        if (data == null) {
            value = value + -dataIndex - 1;
            nameIndex = -1;
        } else {
            nameIndex = -1;
        }
        while (true) {
            dataIndex++;
            nameIndex++;
            name[nameIndex] = (byte) value;
            if (nameIndex == last) {
                // new String(bytes, 0) uses 0 as the high byte, so each char keeps only the byte's
                // low eight bits; byte -1 becomes char 255.
                result[0] = new String(name, 0);
                return;
            }
            value = value + -data[dataIndex] - 1;
        }
    }

    // Builds a method name from DECODER_NAME_DATA
    private static void buildDecoderName(short start, int length, int seed, Object[] result) {
        // The length is scaled by -3: the array holds 1 - 3 * length bytes, and the loop stops at
        // index -3 * length, so a positive length throws NegativeArraySizeException; length -1
        // gives four bytes. The first byte is 118 - 3 * seed, and later bytes subtract entries
        // read from index 4 - 4 * start.
        int value = 118 - seed * 3;
        byte[] data = DECODER_NAME_DATA;
        int scaledLength = length * 3;
        int dataIndex = 4 - start * 4;
        byte[] name = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int nameIndex;
        if (data == null) {
            int nextIndex = dataIndex;
            nameIndex = 0;
            nextIndex++;
            value = dataIndex + -last;
            dataIndex = nextIndex;
        } else {
            nameIndex = 0;
        }
        while (true) {
            // The byte is stored before the end test, so with length 0 the name is a single byte
            // and DECODER_NAME_DATA is never read.
            name[nameIndex] = (byte) value;
            if (nameIndex == last) {
                result[0] = new String(name, 0);
                return;
            }
            byte delta = data[dataIndex];
            nameIndex++;
            dataIndex++;
            value += -delta;
        }
    }

    /**
     * These overrides only call the superclass; onCreate calls getBaseContext on this class, so an
     * override that returned something else would change the context handed to the checks.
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

    /**
     * Pure pass-through hooks; because onCreate finishes the activity, the normal launch path
     * never reaches onResume or onPause.
     */
    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged at run time; callers write
        // throw rethrow(...) so the compiler sees that the calling method ends there.
        throw (T) thrown;
    }
}
