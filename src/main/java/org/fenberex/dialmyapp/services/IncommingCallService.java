/*
 * Runs a foreground service that watches the phone's call state for one incoming number and, once
 * a call has ended, sends a local broadcast with the idle state, the number and the time since the
 * last start command. Before the service does anything else, onCreate runs three checks through
 * reflection. Each check either reuses a result array kept in a static field while its stored
 * timestamp is still recent, or recomputes the result and stores both the result and the time. It
 * then files a report when the array's expected and actual values differ. onStartCommand registers
 * the receiver and schedules checkPhoneStateInBackground. That method finishes at once on an idle
 * phone, or starts a polling thread that stops through stopSerive. The static string builders and
 * decodeString produce the class, method and field names that those reflective calls look up.
 */
package org.fenberex.dialmyapp.services;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dalrolia.AltClassLookup;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ClassLookup;
import dalrolia.DecodeCursor;
import dalrolia.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.app.AppReceiver;
import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * Started service only (onBind returns null). The lifecycle order that matters is onCreate
 * (checks, then foreground), then onStartCommand for each start request, then onDestroy after
 * stopSelf has been posted through mStopServerHandler.
 */
public class IncommingCallService extends Service {

    /**
     * Minimum wall-clock gap in milliseconds between two getCallState polls in the background
     * thread. With SLEEP_INTERVAL naps in between, polls land roughly every 500 to 600 ms.
     */
    private static final int REPEAT_CHECK_INTERVAL = 500;
    /**
     * Nap length in milliseconds when the polling thread finds that less than
     * REPEAT_CHECK_INTERVAL has passed since its last poll.
     */
    private static final int SLEEP_INTERVAL = 100;

    /**
     * Loop condition of the polling thread. stopSerive sets it to false, which lets that thread's
     * while loop end after its current pass.
     */
    private boolean mIsServiceStarted = true;

