/*
 * Runs as a foreground Android service that does one piece of work per start request and then
 * stops itself. The work is one of: refreshing company profiles, asking the user-data, well-known,
 * or app-config manager to send an update, forcing a bloomer download, or vibrating in pulses.
 * onStartCommand posts the foreground notification, looks up the application object and dispatches
 * on the intent action; most handlers end by scheduling stopSelf through a main-looper Handler.
 * Before any request, onCreate runs three reflective checks. It keeps each check's result and time
 * in static fields of loaded classes so a recent result is reused, and it passes a
 * CodedDetectionReport to a reporter whenever a check's two values differ. Private helpers rebuild
 * the class, field and method names these calls need from static tables, seeds and runtime values.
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
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.os.Vibrator;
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
import dalrolia.SymbolEntry;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;
import dalrolia.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.BloomerManager;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;
import org.fenberex.dialmyapp.userdata.UserDataManager;

/**
 * onStartCommand runs on the main thread once per start request. onCreate runs once per instance,
 * before the first request, so its checks run again only after the service has been destroyed and
 * created anew.
 */
public class ProcessPushDataService extends Service {

    public static final String TAG = "ProcessPushDataService";
    /**
     * Used by every startForeground call, both in onCreate and on each start. Reusing one id
     * updates a single notification instead of stacking new ones, and stopForeground(true) in
     * onDestroy removes it.
     */
    public static final int PROCESS_PUSH_SERVICE_NOTIFICATION_ID = 91;

    /**
     * These action strings are matched by the switch in onStartCommand. A start intent whose
     * action is none of them runs no handler and schedules no delayed stop.
     */
    public static final String FORCE_UPDATE_PROFILES_ACTION = "forceUpdateProfiles";
    public static final String USER_DATA_MANAGER_SEND_UPDATE_ACTION = "userDataSendUpdateAction";
    public static final String WELL_KNOWN_MANAGER_SEND_UPDATE_ACTION = "wellKnownSendUpdateAction";
    public static final String BLOOMER_MANAGER_SEND_UPDATE_ACTION = "bloomerSendUpdateAction";
    public static final String APP_CONFIG_UPDATE_ACTION = "appConfigUpdateAction";
    public static final String VIBRO_ACTION = "vibro";

    /**
     * Int extra that turnOnVibro reads as whole seconds; when the extra is absent it reads as 0.
     */
    public static final String VIBRO_DURATION = "duration";

    // Tables and seeds for the encoded reflection names
    public static final byte[] BYTE_STEP_TABLE = {};
    public static final int BYTE_STEP_SEED;
    public static final byte[] BYTE_DELTA_TABLE;
    public static final int BYTE_DELTA_SEED;
    public static final byte[] CHAR_DELTA_TABLE;
    /**
     * onCreate only uses this seed masked with 0xb. 182 is 0xB6, and 0xB6 & 0xB is 2, so those
     * decodeCharDeltas calls get length key 2 and build 6 - 2 = 4 chars.
     */
    public static final int CHAR_DELTA_SEED;
    /**
     * Grid alphabet for decryptPairs. Every call first maps each entry through a reflected
     * int-to-char method, so the raw entries are never indexed as they stand. If the array is
     * null, the mapping step is skipped.
     */
    private static char[] pairCipherAlphabet;
    /**
     * Mapped through the same reflected method as the alphabet. The mapped char becomes the grid
     * width that decryptPairs uses for all its row and column arithmetic.
     */
    private static char pairCipherKey;

    private Object object = new Object();
    /**
     * Set only by turnOnVibro. onDestroy cancels and clears it so no further onTick vibrations
     * fire after the service is gone.
     */
    private CountDownTimer countDownTimer;

    static {
        BYTE_STEP_SEED = 53;
        BYTE_DELTA_TABLE = new byte[]{};
        BYTE_DELTA_SEED = 81;
        CHAR_DELTA_TABLE = new byte[]{};
        CHAR_DELTA_SEED = 182;
        pairCipherAlphabet = new char[]{};
        pairCipherKey = '\u3e9a';
    }

    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // Runs before any other step on every start request. The notification is therefore posted
        // even when the lookups or handlers below throw.
        startForegroundService();

