/*
 * A started foreground service opens an activity described by an intent URI in its start intent,
 * opens it a second time after a delay, and stops itself after a longer delay or as soon as an
 * ActivityStarted event arrives on the default EventBus. Before that setup, onCreate runs three
 * reflective checks in sequence. Each check keeps its Object[] result and a timestamp in static
 * fields of a reflectively loaded class, reuses the stored result while it is fresh, and passes a
 * CodedDetectionReport to a reflectively found static method when the result's two int values
 * differ. Every class, method and field name those steps need is produced by the private decode
 * helpers from key arrays, seeds and lengths. onCreate must complete, creating mHandler and
 * registering with EventBus, before onStartCommand or onEvent can use them.
 */
package org.fenberex.dialmyapp.services;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.CharCursor;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectionCache;
import dalrolia.ReflectiveLoader;
import dalrolia.R;
import dalrolia.SecurityDetection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.XiaomiUtils;

/**
 * The lifecycle runs onCreate (checks, handler, EventBus, foreground notification), then
 * onStartCommand (launch plus two delayed runnables), then either onEvent or the stop timer
 * calling stopSelf, and finally onDestroy. onBind returns null, so the service can be started but
 * not bound.
 */
public class StartActivityService extends Service {
    /**
     * Milliseconds before the same activity intent is started a second time. It is shorter than
     * STOP_SELF_DELAY, so the repeat launch runs before the service stops.
     */
    private static final int START_ACTIVITY_SECOND_TIME_DELAY = 1800;
    /**
     * Milliseconds before initTimer's runnable runs the background-restriction check and then
     * calls stopSelf. It is counted from roughly the same moment as the 1800 ms repeat launch, so
     * that launch fires about 700 ms earlier.
     */
    private static final int STOP_SELF_DELAY = 2500;
    /**
     * Key read only by decodeIntString. That method reads it from index start+5 onward, one byte
     * per output byte after the first.
     */
    public static final byte[] keyBytes = {};
    public static final int keyInt = 154;
    /**
     * Key read by decodeByteString. onCreate also reads elements 29, 54, 31 and 18 directly as
     * seeds, start offsets and lengths for the reporter names, so changing those entries changes
     * which names are produced.
     */
    public static final byte[] keyBytesC = {};
    public static final int keyInt5 = 156;
    /**
     * Key read by decodeShortPairs. onCreate reads elements 14 and 15 through nameKey to derive
     * the seeds, starts and lengths of the field and method names in all three checks.
     */
    public static final byte[] keyBytesA = {};
    /**
     * Used only as keyInt4 | 0x42, which is 45 | 66 = 111, the seed for the first check's result
     * field and method names.
     */
    public static final int keyInt4 = 45;
    /**
     * Passed unchanged as the second argument of the per-character transform in decodeChars. It is
     * not final, so any assignment to it changes every string decoded afterwards.
     */
    private static int decodeSeed = -1936674005;
    /**
     * Created in onCreate with the no-argument Handler constructor, so it is tied to the looper of
     * the thread that runs onCreate. It carries both delayed runnables posted by onStartCommand,
     * and onEvent clears all of them at once.
     */
    private Handler mHandler;