    private TelephonyManager mTelephonyManager;
    /**
     * Set from the "phoneNumber" extra on each start command, so it is null when the extra is
     * absent. It is sent back unchanged as "incoming_number".
     */
    private String mPhoneNumber = "";
    /**
     * Replaced on every start command that carries an intent. The previous instance is
     * unregistered first, so only the newest receiver stays registered for the call-state action.
     */
    private AppReceiver mBroadcastReceiver;
    /**
     * Wall-clock milliseconds at the latest start command that carried an intent.
     * sendBroadcastBack subtracts it from the current time to get "duration".
     */
    private long serviceStart;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the service, so
     * posted runnables, including mStopService, run on that thread.
     */
    private Handler mStopServerHandler = new Handler();
    /**
     * Wrapping stopSelf in a runnable lets the polling thread and onStartCommand request a stop
     * that runs later on the handler's thread instead of inside their own code.
     */
    private Runnable mStopService = new Runnable() {
        public void run() {
            stopSelf();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // The whole body sits in one try, so any checked exception raised by the reflective calls
        // below leaves onCreate unchanged in type through sneakyThrow.
        try {
            int[] timeClassIndices = {};
            Object[] timeClassOut = new Object[1];
            // Produces the class name whose no-argument static method is later invoked and cast to
            // Long to read the current time for the staleness tests and stored timestamps.
            decodeString(timeClassIndices, true, null, timeClassOut);
            String timeClassName = (String) timeClassOut[0];
            int[] timeMethodIndices = {};
            byte[] timeMethodShifts = {};
            Object[] timeMethodOut = new Object[1];
            // Produces the name of that time method. Passing shifts makes decodeString run its
            // per-character shift stage, which the class name above skips because it passes null.
            decodeString(timeMethodIndices, false, timeMethodShifts, timeMethodOut);
            String timeMethodName = (String) timeMethodOut[0];
            // seed and table are first assigned inside firstRecompute's try, which every run of
            // onCreate enters before any later use. A failure there throws instead of continuing.
            int seed;
            byte[] table;
            // Integrity checks: reuse a recent cached result or recompute it, and report any mismatch
            firstCheck: {
                Object[] checkResult;
                firstResultReady: {
                    firstRecompute: {
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The sign of the scroll friction feeds the key. The platform friction
                            // is positive, so the key here is 1 - 1 = 0.
                            char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            // resolveOpacity(0, 0) returns 0 when both opacities are equal, and a
                            // zero-length PointF gives sign 0. The lookup arguments therefore come
                            // to (0, 19, 114), the same triple the other lookups in this check
                            // build.
                            int size = 19 - Drawable.resolveOpacity(0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            Class checkClass = (Class) ClassLookup.loadClass(key, size,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 114);
                            seed = cipherSeedB;
                            table = cipherTableA;
                            byte first = (byte) table[15];
                            byte second = (byte) table[10];
                            Object[] nameOut = new Object[1];
                            buildStringFromTableA((byte) (seed & 0xc), first, second, nameOut);
                            // The named static long holds the time this check last stored a
                            // result. The value -1 means no result has been stored yet, which
                            // forces a recompute.
                            long lastCheck = checkClass.getField((String) nameOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break firstRecompute;
                            }
                            // The stored result counts as stale once the stored time plus 1948 is
                            // below the current time. For example, a stored 5000 with a current
                            // 7000 gives 6948 < 7000 and forces a recompute, while a current 6900
                            // keeps the stored result.
                            if (lastCheck + 1948L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break firstRecompute;
                            }
                        } catch (Exception e) {
                            // Any failure while reading the stored time becomes a RuntimeException
                            // with no message, which the outer catch rethrows.
                            throw new RuntimeException();
                        }
                        // axisFromString("") returns -1 for an unknown name and indexOf on an
                        // empty string returns -1, so this reuse path also looks up (0, 19, 114).
                        // It then reads the stored result array from a different field on that
                        // class.
                        char key = (char) (MotionEvent.axisFromString("") + 1);
                        int size = 18 - TextUtils.indexOf("", '0', 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class checkClass = (Class) ClassLookup.loadClass(key, size,
                                115 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte first = (byte) -table[14];
                        byte second = (byte) (table[15] - 1);
                        Object[] nameOut = new Object[1];
                        buildStringFromTableA(first, second, (byte) second, nameOut);
                        checkResult = (Object[]) checkClass.getField((String) nameOut[0]).get(null);
                        break firstResultReady;
                    }
                    // Recompute path. It needs an application Context, taken from the base context
                    // or, when that is null, from a static no-argument getter on a class whose
                    // names decodeString yields.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        int[] holderClassIndices = {};
                        byte[] holderClassShifts = {};
                        Object[] holderClassOut = new Object[1];
                        decodeString(holderClassIndices, false, holderClassShifts, holderClassOut);
                        Class<?> holderClass = Class.forName((String) holderClassOut[0]);
                        int[] getterIndices = {};
                        byte[] getterShifts = {};
                        Object[] getterOut = new Object[1];
                        decodeString(getterIndices, true, getterShifts, getterOut);
                        baseContext = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any Context the check is abandoned. No result is stored, no
                    // timestamp is updated and no report is made.
                    if (baseContext == null) {
                        break firstCheck;
                    }
                    // The identity hash of this service instance is passed to the check method as
                    // its third argument.
                    int identityHashCode = System.identityHashCode(this);
                    int[] entryIndices = {};
                    byte[] entryShifts = {};
                    String[] entries = new String[1];
                    Object[] entryOut = new Object[1];
                    decodeString(entryIndices, false, entryShifts, entryOut);
                    entries[0] = (String) entryOut[0];
                    try {
                        // Argument order matches the parameter list requested below: Context,
                        // String[], int, int.
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = entries;
                        args[0] = baseContext;
                        // The Method is cached under a fixed integer key in ClassLookup.cache, so
                        // loadClass and getMethod run only on the first miss.
                        Object cached = ClassLookup.cache.get(1574826886);
                        if (cached == null) {
                            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int size = ImageFormat.getBitsPerPixel(0) + 20;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class checkClass = (Class) ClassLookup.loadClass(key, size,
                                    115 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte first = (byte) -table[14];
                            byte second = (byte) (table[15] - 1);
                            Object[] nameOut = new Object[1];
                            buildStringFromTableA(first, second, (byte) second, nameOut);
                            cached = checkClass.getMethod((String) nameOut[0], Context.class, String[].class, int.class, int.class);
                            ClassLookup.cache.put(1574826886, cached);
                        }
                        checkResult = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int actual = ((int[]) checkResult[1])[0];
                    int expected = ((int[]) checkResult[0])[0];
                    char key = (char) (-1 - android.os.Process.getGidForName(""));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float length = PointF.length(0.0F, 0.0F);
                    Class checkClass = (Class) ClassLookup.loadClass(key,
                            20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            114 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                    byte first = (byte) -table[14];
                    byte second = (byte) (table[15] - 1);
                    Object[] nameOut = new Object[1];
                    buildStringFromTableA(first, second, (byte) second, nameOut);
                    // Stores the fresh result in the same static field the reuse path reads, so a
                    // later onCreate within the threshold skips the recompute.
                    checkClass.getField((String) nameOut[0]).set(null, checkResult);
                    long now;
                    try {
                        // The time is read after the result is computed, so the stored timestamp
                        // marks when the result became available.
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    // The timestamp goes back into the long field that the reuse path reads with
                    // getLong. The name comes from the same buildStringFromTableA arguments used
                    // there.
                    Class timeHolder = (Class) ClassLookup.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            19 - (android.os.Process.myPid() >> 22),
                            114 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    byte timeFirst = (byte) table[15];
                    byte timeSecond = (byte) table[10];
                    Object[] timeFieldOut = new Object[1];
                    buildStringFromTableA((byte) (seed & 0xc), timeFirst, timeSecond, timeFieldOut);
                    timeHolder.getField((String) timeFieldOut[0]).set(null, checkTime);
                }
                // checkResult[0] and checkResult[1] are int arrays. Only their first elements are
                // compared, and equal values end the check with no report.
                int actual = ((int[]) checkResult[1])[0];
                int expected = ((int[]) checkResult[0])[0];
                if (expected != actual) {
                    // Each of the three checks passes its own third argument to the report (64
                    // here, 256 and 128 in the others).
                    CodedDetectionReport mismatch = new CodedDetectionReport(expected, actual, 64);
                    try {
                        Object[] reportArgs = {mismatch};
                        byte[] reportTable = cipherTableD;
                        byte base = reportTable[29];
                        byte first = (byte) (base - 1);
                        Object[] reporterOut = new Object[1];
                        buildStringFromTableD(first, (byte) (first | 0x22), (byte) (base - 1), reporterOut);
                        // The reporter class and its static method are named by
                        // buildStringFromTableD. The method takes a SecurityDetection, so the
                        // CodedDetectionReport passed in must be assignable to that type for
                        // invoke to accept it.
                        Class<?> reporter = Class.forName((String) reporterOut[0]);
                        byte methodFirst = (byte) reportTable[29];
                        byte methodThird = (byte) reportTable[54];
                        Object[] reportMethodOut = new Object[1];
                        buildStringFromTableD(methodFirst, (byte) (methodFirst - 1), methodThird, reportMethodOut);
                        reporter.getMethod((String) reportMethodOut[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Same reuse-or-recompute layout as the first check, with its own stored fields, a
            // threshold of 1970 and a result computed by an instance method.
            secondCheck: {
                Object[] checkResult;
                secondResultReady: {
                    secondRecompute: {
                        try {
                            char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // Under the platform's usual values, getPackedPositionForGroup(0) is 0
                            // and the key-repeat timeout shifted right by 16 is 0. The size
                            // argument is therefore 19 and the third argument 171, as in the other
                            // lookups of this check.
                            Class checkClass = (Class) ClassLookup.loadClass(key,
                                    19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    171 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte first = (byte) (table[15] - 1);
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            buildStringFromTableA(first, second, (byte) (second | 0x6f), nameOut);
                            long lastCheck = checkClass.getField((String) nameOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break secondRecompute;
                            }
                            if (lastCheck + 1970L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break secondRecompute;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // elapsed CPU time is positive, so the key is 0. The fade duration shifted
                        // right by 16 is 0, giving 19. Thread time is compared against -1, so a
                        // non-negative value gives 172 - 1 = 171.
                        char key = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        int size = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class checkClass = (Class) ClassLookup.loadClass(key, size,
                                172 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        byte first = (byte) (table[6] - 1);
                        byte third = (byte) table[10];
                        Object[] nameOut = new Object[1];
                        buildStringFromTableA(first, (byte) (first - 2), third, nameOut);
                        checkResult = (Object[]) checkClass.getField((String) nameOut[0]).get(null);
                        break secondResultReady;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        int[] holderClassIndices = {};
                        byte[] holderClassShifts = {};
                        Object[] holderClassOut = new Object[1];
                        decodeString(holderClassIndices, false, holderClassShifts, holderClassOut);
                        Class<?> holderClass = Class.forName((String) holderClassOut[0]);
                        int[] getterIndices = {};
                        byte[] getterShifts = {};
                        Object[] getterOut = new Object[1];
                        decodeString(getterIndices, true, getterShifts, getterOut);
                        baseContext = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    // This check needs an object instance. The Context constructor is cached once
                    // under its own key, and each recompute builds a new instance.
                    Object fileChecker;
                    try {
                        Object[] constructorArgs = {baseContext};
                        Object cached = ClassLookup.cache.get(123226327);
                        if (cached == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            cached = ((Class) ClassLookup.loadClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 170))
                                    .getDeclaredConstructor(Context.class);
                            ClassLookup.cache.put(123226327, cached);
                        }
                        fileChecker = ((Constructor) cached).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // File names handed to the instance method together with the identity hash.
                    // The result array also carries a String at index 2, read when a mismatch
                    // occurs.
                    String[] files = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = files;
                        Object cached = ClassLookup.cache.get(-1406115532);
                        if (cached == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class checkClass = (Class) ClassLookup.loadClass((char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    View.resolveSizeAndState(0, 0, 0) + 19,
                                    170 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte first = (byte) table[15];
                            byte second = (byte) table[10];
                            Object[] nameOut = new Object[1];
                            buildStringFromTableA((byte) (seed & 0xc), first, second, nameOut);
                            cached = checkClass.getMethod((String) nameOut[0], String[].class, int.class);
                            ClassLookup.cache.put(-1406115532, cached);
                        }
                        // Unlike the first check, the cached method is invoked on fileChecker
                        // rather than statically, so the instance must come from the constructor
                        // cached above.
                        checkResult = (Object[]) ((Method) cached).invoke(fileChecker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char key = (char) KeyEvent.normalizeMetaState(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // getPackedPositionForChild sets the top bit, so its value is negative and its
                    // sign -1 turns 172 into 171. This store lands on the same class that the
                    // reuse path reads.
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class checkClass = (Class) ClassLookup.loadClass(key,
                            19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 172);
                    byte first = (byte) (table[6] - 1);
                    byte third = (byte) table[10];
                    Object[] nameOut = new Object[1];
                    buildStringFromTableA(first, (byte) (first - 2), third, nameOut);
                    checkClass.getField((String) nameOut[0]).set(null, checkResult);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    char timeKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class timeHolder = (Class) ClassLookup.loadClass(timeKey,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 171);
                    // Builds the timestamp field name with the same three arguments as the
                    // staleness read at the top of this check, so the write and the read agree.
                    byte timeFirst = (byte) (table[15] - 1);
                    byte timeSecond = (byte) timeFirst;
                    Object[] timeFieldOut = new Object[1];
                    buildStringFromTableA(timeFirst, timeSecond, (byte) (timeSecond | 0x6f), timeFieldOut);
                    timeHolder.getField((String) timeFieldOut[0]).set(null, checkTime);
                }
                int actual = ((int[]) checkResult[1])[0];
                int expected = ((int[]) checkResult[0])[0];
                // A mismatch here reports with the third argument 256, through a reporter class
                // named from cipherTableD.
                if (expected != actual) {
                    new ArrayList<>().add((String) checkResult[2]);
                    CodedDetectionReport mismatch = new CodedDetectionReport(expected, actual, 256);
                    try {
                        Object[] reportArgs = {mismatch};
                        byte[] reportTable = cipherTableD;
                        byte first = (byte) (reportTable[29] - 1);
                        byte second = (byte) reportTable[18];
                        byte third = (byte) reportTable[27];
                        Object[] reporterOut = new Object[1];
                        buildStringFromTableD(first, second, third, reporterOut);
                        Class<?> reporter = Class.forName((String) reporterOut[0]);
                        byte methodFirst = (byte) reportTable[29];
                        byte methodThird = (byte) reportTable[54];
                        Object[] reportMethodOut = new Object[1];
                        buildStringFromTableD(methodFirst, (byte) (methodFirst - 1), methodThird, reportMethodOut);
                        reporter.getMethod((String) reportMethodOut[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Third check. It has the same layout with a threshold of 1936, a static method taking
            // Context and int, and a reporter found through AltClassLookup.
            thirdCheck: {
                Object[] checkResult;
                thirdResultReady: {
                    thirdRecompute: {
                        try {
                            // The key-repeat delay shifted right by 16 is 0, getTrimmedLength("")
                            // is 0 and lastIndexOf on an empty string is -1. The arguments come to
                            // (37265, 19, 637), which the other lookups in this check reproduce.
                            Class checkClass = (Class) ClassLookup.loadClass((char) (37265
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    TextUtils.getTrimmedLength("") + 19, TextUtils.lastIndexOf("", '0', 0, 0) + 638);
                            byte first = (byte) (table[15] - 1);
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            buildStringFromTableA(first, second, (byte) (second | 0x6f), nameOut);
                            long lastCheck = checkClass.getField((String) nameOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break thirdRecompute;
                            }
                            if (lastCheck + 1936L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break thirdRecompute;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class checkClass = (Class) ClassLookup.loadClass((char) (37265 - Color.green(0)),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 19, View.resolveSize(0, 0) + 637);
                        byte first = (byte) (table[6] - 1);
                        byte third = (byte) table[10];
                        Object[] nameOut = new Object[1];
                        buildStringFromTableA(first, (byte) (first - 2), third, nameOut);
                        checkResult = (Object[]) checkClass.getField((String) nameOut[0]).get(null);
                        break thirdResultReady;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        int[] holderClassIndices = {};
                        byte[] holderClassShifts = {};
                        Object[] holderClassOut = new Object[1];
                        decodeString(holderClassIndices, false, holderClassShifts, holderClassOut);
                        Class<?> holderClass = Class.forName((String) holderClassOut[0]);
                        int[] getterIndices = {};
                        byte[] getterShifts = {};
                        Object[] getterOut = new Object[1];
                        decodeString(getterIndices, true, getterShifts, getterOut);
                        baseContext = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = baseContext;
                        Object cached = ClassLookup.cache.get(502401396);
                        if (cached == null) {
                            Class checkClass = (Class) ClassLookup.loadClass((char) (37265
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 20, TextUtils.getCapsMode("", 0, 0) + 637);
                            byte first = (byte) table[15];
                            byte second = (byte) table[10];
                            Object[] nameOut = new Object[1];
                            buildStringFromTableA((byte) (seed & 0xc), first, second, nameOut);
                            cached = checkClass.getMethod((String) nameOut[0], Context.class, int.class);
                            ClassLookup.cache.put(502401396, cached);
                        }
                        checkResult = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The maximum volume is positive, so 37266 - 1 gives 37265. indexOf on an
                    // empty string gives -1, so 18 + 1 is 19. getPackedPositionChild of a group
                    // position is -1, so the third argument is 637.
                    Class checkClass = (Class) ClassLookup.loadClass((char) (37266 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            18 - TextUtils.indexOf("", '0', 0), ExpandableListView.getPackedPositionChild(0L) + 638);
                    byte first = (byte) (table[6] - 1);
                    byte third = (byte) table[10];
                    Object[] nameOut = new Object[1];
                    buildStringFromTableA(first, (byte) (first - 2), third, nameOut);
                    checkClass.getField((String) nameOut[0]).set(null, checkResult);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    Class timeHolder = (Class) ClassLookup.loadClass((char) (37265 - Color.alpha(0)),
                            19 - (ViewConfiguration.getWindowTouchSlop() >> 8), KeyEvent.getDeadChar(0, 0) + 637);
                    byte timeFirst = (byte) (table[15] - 1);
                    byte timeSecond = (byte) timeFirst;
                    Object[] timeFieldOut = new Object[1];
                    buildStringFromTableA(timeFirst, timeSecond, (byte) (timeSecond | 0x6f), timeFieldOut);
                    timeHolder.getField((String) timeFieldOut[0]).set(null, checkTime);
                }
                int actual = ((int[]) checkResult[1])[0];
                int expected = ((int[]) checkResult[0])[0];
                if (expected != actual) {
                    CodedDetectionReport mismatch = new CodedDetectionReport(expected, actual, 128);
                    try {
                        Object[] reportArgs = {mismatch};
                        // This reporter lookup goes through AltClassLookup and its own cache
                        // rather than Class.forName, yet uses the same method-name arguments as
                        // the other two reports.
                        Object cached = AltClassLookup.cache.get(204093907);
                        if (cached == null) {
                            char key = (char) TextUtils.getCapsMode("", 0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class reporter = (Class) AltClassLookup.loadClass(key,
                                    57 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte[] reportTable = cipherTableD;
                            byte first = (byte) reportTable[29];
                            byte third = (byte) reportTable[54];
                            Object[] reportMethodOut = new Object[1];
                            buildStringFromTableD(first, (byte) (first - 1), third, reportMethodOut);
                            cached = reporter.getMethod((String) reportMethodOut[0], SecurityDetection.class);
                            AltClassLookup.cache.put(204093907, cached);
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
            }
            // The platform's onCreate runs only after all three checks. An exception from any
            // check therefore keeps the service from reaching the foreground.
            super.onCreate();
            // In the stopped state, onCreate returns before mTelephonyManager is set and before
            // startForeground. onStartCommand checks the same state before it could reach the
            // polling code.
            if (DMAController.getStoppedState(getApplicationContext())) {
                return;
            }
            mTelephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            mIsServiceStarted = true;
            Notification notification;
            // From API 26 on, the builder takes a notification channel id. Older releases use the
            // constructor without a channel.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder builder =
                        new Notification.Builder(
                                getApplicationContext(),
                                "org.fenberex.dialmyapp.app.ringer_channel");
                notification =
                        builder.setContentTitle(getString(R.string.app_name_notification)).setContentText("")
                                .setSmallIcon(R.drawable.dma_transparent_icon)
                                .setWhen(System.currentTimeMillis()).build();
            } else {
                Notification.Builder builder =
                        new Notification.Builder(getApplicationContext());
                notification =
                        builder.setContentTitle(getString(R.string.app_name_notification)).setContentText("")
                                .setSmallIcon(R.drawable.dma_transparent_icon)
                                .setWhen(System.currentTimeMillis()).build();
            }

            // startForeground needs a non-zero id. The notification shows the app title with empty
            // text and the transparent icon.
            startForeground(1, notification);
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, so the caller sees its real type
            // even when it is checked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY keeps the system from recreating the service after it is killed while
        // the app is in the stopped state.
        if (DMAController.getStoppedState(getApplicationContext())) {
            return START_NOT_STICKY;
        }
        // A null intent comes from a system restart of a sticky service. In that case there is no
        // number to watch, so the service stops.
        if (intent != null) {
            IntentFilter mIntentFilter = new IntentFilter("org.fenberex.dialmyapp.SERVICE_CALL_STATE");
            // Unregistering the old receiver before creating a new one keeps repeated start
            // commands from stacking registrations for the same action.
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = new AppReceiver();
            serviceStart = System.currentTimeMillis();
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mBroadcastReceiver, mIntentFilter);

            // The one-second delay below gives the call state time to leave idle before the first
            // check.
            mPhoneNumber = intent.getStringExtra("phoneNumber");
            BaseApplication.i("IncomingCallService: started, phoneNumber=" + mPhoneNumber);
            // Create and fire a handler to check whether the phone is idle after a second
            mStopServerHandler.postDelayed(new Runnable() {

                public void run() {
                    checkPhoneStateInBackground();
                }
            }, 1000);
        } else {
        	// No intent to handle, stop the service
            mStopServerHandler.postDelayed(mStopService, 0);
        }
        // The platform default returns START_STICKY, which is why a later system restart can
        // arrive with the null intent handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Balances the registration from the latest start command. When no start command
        // registered a receiver, the field is still null.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * Check for phone state in background thread
     */
    private void checkPhoneStateInBackground() {
        // This runs on the handler's thread one second after start. If the phone is already idle,
        // the broadcast and stop happen at once without any polling thread.
        if (mTelephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
            sendBroadcastBack();
            stopSerive();
        } else {
            // phoneCallState starts as idle, so the thread broadcasts only on a change from
            // ringing or offhook to idle. For example, ringing, then offhook, then idle gives
            // exactly one broadcast followed by stopSerive.
            new Thread(new Runnable() {

                // Wall-clock time of the last poll. Starting at 0 makes the first loop pass poll
                // immediately.
                long counter = 0;

                @Override
                public void run() {
                    int phoneCallState = TelephonyManager.CALL_STATE_IDLE;
                    while (mIsServiceStarted) {
                        // For example, with counter 10000 a pass at 10400 sleeps, while a pass at
                        // 10501 polls and sets counter to 10501.
                        if (System.currentTimeMillis() - counter > REPEAT_CHECK_INTERVAL) {
                            counter = System.currentTimeMillis();
                            switch (mTelephonyManager.getCallState()) {
                                case TelephonyManager.CALL_STATE_RINGING:
                                    BaseApplication.i("IncomingCallService: state: CALL_STATE_RINGING");
                                    phoneCallState = TelephonyManager.CALL_STATE_RINGING;
                                    break;
                                case TelephonyManager.CALL_STATE_OFFHOOK:
                                    BaseApplication.i("IncomingCallService: state: CALL_STATE_OFFHOOK");
                                    phoneCallState = TelephonyManager.CALL_STATE_OFFHOOK;
                                    break;
                                case TelephonyManager.CALL_STATE_IDLE:
                                    BaseApplication.i("IncomingCallService: state: CALL_STATE_IDLE");
                                    // The broadcast fires only on the change into idle. stopSerive
                                    // clears mIsServiceStarted, so the loop ends after this pass.
                                    if (phoneCallState != TelephonyManager.CALL_STATE_IDLE) {
                                        sendBroadcastBack();
                                        stopSerive();
                                    }
                                    phoneCallState = TelephonyManager.CALL_STATE_IDLE;
                                    break;
                            }
                        } else {
                            try {
                                Thread.sleep(SLEEP_INTERVAL);
                            } catch (InterruptedException e) {
                                // An interrupt is only logged. The loop keeps going for as long as
                                // mIsServiceStarted stays true.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }).start();
        }
    }

    private void sendBroadcastBack() {
        // Same action string as the filter registered in onStartCommand, so the local receiver
        // registered there receives this broadcast within the process.
        Intent intent = new Intent("org.fenberex.dialmyapp.SERVICE_CALL_STATE");
        intent.putExtra("state", TelephonyManager.EXTRA_STATE_IDLE);
        intent.putExtra("incoming_number", mPhoneNumber);
        // Milliseconds since the latest start command. For example, serviceStart 1000 and a
        // current time of 46000 give a duration of 45000.
        intent.putExtra("duration", System.currentTimeMillis() - serviceStart);
        BaseApplication.i("IncomingCallService: send broadcast");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * The flag is cleared before the stop is posted, so the polling thread stops looping even
     * though stopSelf runs later on the handler's thread.
     */
    private void stopSerive() {
        mIsServiceStarted = false;
        mStopServerHandler.postDelayed(mStopService, 0);
    }

    /**
     * cipherTableA feeds buildStringFromTableA and is indexed directly in onCreate for its
     * arguments. cipherTableD feeds buildStringFromTableD, cipherTableG feeds
     * buildStringFromTableG, and decodeString reads cipherChars.
     */
    private static char[] cipherChars;
    public static final int cipherSeedB;
    public static final byte[] cipherTableA;
    public static final int cipherSeedE;
    public static final byte[] cipherTableD;
    public static final int cipherSeedH;
    public static final byte[] cipherTableG;

    static {
        cipherSeedB = 250; cipherTableA = new byte[] {};
        cipherSeedE = 117; cipherTableD = new byte[] {};
        cipherSeedH = 18; cipherTableG = new byte[] {};
        cipherChars = new char[] {};
    }

    /**
     * Builds count + 3 characters. The first is start + 12414. Each later character equals the
     * previous one minus (table entry + 11), with entries read from index 14 - offset onward. For
     * example, offset 12 and count 0 give three characters, and the second is the first minus
     * table[2] minus 11.
     */
    private static void buildStringFromTableA(short offset, byte count, short start, Object[] out) {
        int value = start + 12414;
        int length = count + 3;
        byte[] table = cipherTableA;
        int step = 14 - offset;
        char[] chars = new char[length];
        done: {
            int written;
            int position;
            // With no table, the first decrement is the start index itself and writing begins at
            // slot 0, so no leading start + 12414 character is emitted.
            if (table == null) {
                written = 0;
                position = step;
            } else {
                int slot = 0;
                written = slot + 1;
                chars[slot] = (char) value;
                if (written == length) {
                    break done;
                }
                byte delta = table[step];
                position = step;
                // From here on, step holds the entry just read and position points at it. The loop
                // advances position before reading the next entry, so each entry is used exactly
                // once, in order.
                step = delta;
            }
            while (true) {
                position++;
                int slot = written;
                value = value + -step - 11;
                written = slot + 1;
                chars[slot] = (char) value;
                if (written == length) {
                    break;
                }
                step = table[position];
            }
        }
        out[0] = new String(chars);
    }

    /**
     * Builds count + 3 bytes. The first is 99 - seed * 63 truncated to a byte, and each later byte
     * adds (table entry - 9), with entries read from index 23 - offset onward. For example, seed 1
     * gives a first byte of 36.
     */
    private static void buildStringFromTableD(byte seed, short count, short offset, Object[] out) {
        int length = count + 3;
        int value = 99 - seed * 63;
        byte[] table = cipherTableD;
        int position = 23 - offset;
        byte[] bytes = new byte[length];
        done: {
            int step;
            int written;
            if (table == null) {
                value = length;
                step = position;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                bytes[slot] = (byte) value;
                if (written == length) {
                    break done;
                }
                step = table[position];
            }
            while (true) {
                position++;
                value = value + step - 9;
                int slot = written;
                written = slot + 1;
                bytes[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                step = table[position];
            }
        }
        // The high-byte constructor maps each byte b to the char (0 << 8) | (b & 0xff), so every
        // character lies in the range 0 to 255.
        out[0] = new String(bytes, 0);
    }

    /**
     * Writes 1 - 4 * count bytes, so count must be 0 or negative for the array size to be valid.
     * The first byte is seed + 65, and each later byte subtracts the next table entry, starting at
     * index 4 - offset * 3.
     */
    private static void buildStringFromTableG(int seed, short offset, int count, Object[] out) {
        int value = seed + 65;
        int position = 4 - offset * 3;
        byte[] table = cipherTableG;
        int scaled = count * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (table == null) {
            value = -value + position;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            // With count 0, last is 0, so the method returns right after the first byte without
            // reading the table. The name is then the single character whose code is seed + 65.
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            written++;
            value = -delta + value;
            position++;
        }
    }

    /**
     * indices[0] is the source start in cipherChars, [1] the length, [2] an amount subtracted from
     * every character when positive, and [3] a rotation. The stages run in a fixed order: map,
     * select, optional shift, rotate, optional reverse, subtract.
     */
    private static void decodeString(int[] indices, boolean reverse, byte[] shifts, Object[] result) {
        try {
        int index = 0; DecodeCursor cursor = new DecodeCursor();
        int srcPos = indices[0];
        int length = indices[1];
        int destPos = indices[2];
        int start = indices[3];
        char[] chars = cipherChars;
        // Each call maps every element of cipherChars through a cached reflective int-to-Character
        // method into a fresh array. The selection below reads that mapped copy, and the static
        // field stays untouched.
        if (chars != null) {
            int cipherLength = chars.length;
            char[] decodeChars = new char[cipherLength];
            while (true) {
                if (index >= cipherLength) {
                    chars = decodeChars;
                    break;
                }
                char encoded = chars[index];
                char plain;
                try {
                    Object[] args = {(int) encoded};
                    Object cached = ClassLookup.cache.get(-949006882);
                    if (cached == null) {
                        cached = ((Class) ClassLookup.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                Color.blue(0) + 19, 57 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("", int.class);
                        ClassLookup.cache.put(-949006882, cached);
                    }
                    plain = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodeChars[index] = plain;
                index ++;
            }
        }
        // srcPos + length must not exceed the cipherChars length, or arraycopy throws and the
        // error reaches the caller through sneakyThrow.
        char[] selected = new char[length]; System.arraycopy(chars, srcPos, selected, 0, length); char[] decoded;

        // assign result
        if (shifts == null) {
        	decoded = selected;
        } else {
	        // previous begins as '\0' and then holds the last output character. Each shifted
	        // character therefore depends on the one produced before it.
	        char[] shifted = new char[length]; char previous = '\0'; cursor.position = 0;
	        while (true) {
	            if (cursor.position >= length) {
		            decoded = shifted;
		            break;
		        } else if (shifts[cursor.position] == 1) {
                    int target = cursor.position;
                    char current = selected[cursor.position];
                    char value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object cached = ClassLookup.cache.get(-249429587);
                        if (cached == null) {
                            Class shiftClass = (Class) ClassLookup.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    TextUtils.lastIndexOf("", '0', 0) + 20,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1022);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            buildStringFromTableG((byte) 52, zero, (byte) zero, nameOut);
                            cached = shiftClass.getMethod((String) nameOut[0], int.class, int.class);
                            ClassLookup.cache.put(-249429587, cached);
                        }
                        value = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    shifted[target] = value;
	            } else {
                    int target = cursor.position;
                    char current = selected[cursor.position];
                    char value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object cached = ClassLookup.cache.get(107238450);
                        if (cached == null) {
                            char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43223);
                            int size = TextUtils.indexOf("", "") + 19;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class shiftClass = (Class) ClassLookup.loadClass(key, size,
                                    906 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte three = (byte) 3;
                            byte zero = (byte) (three - 3);
                            Object[] nameOut = new Object[1];
                            buildStringFromTableG(three, zero, (byte) zero, nameOut);
                            cached = shiftClass.getMethod((String) nameOut[0], int.class, int.class);
                            ClassLookup.cache.put(107238450, cached);
                        }
                        value = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    shifted[target] = value;
	            }
                previous = shifted[cursor.position];
                // advances the cursor position
                try {
                    Object[] args = {cursor, cursor};
                    Object cached = ClassLookup.cache.get(1976689329);
                    if (cached == null) {
                        char key = (char) (46537 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class advanceClass = (Class) ClassLookup.loadClass(key,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22,
                                481 - TextUtils.indexOf("", '0', 0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] nameOut = new Object[1];
                        buildStringFromTableG(zero, same, (byte) same, nameOut);
                        cached = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ClassLookup.cache.put(1976689329, cached);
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

    	// handle move
        if (start > 0) {
            char[] moveChars = new char[length];
            System.arraycopy(decoded, 0, moveChars, 0, length);
            System.arraycopy(moveChars, 0, decoded, length - start, start);
            System.arraycopy(moveChars, start, decoded, 0, length - start);
        }

        // handle reverse
        if (reverse) {
            // Reversal reuses the cursor field as a plain index. For example, "cdeab" becomes
            // "baedc".
            char[] reversed = new char[length]; cursor.position = 0;
            while (true) {
            	if (cursor.position >= length) {
            		decoded = reversed;
            		break;
            	}
                reversed[cursor.position] = decoded[length - cursor.position - 1];
                cursor.position += 1;
            }
        }

        // handle fixed
        if (destPos > 0) {
	        // Only a positive indices[2] applies. For example, 'd' (100) with 3 becomes 'a' (97).
	        // Subtraction that goes below 0 wraps within the char range.
	        cursor.position = 0;
	        for (; cursor.position < length; ) {
	            decoded[cursor.position] -= indices[2];
	            cursor.position += 1;
	        }
	    }

        // return string
        result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the platform. onCreate calls getBaseContext and
     * getApplicationContext through them when building the check arguments.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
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
     * T is inferred as RuntimeException at each call site, so a checked throwable is thrown
     * without a throws clause. The cast is erased and never fails. The declared return type lets
     * callers write "throw sneakyThrow(...)" so the compiler treats the path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