        try {
            // A null application is only logged. It is still passed to the chosen handler, and any
            // Exception raised there is caught by the outer catch.
            BaseApplication app = InjectingRef.getApplicationInstance(this);

            if (app == null) BaseApplication.i("ApplicationInstance is NULL");

            // A null intent reaches here when the system restarts the service after a kill,
            // because of the sticky return value below. Such a start just stops the service.
            if (intent == null || intent.getAction() == null) {
                BaseApplication.i("Error: Intent is NOT ready!");
                stopSelf();
            } else {
                String action = intent.getAction();

                // action is non-null at this point, so the String switch cannot throw on it. An
                // unknown action matches no case and falls out of the switch.
                switch (action) {
                    case FORCE_UPDATE_PROFILES_ACTION:

                        forceUpdateProfiles(app, intent);
                        break;

                    case USER_DATA_MANAGER_SEND_UPDATE_ACTION:

                        userDataManagerTrySendUpdate(app);
                        break;

                    case WELL_KNOWN_MANAGER_SEND_UPDATE_ACTION:

                        wellKnownManagerTrySendUpdate(app);
                        break;

                    case BLOOMER_MANAGER_SEND_UPDATE_ACTION:

                        bloomerManagerTrySendUpdate(app);
                        break;

                    case APP_CONFIG_UPDATE_ACTION:

                        appConfigTrySendUpdate(app);
                        break;

                    case VIBRO_ACTION:

                        // Registering before the timer starts lets an ActivityStarted event posted
                        // during the vibration reach onEvent and stop the service. onDestroy
                        // unregisters it.
                        EventBus.getDefault().register(this);
                        turnOnVibro(intent);
                        break;
                }
            }
        } catch (Exception e) {
            BaseApplication.e(TAG + " err: " + e.getLocalizedMessage());
        }
        // For apps targeting API 5 and later the Service default is START_STICKY. That is why a
        // restart with a null intent must be handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The boolean extra "full" goes to both update paths. With a "profiles" extra, the string is
     * parsed as a JSON array and only those entries are queued. An empty or null string stops the
     * service and returns at once; a zero-length array queues nothing. A parse error is logged and
     * ignored. Without the extra, every profile is queued instead. All paths except the
     * empty-string return then reach the 30 000 ms stop, which nothing here ties to the queued
     * work finishing.
     */
    private void forceUpdateProfiles(BaseApplication app, Intent intent) {
        BaseApplication.i(TAG + ": start forceUpdateProfiles");

        CompanyProfileManager companyProfileManager = app.get(CompanyProfileManager.class);

        // Defaults to false when the extra is missing. That value then goes to updateProfiles or
        // forceUpdateAllProfiles unchanged.
        boolean isFull = intent.getBooleanExtra("full", false);

        if (intent.hasExtra("profiles")) {

            String profilesToUpdateStr = intent.getStringExtra("profiles");
            // TextUtils.isEmpty is true for both null and "". This return path schedules its own
            // stop because it skips the one at the end of the method.
            if (TextUtils.isEmpty(profilesToUpdateStr)) {
                BaseApplication.i(TAG + ": profiles list to update is empty; stopping");
                stopSelfWithDelay(30_000);
                return;
            }
            try {
                JSONArray profilesToUpdate = new JSONArray(profilesToUpdateStr);

                BaseApplication.i(TAG + ": number of profiles to update -> " + profilesToUpdate.length());

                // A parsed but empty array such as "[]" gives length 0, so no task is queued. The
                // method still falls through to the delayed stop.
                if (profilesToUpdate.length() > 0) {
                    app.execute(() -> {
                        // The lambda captures profilesToUpdate, companyProfileManager and isFull.
                        // It runs whenever app.execute schedules it, after this method may already
                        // have returned.
                        companyProfileManager.updateProfiles(profilesToUpdate, true, false, isFull);
                    });
                }
            } catch (Exception e) {
                BaseApplication.i(TAG + ": errors in parsing profiles to update: " + e.getLocalizedMessage());
            }
        } else {

            //update ALL profiles
            BaseApplication.i(TAG + ": no extras found for update specific profiles; Start checking all profiles!");
            app.execute(() -> {
                // Called with null as its first argument and the same isFull flag as the targeted
                // path.
                companyProfileManager.forceUpdateAllProfiles(null, isFull);
            });
        }
        BaseApplication.i(TAG + " end forceUpdateProfiles");

        // Each call to stopSelfWithDelay posts its own Runnable. Here one 30 s stop follows both
        // the targeted and the full-update branch.
        stopSelfWithDelay(30_000);
    }

    /**
     * The manager is looked up through InjectingRef.getManager(app) rather than app.get. Only when
     * the manager is found does the method call trySendUpdate(true) and schedule the 1 s stop;
     * otherwise it just returns.
     */
    private void wellKnownManagerTrySendUpdate(BaseApplication app) {

        BaseApplication.i(TAG + ": start wellKnownManagerTrySendUpdate");

        WellknownManager wellknownManager = InjectingRef.getManager(app).get(WellknownManager.class);

        if (wellknownManager != null) {

            wellknownManager.trySendUpdate(true);

            stopSelfWithDelay(1_000);
        }
    }

    /**
     * Has the same shape as the other send-update handlers, but calls forceDownloadBloomer on the
     * manager instead of trySendUpdate.
     */
    private void bloomerManagerTrySendUpdate(BaseApplication app) {

        BaseApplication.i(TAG + ": start bloomerManagerTrySendUpdate");

        BloomerManager bloomerManager = InjectingRef.getManager(app).get(BloomerManager.class);

        if (bloomerManager != null) {
            bloomerManager.forceDownloadBloomer();
            stopSelfWithDelay(1_000);
        }
    }

    /**
     * Has the same lookup and 1 s stop pattern for the configuration manager, passing true to
     * trySendUpdate.
     */
    private void appConfigTrySendUpdate(BaseApplication app) {

        BaseApplication.i(TAG + ": start appConfigTrySendUpdate");

        ConfigurationDataManager configurationDataManager = InjectingRef.getManager(app).get(ConfigurationDataManager.class);

        if (configurationDataManager != null) {

            configurationDataManager.trySendUpdate(true);

            stopSelfWithDelay(1_000);
        }
    }

