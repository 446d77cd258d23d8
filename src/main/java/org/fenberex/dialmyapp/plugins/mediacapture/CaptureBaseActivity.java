/*
 * Runs three integrity checks before any camera setup, then prepares capture in one of two ways.
 * Each check reuses a result array held in a static field of a class obtained through
 * ReflectiveLoader while that result's timestamp is recent enough; otherwise it recomputes the
 * result through a checker and stores the new result and the current time. Whenever a result's
 * actual value differs from its expected one, a CodedDetectionReport carrying a check-specific
 * code goes to a reporting method looked up by name. Class and member names come from
 * decryptString and the two table decoders, and resolved Method and Constructor objects are
 * memoized in ReflectiveLoader.objectCache. After the checks, the output Uri and quality extras
 * drive either a Camera2BasicFragment or a legacy Camera preview whose lifecycle follows the
 * SurfaceHolder callbacks.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import dalrolia.DecodeState;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;
import dalrolia.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract because subclasses must supply getType() and the onClick handler required by
 * View.OnClickListener; this class registers itself as the capture button's listener but does not
 * define onClick.
 */
public abstract class CaptureBaseActivity extends Activity implements SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Intent extra key exposed for callers; onCreate reads the quality extra through the same
     * literal string rather than through EXTRA_QUALITY.
     */
    public static final String EXTRA_DURATION = "EXTRA_DURATION";
    public static final String EXTRA_QUALITY = "EXTRA_QUALITY";
    /**
     * Byte tables walked by decodeCipherMethodName, decodeReportName and decodeMemberName; each
     * decoder turns consecutive bytes into running deltas, so an entry only has meaning relative
     * to its neighbours and its position.
     */
    public static final byte[] CIPHER_NAME_TABLE = {};
    /**
     * Paired constants set in the static initializer; MEMBER_NAME_KEY and REPORT_NAME_KEY are
     * bit-combined into decoder arguments inside onCreate.
     */
    public static final int CIPHER_NAME_KEY;
    public static final byte[] REPORT_NAME_TABLE;
    public static final int REPORT_NAME_KEY;
    public static final byte[] MEMBER_NAME_TABLE;
    public static final int MEMBER_NAME_KEY;
    /**
     * Masks that decryptString XORs with one shared 64-bit constant, after widening or narrowing
     * each to long, int and char, to form an extra term in every output character.
     */
    private static long cipherLongMask;
    private static int cipherIntMask;
    private static char cipherCharMask;

    /**
     * Opened in surfaceCreated and set back to null in surfaceDestroyed; it stays null when
     * opening fails, which surfaceChanged tolerates.
     */
    private Camera camera;
    private ImageButton captureButton;
    /**
     * Filled from the camera parameters in surfaceCreated, so the size getters work only after the
     * surface exists; before that, chooseSize receives null.
     */
    private List<Camera.Size> previewSizes;
    /**
     * getSupportedVideoSizes returns null on devices without separate video sizes, which is why
     * getVideoSizeToUse falls back to the preview sizes.
     */
    private List<Camera.Size> videoSizes;
    private SurfaceHolder surfaceHolder;
    /**
     * Both taken from intent extras in onCreate and either may be null; a null quality makes
     * chooseSize pick the last size.
     */
    private Uri outputUri;
    private String quality;

    static {
        // Fixed keys and mask seeds assigned once when the class loads, before any decoder can
        // read them.
        CIPHER_NAME_KEY = 176;
        REPORT_NAME_TABLE = new byte[]{};
        REPORT_NAME_KEY = 240;
        MEMBER_NAME_TABLE = new byte[]{};
        MEMBER_NAME_KEY = 42;
        cipherLongMask = -620154537944793096L;
        cipherIntMask = 1818577687;
        cipherCharMask = '\u4b17';
    }

    /**
     * Default rotation handed to Camera.Parameters.setRotation in surfaceCreated; subclasses
     * override it to change the rotation recorded for captured pictures.
     */
    protected int getCameraRotation() {
        return 0;
    }

    protected String getQuality() {
        return quality;
    }

    protected Uri getOutputUri() {
        return outputUri;
    }

    protected Camera getCamera() {
        return camera;
    }

    protected SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    /**
     * Picks from the preview list captured in surfaceCreated, using the same quality rule as the
     * other size getters.
     */
    protected Camera.Size getImagePreviewSizeToUse() {
        return chooseSize(previewSizes);
    }

    /**
     * Falls back to the preview-size choice when the device reports no separate video sizes.
     */
    protected Camera.Size getVideoSizeToUse() {
        return (videoSizes != null) ? chooseSize(videoSizes) : getImagePreviewSizeToUse();
    }

    /**
     * Takes the list from the caller (surfaceCreated passes the supported picture sizes), so the
     * quality rule applies to any size list.
     */
    protected Camera.Size getImageSizeToUse(List<Camera.Size> sizes) {
        return chooseSize(sizes);
    }

    protected ImageButton getButton() {
        return captureButton;
    }

    /**
     * Maps quality to a list index: "high" takes index 0, "medium" takes size/2 and anything else,
     * null included, takes the last entry; with five sizes that gives 0, 2 and 4, and with four
     * sizes 0, 2 and 3. Which end holds the largest size depends on the order the camera reports.
     * An empty list throws IndexOutOfBoundsException for every quality.
     */
    private Camera.Size chooseSize(List<Camera.Size> sizes) {
        if ("high".equals(quality)) {
            return sizes.get(0);
        } else if ("medium".equals(quality)) {
            return sizes.get(sizes.size()/ 2);
        } else {
            return sizes.get(sizes.size() - 1);
        }
    }

    /**
     * Runs the application, dex and context checks in that order, and only then the framework's
     * onCreate and the UI setup. A check that throws therefore aborts creation before
     * super.onCreate is reached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that checked throwables rethrown from the reflective
        // calls can leave through sneakyThrow without a throws clause.
        try {
            // Builds the name of a class and of its static no-argument method returning a Long;
            // the pair is the clock for every freshness test and every timestamp written below.
            // The shift and seed come from app resources, the package name and platform values, so
            // the decoded name depends on all of them.
            char[] encodedTimeClass = {};
            int timeClassShift = super.getResources().getString(2131952467).substring(42, 43).codePointAt(0) - 32;
            char[] timeClassKey = {};
            char timeClassSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] timeClassMask = {};
            Object[] timeClassOut = new Object[1];
            decryptString(encodedTimeClass, timeClassShift, timeClassKey, timeClassSeed, timeClassMask, timeClassOut);
            String timeClassName = (String) timeClassOut[0];
            char[] encodedTimeMethod = {};
            int timeMethodShift = getPackageName().codePointAt(28) + 312622243;
            char[] timeMethodKey = {};
            char timeMethodSeed = (char) (super.getResources().getString(2131952569).substring(8, 9).length() + 46684);
            char[] timeMethodMask = {};
            Object[] timeMethodOut = new Object[1];
            decryptString(encodedTimeMethod, timeMethodShift, timeMethodKey, timeMethodSeed, timeMethodMask, timeMethodOut);
            String timeMethodName = (String) timeMethodOut[0];
            // Declared outside the labelled blocks because all three checks reuse them; they are
            // assigned in the first freshness test.
            byte memberSeed;
            byte[] memberTable;
            // Each check reuses its cached result until the stored timestamp is too old, then recomputes it.
            appCheck: {
                // Breaking appCompute jumps to the recompute path; falling through reads the
                // cached array and breaks appLoaded straight to the comparison; breaking appCheck
                // skips the check entirely.
                Object[] checkResult;
                appLoaded: {
                    appCompute: {
                        try {
                            // Resolves the class whose static field holds the last check time; the
                            // three arguments are computed from platform calls instead of written
                            // as literals.
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    19 - Gravity.getAbsoluteGravity(0, 0),
                                    113 - ExpandableListView.getPackedPositionChild(0L));
                            memberSeed = (byte) 53;
                            memberTable = MEMBER_NAME_TABLE;
                            // The same table byte serves as both the length and the offset for
                            // decodeMemberName, so the field name is rebuilt each time from the
                            // same table slice.
                            byte nameLength = (byte) memberTable[13];
                            Object[] nameOut = new Object[1];
                            decodeMemberName(memberSeed, nameLength, (byte) nameLength, nameOut);
                            // The static long field stores the clock value of the last recompute.
                            long lastCheck = holderClass.getField((String) nameOut[0]).getLong(null);
                            // A stored value of -1 means no result has been computed yet, so the
                            // code goes straight to recomputing.
                            if (lastCheck == -1L) {
                                break appCompute;
                            }
                            // Recomputes once more than 2047 clock units have passed: with
                            // lastCheck 10000, a clock of 12048 gives 12047 < 12048 and
                            // recomputes, while 12047 reuses the cached array.
                            if (lastCheck + 2047L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break appCompute;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Fresh-result path: reads the stored Object[] result from a static field
                        // of a separately resolved holder class.
                        Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (android.os.Process.getGidForName("") + 1),
                                19 - View.MeasureSpec.getSize(0), (ViewConfiguration.getEdgeSlop() >> 16) + 114);
                        // MEMBER_NAME_KEY | 0x45 is 42 | 69, which gives 111; the same seed,
                        // length and offset recur wherever the result field is named, so every
                        // read and write targets one field.
                        byte nameSeed = (byte) (MEMBER_NAME_KEY | 0x45);
                        byte nameLength = (byte) (memberTable[13] - 1);
                        byte nameOffset = (byte) memberTable[15];
                        Object[] nameOut = new Object[1];
                        decodeMemberName(nameSeed, nameLength, nameOffset, nameOut);
                        checkResult = (Object[]) holderClass.getField((String) nameOut[0]).get(null);
                        break appLoaded;
                    }
                    // Recompute path; a context is needed because the checker takes one as its
                    // first argument.
                    Context baseContext = getBaseContext();
                    // getBaseContext returns null before attachBaseContext has run, so the code
                    // falls back to a static getter on a class named at run time.
                    if (baseContext == null) {
                        char[] encodedHostClass = {};
                        int hostClassShift = getPackageName().codePointAt(17) - 99;
                        char[] hostClassKey = {};
                        char hostClassSeed = (char) (super.getResources().getString(2131952640).substring(23, 24).codePointAt(0)
                                + 1464);
                        char[] hostClassMask = {};
                        Object[] hostClassOut = new Object[1];
                        decryptString(encodedHostClass, hostClassShift, hostClassKey, hostClassSeed, hostClassMask, hostClassOut);
                        Class<?> hostClass = Class.forName((String) hostClassOut[0]);
                        char[] encodedGetter = {};
                        int getterShift = super.getResources().getString(2131952568).substring(29, 30).length() - 1;
                        char[] getterKey = {};
                        char getterSeed = (char) (getPackageName().codePointAt(4) + 49044);
                        char[] getterMask = {};
                        Object[] getterOut = new Object[1];
                        decryptString(encodedGetter, getterShift, getterKey, getterSeed, getterMask, getterOut);
                        // invoke(null, null) calls the getter statically with no arguments.
                        baseContext = (Context) hostClass.getMethod((String) getterOut[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        // Switches to the application context so the checker does not hold this
                        // activity.
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context available, the check is skipped without storing a result or
                    // a timestamp, so the next onCreate tries again.
                    if (baseContext == null) {
                        break appCheck;
                    }
                    // The identity hash of this activity is passed to the checker as an int
                    // argument.
                    int identityHashCode = System.identityHashCode(this);
                    char[] encodedEntry = {};
                    int entryShift = getPackageName().length() - 32;
                    char[] entryKey = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char entrySeed = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    char[] entryMask = {};
                    // The checker's second parameter is a String[], so the one decoded entry is
                    // wrapped in a one-element array.
                    String[] entries = new String[1];
                    Object[] entryOut = new Object[1];
                    decryptString(encodedEntry, entryShift, entryKey, entrySeed, entryMask, entryOut);
                    entries[0] = (String) entryOut[0];
                    try {
                        // Argument order matches the looked-up signature (Context, String[], int,
                        // int); the last argument is the constant 1.
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = entries;
                        args[0] = baseContext;
                        // objectCache is keyed by fixed ints; on a hit the class lookup and name
                        // decoding are skipped and the stored Method is reused.
                        Object cached = ReflectiveLoader.objectCache.get(1574826886);
                        if (cached == null) {
                            char checkerSeed = (char) TextUtils.getOffsetBefore("", 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts(checkerSeed,
                                    19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    View.combineMeasuredStates(0, 0) + 114);
                            byte nameSeed = (byte) (MEMBER_NAME_KEY | 0x45);
                            byte nameLength = (byte) (memberTable[13] - 1);
                            byte nameOffset = (byte) memberTable[15];
                            Object[] nameOut = new Object[1];
                            decodeMemberName(nameSeed, nameLength, nameOffset, nameOut);
                            cached = checkerClass.getMethod((String) nameOut[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.objectCache.put(1574826886, cached);
                        }
                        // Called with a null target, so the checker method is static; it returns
                        // an array whose element 0 holds the actual value and element 1 the
                        // expected value, each as a one-element int[].
                        checkResult = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int storedExpected = ((int[]) checkResult[1])[0];
                    int storedActual = ((int[]) checkResult[0])[0];
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (-1
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            19 - View.resolveSizeAndState(0, 0, 0), 114 - Drawable.resolveOpacity(0, 0));
                    byte nameSeed = (byte) (MEMBER_NAME_KEY | 0x45);
                    byte nameLength = (byte) (memberTable[13] - 1);
                    byte nameOffset = (byte) memberTable[15];
                    Object[] nameOut = new Object[1];
                    decodeMemberName(nameSeed, nameLength, nameOffset, nameOut);
                    // The result is stored before the timestamp, so if reading the clock fails the
                    // old time remains and the next run recomputes rather than trusting a partial
                    // update.
                    holderClass.getField((String) nameOut[0]).set(null, checkResult);
                    long longValue;
                    try {
                        // Reads the clock after the checker returns, so the freshness window
                        // starts when the result was produced.
                        longValue = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = longValue;
                    char timeHolderSeed = (char) Drawable.resolveOpacity(0, 0);
                    int timeHolderLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class timeHolderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(timeHolderSeed, timeHolderLength,
                            114 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    byte timeNameLength = (byte) memberTable[13];
                    Object[] timeNameOut = new Object[1];
                    decodeMemberName(memberSeed, timeNameLength, (byte) timeNameLength, timeNameOut);
                    // Writes the new time into the same field the freshness test at the top of
                    // this block reads.
                    timeHolderClass.getField((String) timeNameOut[0]).set(null, checkTime);
                }
                // Shared by both paths: compares the actual value, element 0, with the expected
                // value, element 1, whether the array was cached or just computed.
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    // Code 64 tags this report as coming from the first check; the dex check uses
                    // 256 and the context check 128.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
                    try {
                        Object[] args = {report};
                        byte[] reportTable = REPORT_NAME_TABLE;
                        byte classNameOffset = (byte) reportTable[170];
                        byte classNameStart = (byte) reportTable[19];
                        Object[] classNameOut = new Object[1];
                        // Class and method names for the reporter come from REPORT_NAME_TABLE,
                        // with the lengths given as literals.
                        decodeReportName(classNameOffset, (byte) 76, classNameStart, classNameOut);
                        Class<?> reporterClass = Class.forName((String) classNameOut[0]);
                        byte methodNameOffset = (byte) -reportTable[59];
                        byte methodNameStart = (byte) reportTable[34];
                        Object[] methodNameOut = new Object[1];
                        decodeReportName(methodNameOffset, (byte) 82, methodNameStart, methodNameOut);
                        // Invoked statically with the report as its SecurityDetection argument; a
                        // throw from the reporter propagates and aborts onCreate.
                        reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Same cache, freshness and report structure as appCheck, with its own holder classes,
            // a window of 2005 clock units and a checker that is an instance method.
            dexCheck: {
                Object[] checkResult;
                dexLoaded: {
                    dexCompute: {
                        try {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.lastIndexOf("", '0') + 1),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 171);
                            // Seed and length are both memberTable[13] - 1, and the offset ORs in
                            // 9, which selects a different field name from the one the first check
                            // uses.
                            byte nameSeed = (byte) (memberTable[13] - 1);
                            byte nameLength = (byte) nameSeed;
                            Object[] nameOut = new Object[1];
                            decodeMemberName(nameSeed, nameLength, (byte) (nameLength | 9), nameOut);
                            long lastCheck = holderClass.getField((String) nameOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break dexCompute;
                            }
                            // A stored time of 5000 stays fresh while the clock reads up to 7005
                            // and recomputes from 7006 onward.
                            if (lastCheck + 2005L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break dexCompute;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) TextUtils.getOffsetBefore("", 0),
                                19 - TextUtils.indexOf("", "", 0), 171 - KeyEvent.getDeadChar(0, 0));
                        // A literal length of 3 gives decodeMemberName a six-character name,
                        // reading table entries offset+5 through offset+9.
                        byte nameLength = (byte) 3;
                        Object[] nameOut = new Object[1];
                        decodeMemberName(memberSeed, nameLength, (byte) (nameLength + 1), nameOut);
                        checkResult = (Object[]) holderClass.getField((String) nameOut[0]).get(null);
                        break dexLoaded;
                    }
                    // Context lookup mirrors appCheck's but derives its decoding inputs from
                    // targetSdkVersion, so a different target SDK changes the decoded names.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] encodedHostClass = {};
                        int hostClassShift = getApplicationInfo().targetSdkVersion - 33;
                        char[] hostClassKey = {};
                        char hostClassSeed = (char) (super.getResources().getString(2131952442).substring(22, 23).length() + 1495);
                        char[] hostClassMask = {};
                        Object[] hostClassOut = new Object[1];
                        decryptString(encodedHostClass, hostClassShift, hostClassKey, hostClassSeed, hostClassMask, hostClassOut);
                        Class<?> hostClass = Class.forName((String) hostClassOut[0]);
                        char[] encodedGetter = {};
                        int getterShift = getPackageName().codePointAt(5) - 109;
                        char[] getterKey = {};
                        char getterSeed = (char) (getApplicationInfo().targetSdkVersion + 49122);
                        char[] getterMask = {};
                        Object[] getterOut = new Object[1];
                        decryptString(encodedGetter, getterShift, getterKey, getterSeed, getterMask, getterOut);
                        baseContext = (Context) hostClass.getMethod((String) getterOut[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break dexCheck;
                    }
                    // The checker here is an object built through a Context constructor, cached
                    // under its own key in objectCache.
                    Object checker;
                    try {
                        Object[] args = {baseContext};
                        Object cached = ReflectiveLoader.objectCache.get(123226327);
                        if (cached == null) {
                            cached = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) Gravity.getAbsoluteGravity(0, 0),
                                    18 - TextUtils.lastIndexOf("", '0', 0), android.os.Process.getGidForName("") + 172))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.objectCache.put(123226327, cached);
                        }
                        checker = ((Constructor) cached).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // File names handed to the checker together with this activity's identity
                    // hash; the list has seven classes*.dex entries and one asset path.
                    String[] checkedFiles = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = checkedFiles;
                        Object cached = ReflectiveLoader.objectCache.get(-1406115532);
                        if (cached == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1),
                                    ExpandableListView.getPackedPositionType(0L) + 19,
                                    171 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte nameLength = (byte) memberTable[13];
                            Object[] nameOut = new Object[1];
                            decodeMemberName(memberSeed, nameLength, (byte) nameLength, nameOut);
                            cached = checkerClass.getMethod((String) nameOut[0], String[].class, int.class);
                            ReflectiveLoader.objectCache.put(-1406115532, cached);
                        }
                        // Invoked on the constructed checker instance, unlike the static calls
                        // made by the other two checks.
                        checkResult = (Object[]) ((Method) cached).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (48 - AndroidCharacter.getMirror('0')),
                            18 - TextUtils.lastIndexOf("", '0'), 171 - Gravity.getAbsoluteGravity(0, 0));
                    byte nameLength = (byte) 3;
                    Object[] nameOut = new Object[1];
                    decodeMemberName(memberSeed, nameLength, (byte) (nameLength + 1), nameOut);
                    // Stores the result first and the timestamp second, as in appCheck.
                    holderClass.getField((String) nameOut[0]).set(null, checkResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = longValue;
                    char timeHolderSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class timeHolderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(timeHolderSeed,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19,
                            172 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    byte timeNameSeed = (byte) (memberTable[13] - 1);
                    byte timeNameLength = (byte) timeNameSeed;
                    Object[] timeNameOut = new Object[1];
                    decodeMemberName(timeNameSeed, timeNameLength, (byte) (timeNameLength | 9), timeNameOut);
                    // The timestamp field name is decoded with the same inputs as in this block's
                    // freshness test, so the written time is the one read on the next run.
                    timeHolderClass.getField((String) timeNameOut[0]).set(null, checkTime);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    new ArrayList<>().add((String) checkResult[2]);
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
                    try {
                        Object[] args = {report};
                        // REPORT_NAME_KEY & 0x15c is 240 & 348, which gives 80 as the class-name
                        // offset.
                        byte classNameOffset = (byte) (REPORT_NAME_KEY & 0x15c);
                        byte[] reportTable = REPORT_NAME_TABLE;
                        byte classNameStart = (byte) reportTable[19];
                        Object[] classNameOut = new Object[1];
                        decodeReportName(classNameOffset, (byte) 43, classNameStart, classNameOut);
                        Class<?> reporterClass = Class.forName((String) classNameOut[0]);
                        byte methodNameOffset = (byte) reportTable[4];
                        Object[] methodNameOut = new Object[1];
                        decodeReportName(methodNameOffset, (byte) 91, (byte) 78, methodNameOut);
                        reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Third check with the same structure, a freshness window of 1938 clock units and a
            // static checker taking (Context, int).
            contextCheck: {
                Object[] checkResult;
                contextLoaded: {
                    contextCompute: {
                        try {
                            char holderSeed = (char) (Drawable.resolveOpacity(0, 0) + 37265);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(holderSeed,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18,
                                    637 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte nameSeed = (byte) (memberTable[13] - 1);
                            byte nameLength = (byte) nameSeed;
                            Object[] nameOut = new Object[1];
                            decodeMemberName(nameSeed, nameLength, (byte) (nameLength | 9), nameOut);
                            long lastCheck = holderClass.getField((String) nameOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break contextCompute;
                            }
                            // A stored time of 1000 recomputes once the clock passes 2938.
                            if (lastCheck + 1938L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break contextCompute;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (Color.green(0) + 37265),
                                TextUtils.lastIndexOf("", '0', 0) + 20,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 637);
                        byte nameLength = (byte) 3;
                        Object[] nameOut = new Object[1];
                        decodeMemberName(memberSeed, nameLength, (byte) (nameLength + 1), nameOut);
                        checkResult = (Object[]) holderClass.getField((String) nameOut[0]).get(null);
                        break contextLoaded;
                    }
                    // Context lookup as in the earlier checks, with its own decoding inputs.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] encodedHostClass = {};
                        int hostClassShift = getApplicationInfo().targetSdkVersion - 33;
                        char[] hostClassKey = {};
                        char hostClassSeed = (char) (1496 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        char[] hostClassMask = {};
                        Object[] hostClassOut = new Object[1];
                        decryptString(encodedHostClass, hostClassShift, hostClassKey, hostClassSeed, hostClassMask, hostClassOut);
                        Class<?> hostClass = Class.forName((String) hostClassOut[0]);
                        char[] encodedGetter = {};
                        int getterShift = super.getResources().getString(2131952640).substring(23, 24).length() - 1;
                        char[] getterKey = {};
                        char getterSeed = (char) (Color.argb(0, 0, 0, 0) + 49155);
                        char[] getterMask = {};
                        Object[] getterOut = new Object[1];
                        decryptString(encodedGetter, getterShift, getterKey, getterSeed, getterMask, getterOut);
                        baseContext = (Context) hostClass.getMethod((String) getterOut[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = baseContext;
                        Object cached = ReflectiveLoader.objectCache.get(502401396);
                        if (cached == null) {
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37264 - android.os.Process.getGidForName("")),
                                    18 - TextUtils.lastIndexOf("", '0'), 636 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte nameLength = (byte) memberTable[13];
                            Object[] nameOut = new Object[1];
                            decodeMemberName(memberSeed, nameLength, (byte) nameLength, nameOut);
                            // Cached under its own key so that resolving this checker does not
                            // collide with the Method objects cached for the other checks.
                            cached = checkerClass.getMethod((String) nameOut[0], Context.class, int.class);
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
                    Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (Color.alpha(0) + 37265),
                            18 - android.os.Process.getGidForName(""), 636 - ImageFormat.getBitsPerPixel(0));
                    byte nameLength = (byte) 3;
                    Object[] nameOut = new Object[1];
                    decodeMemberName(memberSeed, nameLength, (byte) (nameLength + 1), nameOut);
                    // Stores the fresh result before the timestamp, in the same order as the other
                    // two checks.
                    holderClass.getField((String) nameOut[0]).set(null, checkResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = longValue;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char timeHolderSeed = (char) (37266
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int timeHolderLength = 19 - TextUtils.getTrimmedLength("");
                    float length = PointF.length(0.0F, 0.0F);
                    Class timeHolderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(timeHolderSeed, timeHolderLength,
                            637 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                    byte timeNameSeed = (byte) (memberTable[13] - 1);
                    byte timeNameLength = (byte) timeNameSeed;
                    Object[] timeNameOut = new Object[1];
                    decodeMemberName(timeNameSeed, timeNameLength, (byte) (timeNameLength | 9), timeNameOut);
                    timeHolderClass.getField((String) timeNameOut[0]).set(null, checkTime);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    // Code 128 marks a mismatch from this third check.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
                    try {
                        Object[] args = {report};
                        byte[] reportTable = REPORT_NAME_TABLE;
                        byte classNameOffset = (byte) reportTable[34];
                        byte classNameStart = (byte) reportTable[42];
                        Object[] classNameOut = new Object[1];
                        decodeReportName(classNameOffset, (byte) classNameOffset, classNameStart, classNameOut);
                        Class<?> reporterClass = Class.forName((String) classNameOut[0]);
                        byte methodNameOffset = (byte) reportTable[4];
                        Object[] methodNameOut = new Object[1];
                        decodeReportName(methodNameOffset, (byte) 91, (byte) 78, methodNameOut);
                        reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The framework onCreate is called only after all three checks have completed or been
            // skipped.
            super.onCreate(savedInstanceState);
            // Either extra may be absent; a null Uri is passed on as is and a null quality makes
            // chooseSize take the last size.
            outputUri = (Uri) getIntent().getParcelableExtra("output");
            quality = getIntent().getStringExtra("EXTRA_QUALITY");
            // getType() == 1 hosts the Camera2 fragment; any other value uses the legacy Camera on
            // a SurfaceView.
            if (getType() == 1) {
                setContentView(R.layout.activity_camera);
                // Added only on a first launch, because on re-creation the FragmentManager
                // restores the fragment it already holds and adding again would stack a duplicate.
                if (savedInstanceState == null) {
                    Bundle arguments = new Bundle();
                    // The fragment receives the output Uri and quality under the keys "uri" and
                    // "quality".
                    arguments.putParcelable("uri", outputUri);
                    arguments.putString("quality", quality);
                    Camera2BasicFragment fragment = Camera2BasicFragment.newInstance();
                    fragment.setArguments(arguments);
                    getFragmentManager().beginTransaction()
                            .replace(R.id.camera_container, fragment).commit();
                }
            } else {
                // The legacy path wires the capture button to this activity's onClick and this
                // activity to the surface's lifecycle callbacks, which open and release the
                // camera.
                setContentView(R.layout.dma_capture_base_activity);
                (captureButton = (ImageButton) findViewById(R.id.dma_capture_base_activity_button))
                        .setOnClickListener(this);
                (surfaceHolder = ((SurfaceView) findViewById(R.id.dma_capture_base_activity_surface_view))
                        .getHolder()).addCallback(this);
                // 3 is SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS, which older platform releases
                // required for a camera preview surface.
                surfaceHolder.setType(3);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the default back-facing camera and configures it from the supported size lists;
     * Camera.open returns null when no such camera exists, and the resulting NullPointerException
     * from setDisplayOrientation is caught as a RuntimeException, leaving camera null.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            (camera = Camera.open()).setDisplayOrientation(90);
        } catch (RuntimeException e) {
            return;
        }
        // The size lists must be captured before the size getters run, since they read
        // previewSizes and videoSizes.
        Camera.Parameters parameters = camera.getParameters();
        previewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        videoSizes = parameters.getSupportedVideoSizes();
        Camera.Size imagePreviewSizeToUse = getImagePreviewSizeToUse();
        Camera.Size imageSizeToUse = getImageSizeToUse(supportedPictureSizes);
        parameters.setPreviewSize(imagePreviewSizeToUse.width, imagePreviewSizeToUse.height);
        parameters.setPictureSize(imageSizeToUse.width, imageSizeToUse.height);
        parameters.setRotation(getCameraRotation());
        // Parameters only take effect once written back with setParameters, before the preview
        // starts.
        camera.setParameters(parameters);
        // A failure attaching the preview display or starting the preview is swallowed, leaving
        // the camera open but without a preview.
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
        }
    }

    /**
     * Restarts the preview whenever the surface changes size or format; stopping first is needed
     * because the preview display cannot be reattached while a preview is running.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Nothing to attach to yet, so the preview is left as it is.
        if (surfaceHolder.getSurface() == null) {
            return;
        }
        try {
            // When the camera failed to open, camera is null and both calls throw
            // NullPointerException, which the empty catches absorb.
            camera.stopPreview();
        } catch (Exception e) {}
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {}
    }

    /**
     * Releasing here frees the device for other apps when the surface goes away; nulling the field
     * lets a later surfaceCreated reopen it and makes getCamera return null in between.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /**
     * Writes the decoded string into out[0]. The key and state arrays are copied so callers'
     * arrays are never changed, then seeded with keySeed and shift. For each input character, four
     * reflectively resolved static methods advance a DecodeState and produce state and key indices
     * and a next state value. keyChars needs at least one entry and stateChars at least three, or
     * the seeding lines throw.
     */
    private static void decryptString(char[] input, int shift, char[] keyChars, char keySeed, char[] stateChars, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            int stateLength = stateChars.length;
            char[] states = new char[stateLength];
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            System.arraycopy(stateChars, 0, states, 0, stateLength);
            keys[0] ^= keySeed;
            states[2] += (char) shift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // state.index both drives the loop and is read by the cipher methods, so it must be
            // reset before the first call.
            state.index = 0;
            while (state.index < inputLength) {
                int stateIndex;
                try {
                    Object[] args = {state};
                    // Each of the four cipher methods is resolved once per cache key and reused
                    // for every character of every later string.
                    Object cached = ReflectiveLoader.objectCache.get(-1179806964);
                    if (cached == null) {
                        Class cipherClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) KeyEvent.keyCodeFromString(""),
                                19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 76);
                        byte nameOffset = (byte) -1;
                        byte nameLength = (byte) (nameOffset + 1);
                        Object[] nameOut = new Object[1];
                        decodeCipherMethodName(nameOffset, nameLength, (byte) (nameLength | 6), nameOut);
                        cached = cipherClass.getMethod((String) nameOut[0], Object.class);
                        ReflectiveLoader.objectCache.put(-1179806964, cached);
                    }
                    // Returns the index into the state array used for this character.
                    stateIndex = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object cached = ReflectiveLoader.objectCache.get(18878149);
                    if (cached == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class cipherClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (9420
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                1175 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte nameOffset = (byte) -1;
                        byte nameLength = (byte) (nameOffset + 1);
                        Object[] nameOut = new Object[1];
                        decodeCipherMethodName(nameOffset, nameLength, (byte) (nameLength + 5), nameOut);
                        cached = cipherClass.getMethod((String) nameOut[0], Object.class);
                        ReflectiveLoader.objectCache.put(18878149, cached);
                    }
                    // Returns the index into the key array that is both read for mixing and
                    // overwritten after this character.
                    keyIndex = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Keys cycle with the input position: at index 6 the lookup is keys[2], so the key
                // array needs at least four entries once the input reaches four characters.
                int mixedKey = keys[state.index % 4] * 32718;
                char stateChar = states[stateIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = mixedKey;
                    args[0] = state;
                    Object cached = ReflectiveLoader.objectCache.get(1069748154);
                    if (cached == null) {
                        char cipherSeed = (char) ExpandableListView.getPackedPositionType(0L);
                        int cipherLength = View.MeasureSpec.getSize(0) + 19;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cipherClass = (Class) ReflectiveLoader.invokeWithCharAndInts(cipherSeed, cipherLength,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 132);
                        byte nameOffset = (byte) -1;
                        byte nameLength = (byte) (nameOffset + 1);
                        Object[] nameOut = new Object[1];
                        decodeCipherMethodName(nameOffset, nameLength, (byte) (nameLength + 3), nameOut);
                        cached = cipherClass.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        ReflectiveLoader.objectCache.put(1069748154, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedState = keys[keyIndex] * 32718;
                char currentChar = states[stateIndex];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentChar;
                    args[0] = mixedState;
                    Object cached = ReflectiveLoader.objectCache.get(380078111);
                    if (cached == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class cipherClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (1
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18,
                                (android.os.Process.myTid() >> 22) + 810);
                        byte nameOffset = (byte) -1;
                        byte nameLength = (byte) (nameOffset + 1);
                        Object[] nameOut = new Object[1];
                        decodeCipherMethodName(nameOffset, nameLength, (byte) nameLength, nameOut);
                        cached = cipherClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectiveLoader.objectCache.put(380078111, cached);
                    }
                    // Produces the next value written into the state array at keyIndex.
                    nextChar = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both arrays are updated in place, so every character depends on all the
                // characters decoded before it.
                states[keyIndex] = nextChar;
                keys[keyIndex] = state.value;
                int position = state.index;
                char inputChar = input[state.index];
                // The long-typed XOR is narrowed to char, keeping only its low 16 bits, so the
                // mask terms act on each character like a 16-bit constant.
                output[position] = (char) (int) (keys[keyIndex] ^ inputChar ^ (cipherLongMask ^ 0xcbf4b2d36c654b17L)
                        ^ (int) (cipherIntMask ^ 0xcbf4b2d36c654b17L) ^ (char) (int) (cipherCharMask ^ 0xcbf4b2d36c654b17L));
                state.index++;
            }
            // Returned through the one-element out array, as with the other decoders.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces length + 3 characters: the first is 12525 - seed and each later one adds
     * table[position] - 11 to the one before. Because position is incremented before each read,
     * the first read is table[offset + 5]. For length 3 the loop writes six characters and reads
     * table[offset+5] through table[offset+9], returning before any read past the last character.
     */
    private static void decodeMemberName(short seed, short length, short offset, Object[] out) {
        int current = 12525 - seed;
        byte[] table = MEMBER_NAME_TABLE;
        int position = offset + 4;
        // Parameters are shorts so callers can pass bytes, which are sign-extended; a negative
        // table byte gives a negative length or offset.
        char[] chars = new char[length + 3];
        int last = length + 2;
        int index;
        if (table == null) {
            current = last + position - 11;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            chars[index] = (char) current;
            if (index == last) {
                out[0] = new String(chars);
                return;
            }
            index++;
            current = current + table[position] - 11;
        }
    }

    /**
     * Produces 94 - length bytes starting from 114 - start, adding table[position] - 1 at each
     * step; here position is incremented after the write, so the first read is table[84 -
     * tableOffset]. For length 82 the loop writes 12 bytes from 11 table reads.
     */
    private static void decodeReportName(int tableOffset, byte length, byte start, Object[] out) {
        byte[] table = REPORT_NAME_TABLE;
        int current = 114 - start;
        int position = 83 - tableOffset;
        byte[] bytes = new byte[94 - length];
        int last = 93 - length;
        int index;
        if (table == null) {
            index = 0;
            current = last + position - 1;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            position++;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte's low 8 bits
                // straight to one character, so values 0 to 255 survive without charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            current = current + table[position] - 1;
        }
    }

    /**
     * Produces halfLength * 2 + 1 bytes starting from 119 - start and subtracting table[position]
     * at each step, with the first read at table[offset + 5]. Every caller here passes halfLength
     * 0, so last is 0 and the loop writes a single byte and returns before reading the table.
     */
    private static void decodeCipherMethodName(byte offset, int halfLength, int start, Object[] out) {
        int last = halfLength * 2;
        int position = offset + 4;
        byte[] table = CIPHER_NAME_TABLE;
        int current = 119 - start;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            current += -last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            position++;
            if (index == last) {
                // Same high-byte-0 String constructor as decodeReportName, one character per byte.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            current += -table[position];
        }
    }

    /**
     * These overrides only delegate to the superclass; onCreate calls getBaseContext and
     * super.getResources, and getBaseContext is null until attachBaseContext has run.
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
     * Selects the capture path in onCreate: 1 means the Camera2 fragment and any other value the
     * SurfaceView and legacy Camera.
     */
    protected abstract int getType();

    /**
     * The camera is released in surfaceDestroyed rather than here, so it follows the surface
     * lifecycle.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the declared
        // RuntimeException return type only lets callers write throw sneakyThrow(...) for flow
        // analysis, and the method never returns normally.
        throw (T) thrown;
    }
}