    /**
     * Before the service sets itself up, two names are decoded, and those two names identify a
     * static no-argument method returning a Long that all three checks use as their clock. Any
     * throwable from any step, including the reports raised by the checks, is rethrown through
     * sneakyThrow with its original type. When that happens the handler, EventBus registration and
     * foreground notification are never set up.
     */
    @Override
    public void onCreate() {
        try {
            char[] classNameChars = {};
            // substring(23, 24).length() is 1 whenever the resource string has at least 24
            // characters, which makes the rotation 12. A shorter string throws instead of
            // producing a different value.
            int classNameRotation = super.getResources().getString(2131952640).substring(23, 24).length() + 11;
            int classNameOffset = View.resolveSize(0, 0) + 281;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The nested ternary yields the sign of the value, -1, 0 or 1, and the same pattern
            // recurs throughout. Here the length is 22 plus the sign of the packed group position.
            int classNameLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22;
            Object[] classNameHolder = new Object[1];
            decodeChars(classNameChars, classNameRotation, classNameOffset, classNameLength, false, classNameHolder);
            // className and methodName are used together at every freshness test and timestamp
            // write: Class.forName(className).getDeclaredMethod(methodName).invoke(null) must
            // return a Long.
            String className = (String) classNameHolder[0];

            char[] methodNameChars = {};
            int methodNameRotation = super.getResources().getString(2131952151).substring(0, 20).codePointAt(8) - 103;
            // codePointAt(21) requires a package name of at least 22 characters. A shorter one
            // throws StringIndexOutOfBoundsException, which escapes onCreate.
            int methodNameOffset = getPackageName().codePointAt(21) + 188;
            // The decoded length depends on the app's targetSdkVersion, so changing the target SDK
            // changes this name's length and its result.
            int methodNameLength = getApplicationInfo().targetSdkVersion - 18;
            Object[] methodNameHolder = new Object[1];
            decodeChars(methodNameChars, methodNameRotation, methodNameOffset, methodNameLength, false, methodNameHolder);
            String methodName = (String) methodNameHolder[0];

            byte baseSeed;
            byte[] nameKey;
            // Each check keeps its result and a timestamp in static fields; a missing or stale result is computed again.
            firstCheck: {
                Object[] firstResult;
                firstResultReady: {
                    firstRefresh: {
                        try {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                    Gravity.getAbsoluteGravity(0, 0) + 114);
                            baseSeed = (byte) 53;
                            nameKey = keyBytesA;
                            byte nameLength = (byte) nameKey[15];
                            Object[] fieldName = new Object[1];
                            decodeShortPairs(baseSeed, nameLength, (byte) (nameLength + 1), fieldName);
                            // The timestamp is read as a static long field, with a null receiver.
                            // The value -1 marks a result that has never been computed.
                            long checkedAt = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (checkedAt == -1L) {
                                break firstRefresh;
                            }
                            // The stored result is stale once the clock passes checkedAt + 1875.
                            // For example, with checkedAt 10000, a clock of 11876 triggers a
                            // refresh, but a clock of 11875 does not.
                            if (checkedAt + 1875L < (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)) {
                                break firstRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char loaderChar = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int loaderLength = 19 - View.MeasureSpec.getMode(0);
                        long elapsedRealtime1 = SystemClock.elapsedRealtime();
                        Class resultClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderChar, loaderLength,
                                (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 113);
                        byte resultSeed = (byte) (keyInt4 | 0x42);
                        byte resultLength = (byte) (nameKey[15] - 1);
                        Object[] resultName = new Object[1];
                        decodeShortPairs(resultSeed, resultLength, (byte) resultLength, resultName);
                        firstResult = (Object[]) resultClass.getField((String) resultName[0]).get(null);
                        break firstResultReady;
                    }
                    // getBaseContext is tried first. If it is null, a static no-argument method on
                    // a decoded class is invoked reflectively to obtain a Context. Passing null as
                    // the argument array is accepted for a method with no parameters.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] appClassChars = {};
                        int appClassRotation = getPackageName().codePointAt(13) - 108;
                        int appClassOffset = 281 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int appClassLength = getApplicationInfo().targetSdkVersion - 7;
                        Object[] appClassName = new Object[1];
                        decodeChars(appClassChars, appClassRotation, appClassOffset, appClassLength, false, appClassName);
                        Class<?> appClass = Class.forName((String) appClassName[0]);
                        char[] contextMethodChars = {};
                        int contextMethodRotation = super.getResources().getString(2131952640).substring(23, 24).length() + 16;
                        int contextMethodOffset = super.getResources().getString(2131951795).substring(0, 10).codePointAt(5) + 167;
                        int contextMethodLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18;
                        Object[] contextMethodName = new Object[1];
                        decodeChars(contextMethodChars, contextMethodRotation, contextMethodOffset, contextMethodLength, true, contextMethodName);
                        baseContext = (Context) appClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    }
                    // The context is narrowed to the application context. If none can be found,
                    // the break skips this check without computing or reporting anything.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break firstCheck;
                    }
                    // The service's identity hash code is passed as one of the int arguments, so
                    // each service instance calls the check with its own value.
                    int identityHashCode = System.identityHashCode(this);
                    char[] entryChars = {};
                    int entryRotation = getApplicationInfo().targetSdkVersion + 23;
                    int entryOffset = getPackageName().codePointAt(4) + 140;
                    int entryLength = 63 - ImageFormat.getBitsPerPixel(0);
                    String[] entries = new String[1];
                    Object[] entryName = new Object[1];
                    decodeChars(entryChars, entryRotation, entryOffset, entryLength, true, entryName);
                    entries[0] = (String) entryName[0];
                    try {
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 1;
                        checkArgs[2] = identityHashCode;
                        checkArgs[1] = entries;
                        checkArgs[0] = baseContext;
                        // Resolved Methods are cached in ReflectiveLoader.cache under fixed int
                        // keys, so the lookup below runs only until the key is filled. Each key
                        // must always map to the same member, because every call site reads
                        // whatever was stored first.
                        Object checkMethod = ReflectiveLoader.cache.get(1574826886);
                        if (checkMethod == null) {
                            char loaderChar = (char) KeyEvent.getDeadChar(0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class checkClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderChar,
                                    19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 113);
                            byte checkSeed = (byte) (keyInt4 | 0x42);
                            byte checkLength = (byte) (nameKey[15] - 1);
                            Object[] checkMethodName = new Object[1];
                            decodeShortPairs(checkSeed, checkLength, (byte) checkLength, checkMethodName);
                            checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.cache.put(1574826886, checkMethod);
                        }
                        firstResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int refreshedExpected = ((int[]) firstResult[1])[0];
                    int refreshedActual = ((int[]) firstResult[0])[0];
                    Class resultClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) KeyEvent.getDeadChar(0, 0),
                            67 - AndroidCharacter.getMirror('0'), Color.red(0) + 114);
                    byte resultSeed = (byte) (keyInt4 | 0x42);
                    byte resultLength = (byte) (nameKey[15] - 1);
                    Object[] resultName = new Object[1];
                    decodeShortPairs(resultSeed, resultLength, (byte) resultLength, resultName);
                    resultClass.getField((String) resultName[0]).set(null, firstResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    Class timeClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) View.combineMeasuredStates(0, 0),
                            TextUtils.indexOf("", "") + 19, 114 - View.combineMeasuredStates(0, 0));
                    byte timeLength = (byte) nameKey[15];
                    Object[] timeName = new Object[1];
                    decodeShortPairs(baseSeed, timeLength, (byte) (timeLength + 1), timeName);
                    timeClass.getField((String) timeName[0]).set(null, now);
                }
                // A report is raised only when element 0 differs from element 1. The third
                // constructor argument differs per check: 64 here, 256 in the second check and 128
                // in the third.
                int expected = ((int[]) firstResult[1])[0];
                int actual = ((int[]) firstResult[0])[0];
                if (actual != expected) {
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
                    try {
                        Object[] reportArgs = {report};
                        byte[] reportKey = keyBytesC;
                        byte classSeed = (byte) (reportKey[29] - 1);
                        byte classStart = (byte) reportKey[54];
                        Object[] reporterClassName = new Object[1];
                        // The reporter class name uses keyBytesC[29] - 1 as its seed, start
                        // keyBytesC[54] and length 34. The method name uses keyBytesC[29] as its
                        // seed and that value minus 1 as both start and length.
                        decodeByteString(classSeed, classStart, (byte) 34, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte reportSeed = (byte) reportKey[29];
                        byte reportLength = (byte) (reportSeed - 1);
                        Object[] reportMethodName = new Object[1];
                        decodeByteString(reportSeed, reportLength, (byte) reportLength, reportMethodName);
                        // The report goes to a static method whose parameter type is
                        // SecurityDetection, so CodedDetectionReport must be assignable to it, or
                        // invoke throws IllegalArgumentException.
                        reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            secondCheck: {
                Object[] secondResult;
                secondResultReady: {
                    secondRefresh: {
                        try {
                            float minVolume = AudioTrack.getMinVolume();
                            // AudioTrack.getMinVolume() is 0.0, making the first argument 0, and
                            // Color.argb(0, 0, 0, 0) is 0, making the second 19. Every class
                            // lookup in this check uses 171 or 170 as its third argument, not the
                            // 114 used in the first check.
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    19 - Color.argb(0, 0, 0, 0), 170 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte fieldSeed = (byte) (nameKey[15] - 1);
                            byte fieldStart = (byte) -nameKey[14];
                            Object[] fieldName = new Object[1];
                            // The second and third checks decode their timestamp field name with
                            // seed nameKey[15] - 1 and start -nameKey[14]. Each check reads and
                            // writes it on its own holder class.
                            decodeShortPairs(fieldSeed, (byte) fieldSeed, fieldStart, fieldName);
                            long checkedAt = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (checkedAt == -1L) {
                                break secondRefresh;
                            }
                            // This check's freshness window is 1873, slightly shorter than the
                            // first check's 1875.
                            if (checkedAt + 1873L < (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)) {
                                break secondRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class resultClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.indexOf("", '0') + 1),
                                19 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 171);
                        byte resultLength = (byte) 3;
                        Object[] resultName = new Object[1];
                        decodeShortPairs(baseSeed, resultLength, (byte) (resultLength + 2), resultName);
                        secondResult = (Object[]) resultClass.getField((String) resultName[0]).get(null);
                        break secondResultReady;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] appClassChars = {};
                        int appClassRotation = getApplicationInfo().targetSdkVersion - 30;
                        int appClassOffset = getApplicationInfo().targetSdkVersion + 248;
                        int appClassLength = getApplicationInfo().targetSdkVersion - 7;
                        Object[] appClassName = new Object[1];
                        decodeChars(appClassChars, appClassRotation, appClassOffset, appClassLength, false, appClassName);
                        Class<?> appClass = Class.forName((String) appClassName[0]);
                        char[] contextMethodChars = {};
                        int contextMethodRotation = getPackageName().length() - 15;
                        int contextMethodOffset = getApplicationInfo().targetSdkVersion + 255;
                        int contextMethodLength = super.getResources().getString(2131952938).substring(0, 5).length() + 13;
                        Object[] contextMethodName = new Object[1];
                        decodeChars(contextMethodChars, contextMethodRotation, contextMethodOffset, contextMethodLength, true, contextMethodName);
                        baseContext = (Context) appClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    // Unlike the first check, this check calls an instance method. The constructor
                    // that takes a Context is cached under 123226327, but each refresh creates a
                    // new checker object.
                    Object checker;
                    try {
                        Object[] constructorArgs = {baseContext};
                        Object checkerConstructor = ReflectiveLoader.cache.get(123226327);
                        if (checkerConstructor == null) {
                            checkerConstructor = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    19 - (android.os.Process.myTid() >> 22), TextUtils.getCapsMode("", 0, 0) + 171))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.cache.put(123226327, checkerConstructor);
                        }
                        checker = ((Constructor) checkerConstructor).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // The checker receives these archive entry names (the classes*.dex files and
                    // one asset JSON path) together with the service's identity hash code.
                    String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = identityHashCode;
                        checkArgs[0] = entries;
                        Object checkMethod = ReflectiveLoader.cache.get(-1406115532);
                        if (checkMethod == null) {
                            char loaderChar = (char) TextUtils.getOffsetAfter("", 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float minVolume = AudioTrack.getMinVolume();
                            Class checkClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderChar,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18,
                                    171 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte checkLength = (byte) nameKey[15];
                            Object[] checkMethodName = new Object[1];
                            decodeShortPairs(baseSeed, checkLength, (byte) (checkLength + 1), checkMethodName);
                            checkMethod = checkClass.getMethod((String) checkMethodName[0], String[].class, int.class);
                            ReflectiveLoader.cache.put(-1406115532, checkMethod);
                        }
                        // The method is invoked on the checker instance, not with a null receiver.
                        // Its cached Method must belong to the class whose constructor was
                        // resolved above.
                        secondResult = (Object[]) ((Method) checkMethod).invoke(checker, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class resultClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            TextUtils.indexOf("", '0', 0, 0) + 20, 171 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    byte resultLength = (byte) 3;
                    Object[] resultName = new Object[1];
                    decodeShortPairs(baseSeed, resultLength, (byte) (resultLength + 2), resultName);
                    resultClass.getField((String) resultName[0]).set(null, secondResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    char timeChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    float minVolume = AudioTrack.getMinVolume();
                    Class timeClass = (Class) ReflectiveLoader.invokeWithCharAndInts(timeChar, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                            171 - Color.argb(0, 0, 0, 0));
                    byte timeSeed = (byte) (nameKey[15] - 1);
                    byte timeStart = (byte) -nameKey[14];
                    Object[] timeName = new Object[1];
                    decodeShortPairs(timeSeed, (byte) timeSeed, timeStart, timeName);
                    timeClass.getField((String) timeName[0]).set(null, now);
                }
                int expected = ((int[]) secondResult[1])[0];
                int actual = ((int[]) secondResult[0])[0];
                if (actual != expected) {
                    new ArrayList<>().add((String) secondResult[2]);
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
                    try {
                        Object[] reportArgs = {report};
                        byte[] reportKey = keyBytesC;
                        byte classSeed = (byte) (reportKey[29] - 1);
                        // This reporter class name uses start keyBytesC[31] and length
                        // keyBytesC[18], not the 54 and 34 used in the first check. The method
                        // name is decoded the same way as in the first check.
                        byte classStart = (byte) reportKey[31];
                        byte classLength = (byte) reportKey[18];
                        Object[] reporterClassName = new Object[1];
                        decodeByteString(classSeed, classStart, classLength, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte reportSeed = (byte) reportKey[29];
                        byte reportLength = (byte) (reportSeed - 1);
                        Object[] reportMethodName = new Object[1];
                        decodeByteString(reportSeed, reportLength, (byte) reportLength, reportMethodName);
                        reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            thirdCheck: {
                Object[] thirdResult;
                thirdResultReady: {
                    thirdRefresh: {
                        try {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37264 - MotionEvent.axisFromString("")),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 19, 637 - TextUtils.getTrimmedLength(""));
                            byte fieldSeed = (byte) (nameKey[15] - 1);
                            byte fieldStart = (byte) -nameKey[14];
                            Object[] fieldName = new Object[1];
                            decodeShortPairs(fieldSeed, (byte) fieldSeed, fieldStart, fieldName);
                            long checkedAt = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (checkedAt == -1L) {
                                break thirdRefresh;
                            }
                            if (checkedAt + 2048L < (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)) {
                                break thirdRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class resultClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((ViewConfiguration.getTapTimeout() >> 16) + 37265),
                                Color.alpha(0) + 19, View.combineMeasuredStates(0, 0) + 637);
                        byte resultLength = (byte) 3;
                        Object[] resultName = new Object[1];
                        decodeShortPairs(baseSeed, resultLength, (byte) (resultLength + 2), resultName);
                        thirdResult = (Object[]) resultClass.getField((String) resultName[0]).get(null);
                        break thirdResultReady;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] appClassChars = {};
                        int appClassRotation = TextUtils.indexOf("", '0', 0) + 4;
                        int appClassOffset = getPackageName().codePointAt(14) + 164;
                        int appClassLength = 26 - TextUtils.getCapsMode("", 0, 0);
                        Object[] appClassName = new Object[1];
                        decodeChars(appClassChars, appClassRotation, appClassOffset, appClassLength, false, appClassName);
                        Class<?> appClass = Class.forName((String) appClassName[0]);
                        char[] contextMethodChars = {};
                        int contextMethodRotation = 17 - (KeyEvent.getMaxKeyCode() >> 16);
                        int contextMethodOffset = getPackageName().length() + 256;
                        int contextMethodLength = super.getResources().getString(2131951795).substring(0, 10).codePointAt(4) - 59;
                        Object[] contextMethodName = new Object[1];
                        decodeChars(contextMethodChars, contextMethodRotation, contextMethodOffset, contextMethodLength, true, contextMethodName);
                        baseContext = (Context) appClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = identityHashCode;
                        checkArgs[0] = baseContext;
                        Object checkMethod = ReflectiveLoader.cache.get(502401396);
                        if (checkMethod == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class checkClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 37265),
                                    19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    637 - View.combineMeasuredStates(0, 0));
                            byte checkLength = (byte) nameKey[15];
                            Object[] checkMethodName = new Object[1];
                            decodeShortPairs(baseSeed, checkLength, (byte) (checkLength + 1), checkMethodName);
                            checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class);
                            ReflectiveLoader.cache.put(502401396, checkMethod);
                        }
                        // The third check calls a static method taking a Context and an int,
                        // invoked with a null receiver.
                        thirdResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char resultChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 37265);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class resultClass = (Class) ReflectiveLoader.invokeWithCharAndInts(resultChar,
                            19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            Color.red(0) + 637);
                    byte resultLength = (byte) 3;
                    Object[] resultName = new Object[1];
                    decodeShortPairs(baseSeed, resultLength, (byte) (resultLength + 2), resultName);
                    resultClass.getField((String) resultName[0]).set(null, thirdResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    char timeChar = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37265);
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so this expression
                    // evaluates to -16777197 + 16777216 = 19.
                    int timeClassLength = -16777197 - Color.rgb(0, 0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class timeClass = (Class) ReflectiveLoader.invokeWithCharAndInts(timeChar, timeClassLength,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 636);
                    byte timeSeed = (byte) (nameKey[15] - 1);
                    byte timeStart = (byte) -nameKey[14];
                    Object[] timeName = new Object[1];
                    decodeShortPairs(timeSeed, (byte) timeSeed, timeStart, timeName);
                    timeClass.getField((String) timeName[0]).set(null, now);
                }
                int expected = ((int[]) thirdResult[1])[0];
                int actual = ((int[]) thirdResult[0])[0];
                if (actual != expected) {
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
                    try {
                        Object[] reportArgs = {report};
                        // Only this check caches the reporting Method, in ReflectionCache under
                        // 204093907, and finds its class through ReflectionCache instead of
                        // Class.forName. The method name is still decoded from keyBytesC[29].
                        Object reportMethod = ReflectionCache.cache.get(204093907);
                        if (reportMethod == null) {
                            Class reporterClass = (Class) ReflectionCache.invokeWithCharAndInts((char) (TextUtils.indexOf("", '0', 0) + 1),
                                    Drawable.resolveOpacity(0, 0) + 57, KeyEvent.getDeadChar(0, 0) + 19);
                            byte reportSeed = (byte) keyBytesC[29];
                            byte reportLength = (byte) (reportSeed - 1);
                            Object[] reportMethodName = new Object[1];
                            decodeByteString(reportSeed, reportLength, (byte) reportLength, reportMethodName);
                            reportMethod = reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class);
                            ReflectionCache.cache.put(204093907, reportMethod);
                        }
                        ((Method) reportMethod).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // This setup runs only if all three checks returned normally. The EventBus
            // registration must happen here because onDestroy unregisters unconditionally.
            android.os.Handler handler = new android.os.Handler();
            this.mHandler = handler;
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
            // On API 26 and later the builder is given a notification channel id. Older versions
            // use the constructor without a channel.
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(getApplicationContext(), "org.fenberex.dialmyapp.app.ringer_channel") : new Notification.Builder(getApplicationContext());
            // Foreground notification id 1 has empty content text. onDestroy removes it with
            // stopForeground(true).
            startForeground(1, builder.setContentTitle(getString(R.string.app_name_notification)).setContentText("").setSmallIcon(R.drawable.dma_transparent_icon).setWhen(System.currentTimeMillis()).build());
        } catch (Throwable t) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this path
            // ends, while the original throwable propagates with its own type.
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string into output[0].
    private static void decodeChars(char[] encoded, int rotation, int offset, int length, boolean reverse, Object[] output) {
        // The steps are: add the offset to each encoded character, pass it through a reflective
        // transform with decodeSeed, then optionally rotate left, then optionally reverse. The
        // encoded array must hold at least length characters.
        try {
            // The cursor carries position, current character and rotation offset. It is passed to
            // the reflective advance method, which is what moves the loop forward.
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[length];
            cursor.position = 0;
            // The reflective advance call moves cursor.position forward.
            while (cursor.position < length) {
                cursor.current = encoded[cursor.position];
                // Adding the offset is truncated to 16 bits by the char cast. For example, an
                // offset of 281 plus a code unit of 65 gives 346.
                decoded[cursor.position] = (char) (offset + cursor.current);
                int position = cursor.position;
                char encodedChar = decoded[position];
                int seed = decodeSeed;
                char charValue;
                try {
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = seed;
                    transformArgs[0] = (int) encodedChar;
                    Object transform = ReflectiveLoader.cache.get(-805040419);
                    if (transform == null) {
                        Class transformClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) KeyEvent.getDeadChar(0, 0),
                                19 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 656);
                        byte nameStart = (byte) -1;
                        byte nameSeed = (byte) -nameStart;
                        Object[] transformName = new Object[1];
                        decodeIntString(nameStart, nameSeed, (byte) (nameSeed - 1), transformName);
                        transform = transformClass.getMethod((String) transformName[0], int.class, int.class);
                        ReflectiveLoader.cache.put(-805040419, transform);
                    }
                    // The transform returns a boxed Character, which is unboxed here and replaces
                    // the intermediate value in the decoded array.
                    charValue = (Character) ((Method) transform).invoke(null, transformArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    // Both loops resolve the advance method under the same cache key, 638178202,
                    // so whichever loop runs first resolves it and the other reuses it.
                    Object advance = ReflectiveLoader.cache.get(638178202);
                    if (advance == null) {
                        char advanceChar = (char) (AndroidCharacter.getMirror('0') + 23631);
                        int advanceLength = ImageFormat.getBitsPerPixel(0) + 23;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class advanceClass = (Class) ReflectiveLoader.invokeWithCharAndInts(advanceChar, advanceLength,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 942);
                        byte nameStart = (byte) -1;
                        byte nameSeed = (byte) (nameStart + 1);
                        Object[] advanceName = new Object[1];
                        decodeIntString(nameStart, nameSeed, (byte) nameSeed, advanceName);
                        advance = advanceClass.getMethod((String) advanceName[0], Object.class, Object.class);
                        ReflectiveLoader.cache.put(638178202, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // A positive rotation turns the array left by that many places. For example, "abcde"
            // with rotation 2 becomes "cdeab": the first 2 characters move to the end. A rotation
            // above length produces a negative copy length and throws, and zero or below skips the
            // step.
            if (rotation > 0) {
                cursor.offset = rotation;

                char[] temp = new char[length];

                System.arraycopy(decoded, 0, temp, 0, length);
                System.arraycopy(temp, 0, decoded, length - cursor.offset, cursor.offset);
                System.arraycopy(temp, cursor.offset, decoded, 0, length - cursor.offset);
            }

            // Reversal runs after rotation, so the order matters. Continuing the example, "cdeab"
            // becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    reversed[cursor.position] = decoded[length - cursor.position - 1];
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Object advance = ReflectiveLoader.cache.get(638178202);
                        if (advance == null) {
                            Class advanceClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (23679
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    Drawable.resolveOpacity(0, 0) + 22,
                                    943 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte nameStart = (byte) -1;
                            byte nameSeed = (byte) (nameStart + 1);
                            Object[] advanceName = new Object[1];
                            decodeIntString(nameStart, nameSeed, (byte) nameSeed, advanceName);
                            advance = advanceClass.getMethod((String) advanceName[0], Object.class, Object.class);
                            ReflectiveLoader.cache.put(638178202, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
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

            output[0] = new String(decoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * EventBus's default thread mode delivers this event on the posting thread. Removing all
     * callbacks cancels both the pending repeat launch and the stop timer before the service
     * stops.
     */
    @Subscribe
    public void onEvent(ActivityStarted event) {
        BaseApplication.i("StartActivityService  open activity event received, stopping");
        mHandler.removeCallbacksAndMessages(null);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // This unregisters the registration made at the end of onCreate. After it, no
        // ActivityStarted event reaches this instance.
        EventBus.getDefault().unregister(this);
        BaseApplication.i("Service on Destroy");
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * A null intent, as can be delivered on a restart after the process is killed, throws at
     * toUri. The outer catch then logs the error and stops the service. The return value is
     * whatever Service's default onStartCommand returns.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        try {
            org.fenberex.dialmyapp.app.BaseApplication.i("StartActivityService, intent=" + intent.toUri(Intent.URI_INTENT_SCHEME));

            try {
                // The extra must hold an intent serialized with Intent.URI_INTENT_SCHEME, because
                // it is parsed with the same flag.
                String activityIntentString = intent.getStringExtra("activityIntentString");
                if(activityIntentString != null) {
                    final Intent activityIntent = Intent.parseUri(activityIntentString, Intent.URI_INTENT_SCHEME);
                    // The activity opens immediately. initTimer then schedules the stop at 2500
                    // ms, and the same intent is started again at 1800 ms unless onEvent cancels
                    // it first.
                    startActivity(activityIntent);
                    initTimer();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BaseApplication.i("StartActivityService, repeat open Activity");

                            startActivity(activityIntent);
                        }
                    }, START_ACTIVITY_SECOND_TIME_DELAY);
                } else
                    stopSelf();

            } catch (URISyntaxException e) {
                // A malformed URI is logged and the service stops, without trying any launch.
                e.printStackTrace();
                stopSelf();
            }
        } catch (Throwable t) {
            // Any other failure, including a null intent, is logged with its toString and the
            // service stops.
            org.fenberex.dialmyapp.app.BaseApplication.e("cannot startactivityservice "+t.toString());
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void initTimer() {
        // The check runs before stopSelf and receives the service itself as its Context. onEvent's
        // removeCallbacksAndMessages cancels this runnable if the event arrives first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkXiaomiRunFromBgRestriction(StartActivityService.this);
                stopSelf();
            }
        }, STOP_SELF_DELAY);
    }

    private void checkXiaomiRunFromBgRestriction(final Context context) {
        try {
            final XiaomiUtils xuInstance = XiaomiUtils.newInstance(context);
            // newInstance may return null, in which case nothing is checked. The long check starts
            // only when isAllowedDisplayRestrictionDetectedNotification returns true.
            if (xuInstance != null) {
                boolean shouldCheckPermission = xuInstance.isAllowedDisplayRestrictionDetectedNotification(context);
                if (shouldCheckPermission) {
                    xuInstance.startCheckingLong(context, new XiaomiUtils.OnCheckPreLaunchFlagListener() {
                        @Override
                        public void onResult(boolean permission) {
                            // The restriction notification is shown only when the listener reports
                            // true. A false result does nothing.
                            if (permission) {
                                xuInstance.showNotificationXiaomiRestriction(context, true);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Only Exception is caught and logged with its localized message. Errors propagate to
            // the handler's looper.
            org.fenberex.dialmyapp.app.BaseApplication.i("StartActivityService: checkXiaomiRunFromBgRestriction " + e.getLocalizedMessage());
        }
    }

    private static void decodeShortPairs(short seed, short length, byte start, Object[] output) {
        // Characters are built by successive subtraction. The first is 12525 - seed, and each
        // later one is the previous minus key[start + 4 + k] minus 11. There are length + 3
        // characters in all. For example, a seed of 25 gives 12500 first, and a key byte of 5 then
        // gives 12484.
        int index = start + 4;
        byte[] key = keyBytesA;
        int value = 12525 - seed;
        char[] chars = new char[length + 3];
        int last = length + 2;
        int pos;
        if (key == null) {
            int previous = index;
            index++;
            value = previous + -last - 11;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            chars[pos] = (char) value;
            int next = pos + 1;
            if (pos == last) {
                output[0] = new String(chars);
                return;
            }
            byte step = key[index];
            index++;
            value = value + -step - 11;
            pos = next;
        }
    }

    private static void decodeByteString(short seed, int start, byte length, Object[] output) {
        byte[] key = keyBytesC;
        // Bytes are built by successive addition. The first is 99 - seed * 63 truncated to a byte,
        // and each later one adds key[start + 4 + k] - 9. There are length + 3 bytes in all.
        int value = 99 - seed * 63;
        int index = start + 4;
        int size = length + 3;
        byte[] bytes = new byte[size];
        decode: {
            int step;
            int pos;
            if (key == null) {
                step = size;
                pos = 0;
            } else {
                int first = 0;
                pos = first + 1;
                bytes[first] = (byte) value;
                if (pos == size) {
                    break decode;
                }
                step = key[index];
            }
            while (true) {
                index++;
                value = value + step - 9;
                int current = pos;
                pos = current + 1;
                bytes[current] = (byte) value;
                if (pos == size) {
                    break;
                }
                step = key[index];
            }
        }
        // new String(bytes, 0) forms each char as (0 << 8) | (b & 0xFF), so every byte maps to the
        // char with the same unsigned value, as in ISO-8859-1.
        output[0] = new String(bytes, 0);
    }

    private static void decodeIntString(int start, byte seed, short lengthFactor, Object[] output) {
        byte[] key = keyBytes;
        // The first byte is seed * 56 + 66. The array size is 1 - 4 * lengthFactor, so the factor
        // must be zero or negative: 0 gives one byte and -1 gives five.
        int value = seed * 56 + 66;
        int scaled = lengthFactor * 4;
        int index = start + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (key == null) {
            pos = 0;
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                output[0] = new String(bytes, 0);
                return;
            }
            // index is incremented before the read, so the first key byte used is key[start + 5].
            // That is one place later than the other two decoders start.
            index++;
            pos++;
            value += key[index];
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // These four overrides delegate straight to super. onCreate reaches the base context and
        // resources through them.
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

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means bindService cannot bind to this service. It only runs through
        // startService or startForegroundService.
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as it is. Checked
        // exceptions therefore pass through without being declared or wrapped.
        throw (T) thrown;
    }
}