    /**
     * Binding the Handler to getMainLooper() makes stopSelf run on the main thread whichever
     * thread calls this. Pending Runnables are not removed in onDestroy, so a late one can still
     * call stopSelf after an earlier stop.
     */
    private void stopSelfWithDelay(long delay) {
        Handler handler = new Handler(getMainLooper());

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions from stopSelf are logged rather than rethrown, because they would
                    // otherwise surface on the main looper.
                    stopSelf();
                } catch (Exception e) {
                    BaseApplication.i("stopSelfWithDelay err: " +  e.getLocalizedMessage());
                }
            }
        }, delay);
    }

    /**
     * Has the same lookup and 1 s stop pattern as the other handlers, calling trySendUpdate(true)
     * on the user-data manager.
     */
    private void userDataManagerTrySendUpdate(BaseApplication app) {
        BaseApplication.i(TAG + ": start userDataManagerTrySendUpdate");

        UserDataManager userDataManager = InjectingRef.getManager(app).get(UserDataManager.class);

        if (userDataManager != null) {

            userDataManager.trySendUpdate(true);

            stopSelfWithDelay(1_000);
        }
    }

    /**
     * Runs three checks in order, each inside labeled blocks. If a check's stored time is valid
     * and recent, it reads the stored result (the break out of its result block). Otherwise it
     * finds an application Context, invokes the checker reflectively, and stores the new result
     * and time. If no Context is found, the rest of that check is skipped. A result whose first
     * two int values differ is reported. super.onCreate and startForegroundService run only after
     * all three checks, except on the third check's no-Context path.
     */
    @Override
    public void onCreate() {
        // The whole body sits inside one try so that any Throwable, including checked reflection
        // exceptions rethrown from causes, leaves through sneakyThrow unchanged.
        try {
            // Names of the clock class and method used to time-stamp the checks
            char[] clockClassChars = {};
            // These keys and lengths come from the target SDK version, the package name and string
            // resources. Changing any of them changes the names decryptPairs produces.
            byte clockClassKey = (byte) (getApplicationInfo().targetSdkVersion - 32);
            int clockClassLength = getPackageName().codePointAt(13) - 89;
            Object[] clockClassResult = new Object[1];
            // Each decoder writes its String into slot 0 of a one-element Object array instead of
            // returning it. The caller then casts the slot.
            decryptPairs(clockClassChars, clockClassKey, clockClassLength, clockClassResult);
            String clockClassName = (String) clockClassResult[0];
            char[] clockMethodChars = {};
            byte clockMethodKey = (byte) (113 - TextUtils.getOffsetBefore("", 0));
            int clockMethodLength = super.getResources().getString(2131952441).substring(0, 2).codePointAt(0) - 64;
            Object[] clockMethodResult = new Object[1];
            decryptPairs(clockMethodChars, clockMethodKey, clockMethodLength, clockMethodResult);
            String clockMethodName = (String) clockMethodResult[0];
            int deltaSeed;
            byte[] deltaTable;
            // First check: reuse the stored result while it is fresh, otherwise run it again
            firstCheck: {
                Object[] checkResult;
                firstResult: {
                    firstCached: {
                        try {
                            // Each load argument pairs a literal with a platform call on zero or
                            // empty input. PointF.length(0, 0) is 0.0, so its sign test gives 0,
                            // and getZoomControlsTimeout is positive, so 1 + 18 = 19.
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class checkerClass = (Class) ReflectiveLoader.load(
                                    (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18,
                                    114 - TextUtils.indexOf("", "", 0, 0));
                            // deltaSeed and deltaTable are first assigned here and are read again
                            // by the second and third checks. Moving or removing this block would
                            // leave them unassigned for those checks.
                            deltaSeed = CHAR_DELTA_SEED;
                            deltaTable = CHAR_DELTA_TABLE;
                            byte nameStart = (byte) deltaTable[10];
                            Object[] fieldName = new Object[1];
                            decodeCharDeltas((byte) (deltaSeed & 0xb), nameStart, (byte) (nameStart & 7), fieldName);
                            long lastCheck = checkerClass.getField((String) fieldName[0]).getLong(null);
                            // A stored time of -1 is treated as "no stored run", which forces the
                            // check to run again.
                            if (lastCheck == -1L) {
                                break firstCached;
                            }
                            // A stored result counts as fresh while its time plus 1993 is not
                            // below the current reading of the decoded clock method. The units are
                            // whatever that method returns.
                            if (lastCheck + 1993L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break firstCached;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // This is the fresh-result path. It reads the stored Object[] from a
                        // static field whose name decodeCharDeltas builds with length key 3, which
                        // gives 6 - 3 = 3 chars.
                        Class cachedClass = (Class) ReflectiveLoader.load((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                TextUtils.lastIndexOf("", '0') + 20, 114 - View.combineMeasuredStates(0, 0));
                        byte nameLength = (byte) 3;
                        byte nameStart = (byte) (nameLength - 3);
                        Object[] fieldName = new Object[1];
                        decodeCharDeltas(nameLength, nameStart, (byte) nameStart, fieldName);
                        checkResult = (Object[]) cachedClass.getField((String) fieldName[0]).get(null);
                        break firstResult;
                    }
                    // This is the rerun path. getBaseContext is normally set by attachBaseContext
                    // before onCreate; the branch below covers a null result.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] holderChars = {};
                        byte holderKey = (byte) (super.getResources().getString(2131951795).substring(0, 10).codePointAt(5)
                                - 87);
                        int holderLength = super.getResources().getString(2131952441).substring(0, 2).length() + 24;
                        Object[] holderResult = new Object[1];
                        decryptPairs(holderChars, holderKey, holderLength, holderResult);
                        Class<?> holderClass = Class.forName((String) holderResult[0]);
                        char[] getterChars = {};
                        byte getterKey = (byte) (super.getResources().getString(2131952442).substring(22, 23).codePointAt(0)
                                + 56);
                        int getterLength = getPackageName().codePointAt(6) - 28;
                        Object[] getterResult = new Object[1];
                        decryptPairs(getterChars, getterKey, getterLength, getterResult);
                        // Passing null as the varargs array invokes the decoded static getter with
                        // no arguments.
                        baseContext = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        // The check always receives the application Context, never the service
                        // itself.
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any Context, the first check is skipped, including its comparison
                    // and report.
                    if (baseContext == null) {
                        break firstCheck;
                    }
                    // The service's identity hash code is passed as an int argument to the
                    // checker.
                    int identityHashCode = System.identityHashCode(this);
                    char[] entryChars = {};
                    byte entryKey = (byte) (super.getResources().getString(2131952839).substring(0, 4).length() + 45);
                    int entryLength = getPackageName().length() + 32;
                    String[] entries = new String[1];
                    Object[] entryResult = new Object[1];
                    decryptPairs(entryChars, entryKey, entryLength, entryResult);
                    entries[0] = (String) entryResult[0];
                    try {
                        // Slot order must match the looked-up signature (Context, String[], int,
                        // int). The last int is always 1 here.
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = entries;
                        args[0] = baseContext;
                        // On a cache miss the Method is resolved once and stored under this int
                        // key. Later onCreate runs in the same process then skip the load and the
                        // name decoding.
                        Object method = ReflectiveLoader.cache.get(1574826886);
                        if (method == null) {
                            char loaderKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int loaderLength = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class checkerClass = (Class) ReflectiveLoader.load(loaderKey, loaderLength,
                                    114 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte nameLength = (byte) 3;
                            byte nameStart = (byte) (nameLength - 3);
                            Object[] methodName = new Object[1];
                            decodeCharDeltas(nameLength, nameStart, (byte) nameStart, methodName);
                            // Both names come from decoders, so a change to a table or seed breaks
                            // this lookup with NoSuchMethodException.
                            method = checkerClass.getMethod((String) methodName[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.cache.put(1574826886, method);
                        }
                        checkResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondValue = ((int[]) checkResult[1])[0];
                    int firstValue = ((int[]) checkResult[0])[0];
                    char storeKey = (char) Drawable.resolveOpacity(0, 0);
                    int storeLength = 19 - View.MeasureSpec.getSize(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class storeClass = (Class) ReflectiveLoader.load(storeKey, storeLength,
                            115 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    byte nameLength = (byte) 3;
                    byte nameStart = (byte) (nameLength - 3);
                    Object[] resultFieldName = new Object[1];
                    decodeCharDeltas(nameLength, nameStart, (byte) nameStart, resultFieldName);
                    // The store and time writes use the same decoded field names as the reads on
                    // the fresh-result path. That lets the next onCreate within the freshness
                    // window reuse this result.
                    storeClass.getField((String) resultFieldName[0]).set(null, checkResult);
                    long now;
                    try {
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    Class timeClass = (Class) ReflectiveLoader.load((char) (android.os.Process.myPid() >> 22),
                            19 - ExpandableListView.getPackedPositionGroup(0L),
                            ExpandableListView.getPackedPositionChild(0L) + 115);
                    byte timeNameStart = (byte) deltaTable[10];
                    Object[] timeFieldName = new Object[1];
                    decodeCharDeltas((byte) (deltaSeed & 0xb), timeNameStart, (byte) (timeNameStart & 7), timeFieldName);
                    // The time field name is decoded with the same arguments as the read at the
                    // start of this check.
                    timeClass.getField((String) timeFieldName[0]).set(null, checkTime);
                }
                int secondValue = ((int[]) checkResult[1])[0];
                int firstValue = ((int[]) checkResult[0])[0];
                // checkResult[0] and checkResult[1] must both be int[] with at least one element.
                // Only element 0 of each is compared.
                if (firstValue != secondValue) {
                    // The third constructor argument is fixed per check: 64 here, 256 in the
                    // second check and 128 in the third.
                    CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 64);
                    try {
                        Object[] args = {report};
                        byte[] byteTable = BYTE_DELTA_TABLE;
                        // The reporter class name is rebuilt from BYTE_DELTA_TABLE entries 29 and
                        // 17. It is resolved with Class.forName on every report, without caching.
                        byte classShift = (byte) (byteTable[29] - 1);
                        byte classOffset = (byte) byteTable[17];
                        Object[] className = new Object[1];
                        decodeByteDeltas(classShift, (byte) classShift, classOffset, className);
                        Class<?> reporterClass = Class.forName((String) className[0]);
                        byte methodShift = byteTable[29];
                        Object[] methodName = new Object[1];
                        // Length key 34 gives a name of 37 - 34 = 3 bytes. This matches the
                        // method-name decode used by the other two reports.
                        decodeByteDeltas((byte) methodShift, (byte) 34, (byte) -methodShift, methodName);
                        // invoke checks that the report is assignable to SecurityDetection;
                        // otherwise it throws IllegalArgumentException, which is rethrown as it
                        // stands.
                        reporterClass.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Assigned inside the second check's try and reused by the third check to read and
            // write its time field.
            byte stampLength;
            byte stampStart;
            // Second check: scans the packaged files
            secondCheck: {
                Object[] checkResult;
                secondResult: {
                    secondCached: {
                        try {
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class checkerClass = (Class) ReflectiveLoader.load(
                                    (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                    19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    171 - TextUtils.getOffsetBefore("", 0));
                            stampLength = (byte) 3;
                            // 3 | 0x6c is 0x6f, which is 111. With stampLength 3 the time-field
                            // name has 3 chars.
                            stampStart = (byte) (stampLength | 0x6c);
                            byte stampOffset = (byte) -deltaTable[14];
                            Object[] fieldName = new Object[1];
                            decodeCharDeltas(stampLength, stampStart, stampOffset, fieldName);
                            long lastCheck = checkerClass.getField((String) fieldName[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break secondCached;
                            }
                            // The freshness window for this check is 1910 clock units, compared
                            // the same way as in the first check.
                            if (lastCheck + 1910L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break secondCached;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        char loaderKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        int loaderLength = TextUtils.indexOf("", '0', 0) + 20;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cachedClass = (Class) ReflectiveLoader.load(loaderKey, loaderLength,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 170);
                        // The result-field name comes from deltaTable entries 15, 10 and 6. The
                        // store on the rerun path uses the same three entries.
                        byte nameLength = (byte) (deltaTable[15] - 1);
                        byte nameStart = (byte) deltaTable[10];
                        byte nameOffset = (byte) (deltaTable[6] - 1);
                        Object[] fieldName = new Object[1];
                        decodeCharDeltas(nameLength, nameStart, nameOffset, fieldName);
                        checkResult = (Object[]) cachedClass.getField((String) fieldName[0]).get(null);
                        break secondResult;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] holderChars = {};
                        byte holderKey = (byte) (getPackageName().codePointAt(20) - 82);
                        int holderLength = super.getResources().getString(2131952442).substring(22, 23).codePointAt(0) - 6;
                        Object[] holderResult = new Object[1];
                        decryptPairs(holderChars, holderKey, holderLength, holderResult);
                        Class<?> holderClass = Class.forName((String) holderResult[0]);
                        char[] getterChars = {};
                        byte getterKey = (byte) (KeyEvent.getDeadChar(0, 0) + 88);
                        int getterLength = 18 - KeyEvent.normalizeMetaState(0);
                        Object[] getterResult = new Object[1];
                        decryptPairs(getterChars, getterKey, getterLength, getterResult);
                        baseContext = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // A missing Context skips the rest of this check, just as in the first one.
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    Object checker;
                    try {
                        Object[] args = {baseContext};
                        // The constructor taking a Context is cached under its own key, separate
                        // from the method key used below.
                        Object constructor = ReflectiveLoader.cache.get(123226327);
                        if (constructor == null) {
                            constructor = ((Class) ReflectiveLoader.load((char) KeyEvent.keyCodeFromString(""),
                                    ImageFormat.getBitsPerPixel(0) + 20, TextUtils.indexOf("", "", 0) + 171))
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
                    // Eight entries are passed: classes.dex through classes7.dex plus one JSON
                    // asset path. Changing the array changes what the checker is asked to examine.
                    String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = entries;
                        Object method = ReflectiveLoader.cache.get(-1406115532);
                        if (method == null) {
                            Class checkerClass = (Class) ReflectiveLoader.load((char) (-1 - MotionEvent.axisFromString("")),
                                    TextUtils.lastIndexOf("", '0', 0) + 20, 171 - View.resolveSize(0, 0));
                            byte nameStart = (byte) deltaTable[10];
                            Object[] methodName = new Object[1];
                            decodeCharDeltas((byte) (deltaSeed & 0xb), nameStart, (byte) (nameStart & 7), methodName);
                            method = checkerClass.getMethod((String) methodName[0], String[].class, int.class);
                            ReflectiveLoader.cache.put(-1406115532, method);
                        }
                        // Invoked on the checker instance built above, unlike the static calls in
                        // the first and third checks.
                        checkResult = (Object[]) ((Method) method).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class storeClass = (Class) ReflectiveLoader.load((char) ExpandableListView.getPackedPositionType(0L),
                            android.os.Process.getGidForName("") + 20, TextUtils.getOffsetBefore("", 0) + 171);
                    byte nameLength = (byte) (deltaTable[15] - 1);
                    byte nameStart = (byte) deltaTable[10];
                    byte nameOffset = (byte) (deltaTable[6] - 1);
                    Object[] resultFieldName = new Object[1];
                    decodeCharDeltas(nameLength, nameStart, nameOffset, resultFieldName);
                    storeClass.getField((String) resultFieldName[0]).set(null, checkResult);
                    long now;
                    try {
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    char timeKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int timeLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class timeClass = (Class) ReflectiveLoader.load(timeKey, timeLength,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 171);
                    byte timeOffset = (byte) -deltaTable[14];
                    Object[] timeFieldName = new Object[1];
                    decodeCharDeltas(stampLength, stampStart, timeOffset, timeFieldName);
                    timeClass.getField((String) timeFieldName[0]).set(null, checkTime);
                }
                // Besides the two int[] slots, this result must carry a third slot, which is cast
                // to String when the values differ.
                int secondValue = ((int[]) checkResult[1])[0];
                int firstValue = ((int[]) checkResult[0])[0];
                if (firstValue != secondValue) {
                    new ArrayList<>().add((String) checkResult[2]);
                    // Marked 256 to set this report apart from those of the first and third
                    // checks.
                    CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 256);
                    try {
                        Object[] args = {report};
                        byte[] byteTable = BYTE_DELTA_TABLE;
                        byte tableValue = byteTable[29];
                        byte countValue = (byte) byteTable[54];
                        Object[] className = new Object[1];
                        // This report's class name uses different arguments than the first
                        // check's, namely entry 54 as the length key. The method name is decoded
                        // identically.
                        decodeByteDeltas((byte) (tableValue - 1), countValue, (byte) tableValue, className);
                        Class<?> reporterClass = Class.forName((String) className[0]);
                        byte methodShift = byteTable[29];
                        Object[] methodName = new Object[1];
                        decodeByteDeltas((byte) methodShift, (byte) 34, (byte) -methodShift, methodName);
                        reporterClass.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Third check
            Object[] thirdResult;
            // Unlike the first two checks, this one has no outer label. A missing Context returns
            // from onCreate directly instead of skipping ahead.
            thirdCheck: {
                thirdCached: {
                    try {
                        // Color.alpha(0) is 0, and TextUtils.indexOf("", '0', 0, 0) is -1, so the
                        // length is 18 + 1 = 19. A thread priority plus 20 lies in 0..39, so
                        // shifting it right by 6 gives 0 and the last argument is 637.
                        Class checkerClass = (Class) ReflectiveLoader.load((char) (Color.alpha(0) + 37265),
                                18 - TextUtils.indexOf("", '0', 0, 0),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 637);
                        byte stampOffset = (byte) -deltaTable[14];
                        Object[] fieldName = new Object[1];
                        decodeCharDeltas(stampLength, stampStart, stampOffset, fieldName);
                        long lastCheck = checkerClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break thirdCached;
                        }
                        // The freshness window for this check is 1947 clock units.
                        if (lastCheck + 1947L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                            break thirdCached;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Class cachedClass = (Class) ReflectiveLoader.load((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                            + 37265), ExpandableListView.getPackedPositionType(0L) + 19,
                            637 - (android.os.Process.myPid() >> 22));
                    byte nameLength = (byte) (deltaTable[15] - 1);
                    byte nameStart = (byte) deltaTable[10];
                    byte nameOffset = (byte) (deltaTable[6] - 1);
                    Object[] fieldName = new Object[1];
                    decodeCharDeltas(nameLength, nameStart, nameOffset, fieldName);
                    thirdResult = (Object[]) cachedClass.getField((String) fieldName[0]).get(null);
                    break thirdCheck;
                }
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    char[] holderChars = {};
                    byte holderKey = (byte) (Color.green(0) + 34);
                    int holderLength = 26 - TextUtils.indexOf("", "", 0);
                    Object[] holderResult = new Object[1];
                    decryptPairs(holderChars, holderKey, holderLength, holderResult);
                    Class<?> holderClass = Class.forName((String) holderResult[0]);
                    char[] getterChars = {};
                    byte getterKey = (byte) (88 - KeyEvent.normalizeMetaState(0));
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    int getterLength = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 18;
                    Object[] getterResult = new Object[1];
                    decryptPairs(getterChars, getterKey, getterLength, getterResult);
                    baseContext = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                // This is the only early exit. It still calls super.onCreate and posts the
                // notification, so the service stays usable even though the third check and its
                // report are skipped.
                if (baseContext == null) {
                    super.onCreate();
                    startForegroundService();
                    return;
                }
                int identityHashCode = System.identityHashCode(this);
                try {
                    Object[] args = new Object[2];
                    args[1] = identityHashCode;
                    args[0] = baseContext;
                    Object method = ReflectiveLoader.cache.get(502401396);
                    if (method == null) {
                        char loaderKey = (char) (TextUtils.getCapsMode("", 0, 0) + 37265);
                        int loaderLength = 18 - TextUtils.lastIndexOf("", '0', 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class checkerClass = (Class) ReflectiveLoader.load(loaderKey, loaderLength,
                                638 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte nameStart = (byte) deltaTable[10];
                        Object[] methodName = new Object[1];
                        decodeCharDeltas((byte) (deltaSeed & 0xb), nameStart, (byte) (nameStart & 7), methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectiveLoader.cache.put(502401396, method);
                    }
                    // This is a static call with the signature (Context, int), cached under its
                    // own key.
                    thirdResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char storeKey = (char) (37265 - Color.red(0));
                int storeLength = TextUtils.lastIndexOf("", '0') + 20;
                // SystemClock.elapsedRealtimeNanos is positive after boot, so its sign is 1 and 1
                // + 636 gives 637, the same value as the other loads in this check.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class storeClass = (Class) ReflectiveLoader.load(storeKey, storeLength,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 636);
                byte nameLength = (byte) (deltaTable[15] - 1);
                byte nameStart = (byte) deltaTable[10];
                byte nameOffset = (byte) (deltaTable[6] - 1);
                Object[] resultFieldName = new Object[1];
                decodeCharDeltas(nameLength, nameStart, nameOffset, resultFieldName);
                storeClass.getField((String) resultFieldName[0]).set(null, thirdResult);
                long now;
                try {
                    now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = now;
                char timeKey = (char) (37265 - View.combineMeasuredStates(0, 0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class timeClass = (Class) ReflectiveLoader.load(timeKey, 20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        Color.red(0) + 637);
                byte timeOffset = (byte) -deltaTable[14];
                Object[] timeFieldName = new Object[1];
                decodeCharDeltas(stampLength, stampStart, timeOffset, timeFieldName);
                timeClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            int secondValue = ((int[]) thirdResult[1])[0];
            int firstValue = ((int[]) thirdResult[0])[0];
            // The same comparison as before, reported with the constant 128.
            if (firstValue != secondValue) {
                CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 128);
                try {
                    Object[] args = {report};
                    // Unlike the other two reports, this one resolves the reporter through
                    // ReflectionCache and caches the Method under 204093907, so later mismatches
                    // skip the lookup.
                    Object method = ReflectionCache.cache.get(204093907);
                    if (method == null) {
                        double firstDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        double secondDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class reporterClass = (Class) ReflectionCache.load((char) (firstDegrees > 0.0 ? 1
                                : firstDegrees == 0.0 ? 0 : -1),
                                (secondDegrees > 0.0 ? 1 : secondDegrees == 0.0 ? 0 : -1)
                                + 57, (ViewConfiguration.getLongPressTimeout() >> 16) + 19);
                        byte methodShift = BYTE_DELTA_TABLE[29];
                        Object[] methodName = new Object[1];
                        decodeByteDeltas((byte) methodShift, (byte) 34, (byte) -methodShift, methodName);
                        method = reporterClass.getMethod((String) methodName[0], SecurityDetection.class);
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
            // Reached only after all three checks finish without throwing. Any earlier throwable
            // means the base onCreate never runs.
            super.onCreate();
            startForegroundService();
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without a throws clause on
            // onCreate.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        // Clean-up order: cancelling the timer first stops further onTick vibrations, and the
        // isRegistered check avoids unregistering a service that never handled a vibro action.
        super.onDestroy();
        BaseApplication.i(TAG + ": onDestroy");

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        // Passing true removes the notification posted under PROCESS_PUSH_SERVICE_NOTIFICATION_ID.
        stopForeground(true);
    }

    /**
     * A private no-argument method, separate from Context.startForegroundService(Intent). On
     * Android O and later the builder needs the channel id; older versions use the channel-less
     * constructor.
     */
    private void startForegroundService() {
        Notification.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            builder = new Notification.Builder(getApplicationContext(), "org.fenberex.dialmyapp.app.ringer_channel");
        else
            builder = new Notification.Builder(getApplicationContext());

        builder.setContentTitle(getString(R.string.updating))
                .setContentText("")
                .setSmallIcon(R.drawable.da_transparent_icon)
                .setWhen(System.currentTimeMillis());

        // Calling this again with the same id and a new notification replaces the one already
        // shown.
        startForeground(PROCESS_PUSH_SERVICE_NOTIFICATION_ID, builder.build());
    }

    /**
     * The duration extra is in seconds and is converted to milliseconds. For example, 3 becomes
     * 3000 ms, with roughly one 200 ms pulse every 500 ms until onFinish stops the service. A
     * missing extra gives 0 ms, and CountDownTimer then calls onFinish at once.
     */
    private void turnOnVibro(Intent intent) {
        try {
            int vibroDurationInSec = intent.getIntExtra(VIBRO_DURATION, 0);
            long duration = TimeUnit.SECONDS.toMillis(vibroDurationInSec);
            final Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            countDownTimer = new CountDownTimer(duration, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Runs later on the timer's looper, outside this try, so failures in vibrate
                    // are not caught by the handler below.
                    v.vibrate(200);
                }

                @Override
                public void onFinish() {
                    stopSelf();
                }
            }.start();
        } catch (Exception e) {
            BaseApplication.e("turnOnVibro err: " + e.getLocalizedMessage());
            // Stops the service immediately when the timer cannot be set up.
            stopSelf();
        }
    }

    /**
     * Reached only while the service is registered, which happens only on the vibro action. With
     * the default EventBus thread mode it runs on the posting thread.
     */
    @Subscribe
    public void onEvent(ActivityStarted msg) {
        BaseApplication.i(TAG + "Activity is opened, event received; stopping");
        stopSelf();
    }

    // Decodes a pair-substitution encoded string into out[0]
    private static void decryptPairs(char[] encoded, byte key, int length, Object[] out) {
        // Builds a grid by mapping the alphabet and key through a reflected method, then decodes
        // encoded two chars at a time into length chars. Equal pairs are just shifted down by key.
        // Other pairs are looked up in the grid using positions that reflected calls leave in the
        // shared SymbolEntry. Each output char is finally XORed with 0x359a, and the String goes
        // into out[0].
        try {
            SymbolEntry state = new SymbolEntry();
            char[] alphabet = pairCipherAlphabet;
            // Both mapping lookups share this cache key. Their load arguments reduce to (0, 24,
            // 337), so they resolve the same class and method.
            Integer mapperKey = 2120947869;
            if (alphabet != null) {
                int alphabetLength = alphabet.length;
                char[] mapped = new char[alphabetLength];
                for (int index = 0; index < alphabetLength; index++) {
                    char original = alphabet[index];
                    char mappedChar;
                    try {
                        Object[] args = {(int) original};
                        Object method = ReflectiveLoader.cache.get(mapperKey);
                        if (method == null) {
                            char loaderKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int loaderLength = TextUtils.lastIndexOf("", '0', 0, 0) + 25;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class mapperClass = (Class) ReflectiveLoader.load(loaderKey, loaderLength,
                                    338 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte nameShift = (byte) 0;
                            byte nameStart = (byte) nameShift;
                            Object[] methodName = new Object[1];
                            // Count 0 yields a single-byte method name built from start alone, so
                            // BYTE_STEP_TABLE is not read for this lookup.
                            decodeByteSteps(nameShift, nameStart, (byte) nameStart, methodName);
                            method = mapperClass.getMethod((String) methodName[0], int.class);
                            ReflectiveLoader.cache.put(mapperKey, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = mappedChar;
                }
                // From here on alphabet is the mapped copy, which the grid indices below point
                // into.
                alphabet = mapped;
            }
            char widthSeed = pairCipherKey;
            char gridWidth;
            try {
                Object[] args = {(int) widthSeed};
                Object method = ReflectiveLoader.cache.get(mapperKey);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char loaderKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int loaderLength = 24 - TextUtils.indexOf("", "");
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class mapperClass = (Class) ReflectiveLoader.load(loaderKey, loaderLength,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 337);
                    byte nameShift = (byte) 0;
                    byte nameStart = (byte) nameShift;
                    Object[] methodName = new Object[1];
                    decodeByteSteps(nameShift, nameStart, (byte) nameStart, methodName);
                    method = mapperClass.getMethod((String) methodName[0], int.class);
                    ReflectiveLoader.cache.put(mapperKey, method);
                }
                // The mapped char is used as an int width, so it must be positive for the modulo
                // and row arithmetic below.
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[length];
            int pairedLength;
            // For an odd length the final char has no partner and is only shifted by key. For
            // example, length 7 pairs indices 0..5 and shifts index 6.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (encoded[pairedLength] - key);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                state.codeB = 0;
                // codeB is the write position and advances by 2 each pass. Reads of encoded[codeB
                // + 1] stay within pairedLength.
                while (state.codeB < pairedLength) {
                    state.letterB = encoded[state.codeB];
                    state.letterA = encoded[state.codeB + 1];
                    // A pair of identical chars skips the grid and shifts both by key, exactly
                    // like the odd trailing char.
                    if (state.letterB == state.letterA) {
                        output[state.codeB] = (char) (state.letterB - key);
                        output[state.codeB + 1] = (char) (state.letterA - key);
                    } else {
                        int lookupResult;
                        try {
                            // The same state object fills several slots, so the reflected method
                            // can read and set its fields. codeA, countA, countB and total are not
                            // assigned in this method, so their values come from these calls.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) gridWidth;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridWidth;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridWidth;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridWidth;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectiveLoader.cache.get(-1007266079);
                            if (method == null) {
                                char loaderKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 15390);
                                double zeroDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectiveLoader.load(loaderKey,
                                        (zeroDegrees > 0.0 ? 1
                                        : zeroDegrees == 0.0 ? 0 : -1) + 19,
                                        1402 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectiveLoader.cache.put(-1007266079, method);
                            }
                            lookupResult = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // There are three cases. The lookup result equals total, or both positions
                        // share a row (codeA == countA), or neither, in which case the rows are
                        // kept and the columns are swapped.
                        if (lookupResult == state.total) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridWidth;
                                args[8] = state;
                                args[7] = (int) gridWidth;
                                args[6] = (int) gridWidth;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridWidth;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectiveLoader.cache.get(756843204);
                                if (method == null) {
                                    char loaderKey = (char) (KeyEvent.normalizeMetaState(0) + 43533);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class indexClass = (Class) ReflectiveLoader.load(loaderKey,
                                            20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            TextUtils.lastIndexOf("", '0', 0) + 153);
                                    byte nameShift = (byte) 0;
                                    // start 1 with count 0 gives another one-byte name that
                                    // differs from the mapper's, so this lookup finds a different
                                    // method.
                                    byte nameStart = (byte) (nameShift + 1);
                                    Object[] methodName = new Object[1];
                                    decodeByteSteps(nameShift, nameStart, (byte) (nameStart - 1), methodName);
                                    method = indexClass.getMethod((String) methodName[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectiveLoader.cache.put(756843204, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Row times width plus column gives the alphabet index. For example,
                            // with width 5, row 2 and column 3 the index is 13.
                            int secondIndex = state.countA * gridWidth + state.total;
                            output[state.codeB] = alphabet[firstIndex];
                            output[state.codeB + 1] = alphabet[secondIndex];
                        } else if (state.codeA == state.countA) {
                            // Same row: both columns move one step left with wraparound. With
                            // width 5 and column 0, (0 + 5 - 1) % 5 is 4, the last column.
                            state.countB = (state.countB + gridWidth - 1) % gridWidth;
                            state.total = (state.total + gridWidth - 1) % gridWidth;
                            int firstIndex = state.codeA * gridWidth + state.countB;
                            int secondIndex = state.countA * gridWidth + state.total;
                            output[state.codeB] = alphabet[firstIndex];
                            output[state.codeB + 1] = alphabet[secondIndex];
                        } else {
                            // Different rows: each char keeps its own row and takes the other's
                            // column. With width 5, codeA 1, countA 2, total 3 and countB 0, the
                            // indices are 8 and 10.
                            int firstIndex = state.codeA * gridWidth + state.total;
                            int secondIndex = state.countA * gridWidth + state.countB;
                            output[state.codeB] = alphabet[firstIndex];
                            output[state.codeB + 1] = alphabet[secondIndex];
                        }
                    }
                    state.codeB += 2;
                }
            }
            // The XOR covers every output position, including shifted pairs and the odd trailing
            // char, so the shifts above produce intermediate values, not final chars.
            for (int index = 0; index < length; index++) {
                output[index] ^= 0x359a;
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a char string from CHAR_DELTA_TABLE into out[0]
    private static void decodeCharDeltas(byte lengthKey, int start, short offset, Object[] out) {
        // The first char is start + 12414. Each later char is the previous one minus table[offset
        // + 3 + i] minus 11, truncated to char. For example, length key 3 builds 3 chars and reads
        // table entries offset + 4 and offset + 5.
        int base = start + 12414;
        int current = offset + 4;
        byte[] table = CHAR_DELTA_TABLE;
        // The length key sets the size directly as 6 - lengthKey. A key of 5 gives one char and
        // reads no table entry; a key above 5 makes a negative array size.
        char[] chars = new char[6 - lengthKey];
        int last = 5 - lengthKey;
        done: {
            int delta;
            int cursor;
            int written;
            // With a null table the first delta is last rather than a table entry.
            if (table == null) {
                delta = last;
                cursor = current;
                written = 0;
            } else {
                written = 0;
                chars[written] = (char) base;
                if (written == last) {
                    break done;
                }
                written++;
                delta = table[current];
                cursor = current;
                current = base;
            }
            // The cursor advances before each read, so table[cursor] always lies one step ahead of
            // the entry used for the char just written.
            while (true) {
                cursor++;
                current = current + -delta - 11;
                chars[written] = (char) current;
                if (written == last) {
                    break;
                }
                written++;
                delta = table[cursor];
            }
        }
        out[0] = new String(chars);
    }

    // Decodes a byte string from BYTE_DELTA_TABLE into out[0]
    private static void decodeByteDeltas(short shift, byte lengthKey, short offset, Object[] out) {
        // The first byte is 99 - shift * 63; for example, shift 1 gives 36. Each later byte is the
        // previous value plus table[offset + 4 + i] minus 9, truncated to a byte.
        int index = offset + 4;
        int value = 99 - shift * 63;
        byte[] table = BYTE_DELTA_TABLE;
        // Length key 34 gives 37 - 34 = 3 bytes, the length used for every reporter method name in
        // onCreate.
        byte[] bytes = new byte[37 - lengthKey];
        int last = 36 - lengthKey;
        int written;
        if (table == null) {
            written = 0;
            // With a null table only the starting value changes, by last - 9.
            value = value + last - 9;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each
                // byte into the char with the same low 8 bits and no charset lookup.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            written++;
            value = value + table[index] - 9;
        }
    }

    // Decodes a byte string from BYTE_STEP_TABLE into out[0]
    private static void decodeByteSteps(byte shift, int start, int count, Object[] out) {
        // The first byte is start * 6 + 67. Each later byte subtracts table[3 - 2 * shift + i].
        // Count n gives 3n + 1 bytes, so count 0 gives one byte and reads no table entry.
        int index = 3 - shift * 2;
        int value = start * 6 + 67;
        int last = count * 3;
        byte[] table = BYTE_STEP_TABLE;
        byte[] bytes = new byte[last + 1];
        int written;
        if (table == null) {
            written = 0;
            value = -index + value;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[index];
            written++;
            value = -step + value;
        }
    }

    /**
     * Pass-through overrides that add no behavior. onCreate's getBaseContext calls go through the
     * override below, while its resource reads call super.getResources directly.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so javac requires no throws clause.
        // The cast is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t) to end the path.
        throw (T) thrown;
    }

}
