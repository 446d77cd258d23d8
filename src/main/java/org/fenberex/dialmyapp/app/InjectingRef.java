/*
 * Lazily creates one cached instance per injectable class for each application context, and starts
 * the application after a delay. A static map gives each application context one Manager.
 * Manager.get picks the kind of ref (SubsystemRef, ApplicationRef or Default) by class, and the
 * ref's double-checked get calls create and init only once. Any lookup of a non-application class
 * first forces the BaseApplication into existence, so defineApplication must have recorded the
 * application class before then. destroyAll tears instances down in reverse registration order and
 * drops the Manager, so the next lookup starts from an empty one.
 */
package org.fenberex.dialmyapp.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;

import dalrolia.TokenVerifier;
import dalrolia.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.phone.PhoneNumberDetectionManager;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.Injectable;
import org.fenberex.dialmyapp.util.ReferrerHelper;
import org.fenberex.dialmyapp.webview.BuildConfig;

/**
 * Holds at most one live instance of T; subclasses supply create and may extend init and destroy.
 */
public abstract class InjectingRef<T extends Injectable> {
    private final Manager manager;
    /**
     * Delay in milliseconds before the deferred start-up in defineApplication runs, so 10 seconds.
     */
    private static final int INITIALIZE_PHONE_DELAYED = 10000;
    private static final int DELAY_EXTRACT_REFERRER = 2000;
    /**
     * Volatile so the unlocked first read in get sees an instance fully published by init; destroy
     * and Manager.destroyAll reset it to null so the next get builds a new one.
     */
    protected volatile T instance;
    /**
     * The channel ids below are the keys passed to NotificationManager; createNotificationChannel
     * and removeNotificationChannel must use the same values.
     */
    public final static String RATE_CHANNEL_ID = "org.fenberex.dialmyapp.app.rate_channel";
    public final static String RATE_CHANNEL_NAME = "Rate channel";
    public final static String INFO_CHANNEL_ID = "org.fenberex.dialmyapp.app.info_channel";
    public final static String INFO_CHANNEL_NAME = "Info channel";
    public final static String RINGER_ALARM_CHANNEL_ID = "org.fenberex.dialmyapp.app.ringer_channel";
    public final static String RINGER_ALARM_CHANNEL_NAME = "DMA alarm channel";
    public final static String START_PAGE_FROM_BACKGROUND_CHANNEL_ID = "org.fenberex.dialmyapp.app.start_page_from_background_channel";
    public final static String START_PAGE_FROM_BACKGROUND_CHANNEL_NAME = "DMA info channel";
    /**
     * Event values carried by the test-only debug broadcasts sent from init and
     * Manager.destroyAll.
     */
    public final static String REF_CREATED = "Ref created";
    public final static String REF_DESTROYED = "Ref destroyed";

    /**
     * True only when this context's Manager already holds a BaseApplication; it never creates one.
     */
    public static boolean ifApplicationDefined(Context context) {
        return getManager(context).applicationInstance != null;
    }

    /**
     * These overloads pass null for the missing package and token verifier.
     */
    public static void defineApplication(Context context, Class<? extends BaseApplication> clazz) {
        defineApplication(context, clazz, null);
    }

    public static void defineApplication(Context context, Class<? extends BaseApplication> clazz, String appPackage) {
        defineApplication(context, clazz, appPackage, null);
    }

    /**
     * Records the application class and verifier on the context's Manager, saves appPackage,
     * starts channel creation on its own thread, then defers the rest of start-up by
     * INITIALIZE_PHONE_DELAYED on the calling thread's Looper.
     */
    public static void defineApplication(Context context, Class<? extends BaseApplication> clazz, String appPackage, TokenVerifier tm) {
        getManager(context).applicationClass = clazz;
        getManager(context).tokenVerification = tm;
        // A Handler needs a Looper, so a background caller without one gets one prepared here; the
        // loop itself is entered at the end of this method.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        final Handler handler = new Handler(Looper.myLooper());

        if (appPackage != null) {
            // The value is rewritten only when it differs from the stored one, so repeat calls
            // with the same package skip the synchronous commit.
            final SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
            if (!appPackage.equals(p.getString("DMA_appPackage", null))) {
                final SharedPreferences.Editor editor = p.edit();
                editor.putString("DMA_appPackage", appPackage);
                editor.commit();
            }
        }

        // Channel creation runs off the calling thread and is not ordered against the delayed
        // start-up below; channels exist only from API 26 (O) up.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createNotificationChannel(context);
                }
            }
        }).start();

        // After the delay it extracts the referrer, creates the application, reads the own number
        // and schedules jobs; any Throwable is logged and the remaining steps are skipped.
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    BaseApplication.i("starting defining app in InjectingRef");

                    ReferrerHelper.extractReferrer(context);

                    // In the stopped state the deferred start-up ends here, before the application
                    // is created.
                    if (DMAController.getStoppedState(context))
                        return;

                    // May be null, because getApplicationInstance returns null on the stopped
                    // state or on any failure; the null check below guards only the wildcard step.
                    BaseApplication application = getApplicationInstance(context);

                    new PhoneNumberDetectionManager(context).getOwnNumber();

                    removeOldAlarmsIfAny(context, application);

                    // fall back to a match-all owner wildcard when filtering is on and the server sent none
                    if (application != null
                            && application.getConfiguration().shouldFilterUserPhoneNumber()
                            && application.getPreferences().getStringSet("OWNER_WILDCARD_FROM_SERVER").isEmpty()) {
                        Set<String> wildcards = new HashSet<>();
                        wildcards.add("(.*)");
                        application.getPreferences().putStringSet("OWNER_WILDCARD_FROM_SERVER", wildcards);
                        getManager(context).get(UserDataManager.class).scheduleNextUpdate();
                    }
                } catch (Throwable ex) {
                    BaseApplication.e("Cannot start DMA" + ex);
                }
                // On a background thread this Looper was started by defineApplication, so quitting
                // it lets the Looper.loop call below return; the main Looper is never quit.
                if (!Looper.myLooper().equals(Looper.getMainLooper())) {
                    Looper.myLooper().quit();
                }
            }
        }, INITIALIZE_PHONE_DELAYED);
        // Blocks a background caller until the delayed runnable quits the Looper, about 10 seconds
        // later; on the main thread defineApplication returns at once and the runnable runs later
        // on the main loop.
        if (!Looper.myLooper().equals(Looper.getMainLooper())) {
            Looper.loop();
        }
    }

    /**
     * Registers the four app channels. For an id that already exists, NotificationManager only
     * updates the name and description, so settings the user changed survive repeat calls. Any
     * Throwable is logged and swallowed.
     */
    public static void createNotificationChannel(Context context) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name = RINGER_ALARM_CHANNEL_NAME;
            int importance = NotificationManager.IMPORTANCE_LOW;
            // The ringer channel is built by hand rather than with createChannel: low importance,
            // no vibration or lights, and its own sound with a speech content type.
            NotificationChannel mChannel = new NotificationChannel(RINGER_ALARM_CHANNEL_ID, name, importance);
            mChannel.enableVibration(false);
            mChannel.enableLights(false);

            AudioAttributes att = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            mChannel.setSound(Uri.parse("android.resource:///lucy.me/raw/notification"), att);

            notificationManager.createNotificationChannel(mChannel);

            String nameRateChannel = RATE_CHANNEL_NAME;
            int importanceRateChannel = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mRateChannel = createChannel(RATE_CHANNEL_ID, nameRateChannel, importanceRateChannel);

            notificationManager.createNotificationChannel(mRateChannel);

            String nameInfoChannel = INFO_CHANNEL_NAME;
            int importanceInfoChannel = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mInfoChannel = createChannel(INFO_CHANNEL_ID, nameInfoChannel, importanceInfoChannel);

            notificationManager.createNotificationChannel(mInfoChannel);

            // Only this channel is high importance, so its notifications can appear as heads-up;
            // its sound uses alarm usage and the app's raw resource.
            String nameInfoChannelPage = START_PAGE_FROM_BACKGROUND_CHANNEL_NAME;
            int importanceInfoChannelPage = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mInfoChannelPage = createChannel(START_PAGE_FROM_BACKGROUND_CHANNEL_ID, nameInfoChannelPage, importanceInfoChannelPage);
            // A failure setting the sound is logged on its own, so the channel is still registered
            // with the platform's default sound.
            try {
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();
                mInfoChannelPage.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notification_sound), audioAttributes);
            } catch (Exception e) {
                BaseApplication.i("create notification channel err: " + e.getLocalizedMessage());
            }
            notificationManager.createNotificationChannel(mInfoChannelPage);
        } catch (Throwable th) {
            BaseApplication.e("Could not create notification channel for some reason");
        }
    }

    /**
     * Shared settings for the rate, info and start-page channels: lights, vibration, a launcher
     * badge and full content on the lock screen. The pattern alternates off and on times in
     * milliseconds: wait 100, vibrate 200, pause 300, vibrate 400, and so on.
     */
    private static NotificationChannel createChannel(String id, String name, int importance) {
        NotificationChannel mChannel = new NotificationChannel(id, name, importance);
        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        mChannel.setShowBadge(true);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        return mChannel;
    }

    /**
     * Deletes the four known channels first, then every channel still registered for the app; a
     * failure while listing or deleting those is ignored.
     */
    public static void removeNotificationChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.deleteNotificationChannel(RINGER_ALARM_CHANNEL_ID);
        notificationManager.deleteNotificationChannel(START_PAGE_FROM_BACKGROUND_CHANNEL_ID);
        notificationManager.deleteNotificationChannel(RATE_CHANNEL_ID);
        notificationManager.deleteNotificationChannel(INFO_CHANNEL_ID);
        try {
            List<NotificationChannel> list = notificationManager.getNotificationChannels();
            for (NotificationChannel nc : list)
                notificationManager.deleteNotificationChannel(nc.getId());
        } catch (Exception e) {
        }
    }

    /**
     * Scheduling always happens on the main thread. It runs inline when the caller is already
     * there; otherwise it is posted to the main Looper and the caller does not wait for it.
     */
    public static void removeOldAlarmsIfAny(final Context context, final BaseApplication application) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper())) {
            removeOldAramsIfAnyMainThread(context, application);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    removeOldAramsIfAnyMainThread(context, application);
                }
            });
        }
    }

    /**
     * Runs a one-time cleanup guarded by the old_alarms_removed3 flag, then schedules each
     * manager. Each manager gets its repeating job once, marked by a new_alarm_created_* flag. On
     * later starts it only queues a one-off job when that manager's last update is at least two
     * days old. A null application or any exception is only logged, and the managers not yet
     * reached stay unscheduled.
     */
    private static void removeOldAramsIfAnyMainThread(Context context, BaseApplication application) {
        try {
            if (!application.getPreferences().getBoolean("old_alarms_removed3", false)) {
                WorkManager workManager = WakeUpServiceJob.getWorkManager(application);
                // Cancels work tagged android-job-0 through android-job-99.
                for (int i = 0; i < 100; i++) {
                    workManager.cancelAllWorkByTag("android-job-" + i);
                }
                // Only when the build allows it, all WorkManager work is cancelled and finished
                // work pruned, before the new jobs below are scheduled.
                if (BuildConfig.CAN_PRUNE_WORK) {
                    workManager.cancelAllWork();
                    workManager.pruneWork();
                }
                try {
                    BaseApplication.cancelWakeup("UserDataManager", context);
                    BaseApplication.cancelWakeup("PhoneNumberDetectionManager", context);
                    BaseApplication.cancelWakeup("WellknownManager", context);
                    BaseApplication.cancelWakeup("GCMManager", context);
                    BaseApplication.cancelWakeup("ConfigurationDataManager", context);
                    // The flag is written only after every cancelWakeup succeeds, so a failure
                    // repeats the whole cleanup on the next start.
                    application.getPreferences().putBoolean("old_alarms_removed3", true);
                } catch (Exception wakeUpMgrEx) {
                    BaseApplication.i(wakeUpMgrEx);
                }
            } else BaseApplication.i("old alarms already removed");

            // Example: on a first start the flag is absent, so UserDataManager gets a repeating
            // job with the server period or DEFAULT_UPDATE_PERIOD. On a later start where
            // UserDataManager_lastUpdate is three days old, only a one-off job is queued.
            if (!application.getPreferences().getBoolean("new_alarm_created_UDM", false)) {
                WakeUpServiceJob.scheduleRepeatingJobWorkManager("UserDataManager", getConfiguredUpdatePeriod(application,
                        "UserDataManager", UserDataManager.DEFAULT_UPDATE_PERIOD), new Bundle(), application);
                application.getPreferences().putBoolean("new_alarm_created_UDM", true);
            } else {
                if (isNeedToUpdate("UserDataManager_lastUpdate", application)) {
                    WakeUpServiceJob.scheduleJobOnceWorkManager("UserDataManager", new Bundle(), application);
                }
            }
            if (!application.getPreferences().getBoolean("new_alarm_created_PNDM", false)) {
                WakeUpServiceJob.scheduleRepeatingJobWorkManager("PhoneNumberDetectionManager", getConfiguredUpdatePeriod(application,
                        "PhoneNumberDetectionManager", PhoneNumberDetectionManager.DEFAULT_UPDATE_PERIOD), new Bundle(), application);
                application.getPreferences().putBoolean("new_alarm_created_PNDM", true);
            } else {
                if (isNeedToUpdate("PhoneNumberDetectionManager_lastUpdate", application)) {
                    WakeUpServiceJob.scheduleJobOnceWorkManager("PhoneNumberDetectionManager", new Bundle(), application);
                }
            }
            if (!application.getPreferences().getBoolean("new_alarm_created_WM", false)) {
                WakeUpServiceJob.scheduleRepeatingJobWorkManager("WellknownManager", getConfiguredUpdatePeriod(application,
                        "WellknownManager", WellknownManager.DEFAULT_UPDATE_PERIOD), new Bundle(), application);
                application.getPreferences().putBoolean("new_alarm_created_WM", true);
            } else {
                if (isNeedToUpdate("WellknownManager_lastUpdate", application)) {
                    WakeUpServiceJob.scheduleJobOnceWorkManager("WellknownManager", new Bundle(), application);
                }
            }
            if (application.getConfiguration().canRegisterPush()) {
                application.getPreferences().getBoolean("new_alarm_created_GCM", false);
            }
            if (!application.getPreferences().getBoolean("new_alarm_created_CDM", false)) {
                WakeUpServiceJob.scheduleRepeatingJobWorkManager("ConfigurationDataManager", getConfiguredUpdatePeriod(application,
                        "ConfigurationDataManager", ConfigurationDataManager.DEFAULT_UPDATE_PERIOD), new Bundle(), application);
                application.getPreferences().putBoolean("new_alarm_created_CDM", true);
            } else {
                if (isNeedToUpdate("ConfigurationDataManager_lastUpdate", application)) {
                    WakeUpServiceJob.scheduleJobOnceWorkManager("ConfigurationDataManager", new Bundle(), application);
                }
            }
            // CompanyProfileManager falls back to ONE_DAY_MILLIS as its period.
            if (!application.getPreferences().getBoolean("new_alarm_created_CPM", false)) {
                WakeUpServiceJob.scheduleRepeatingJobWorkManager("CompanyProfileManager", getConfiguredUpdatePeriod(application,
                        "CompanyProfileManager", CompanyProfileManager.ONE_DAY_MILLIS), new Bundle(), application);
                application.getPreferences().putBoolean("new_alarm_created_CPM", true);
            } else {
                if (isNeedToUpdate("CompanyProfileManager_lastUpdate", application)) {
                    WakeUpServiceJob.scheduleJobOnceWorkManager("CompanyProfileManager", new Bundle(), application);
                }
            }
        } catch (Exception e) {
            BaseApplication.i(e);
        }
    }

    /**
     * A missing key reads as 0, so a manager that never updated always counts as due. Example: a
     * last update 36 hours ago is 1.5 days, under the 2-day threshold, so the result is false.
     */
    private static boolean isNeedToUpdate(String className, BaseApplication application) {
        long lastUpdateMiliSeconds = application.preferences.getLong(className, 0);
        return (System.currentTimeMillis() - lastUpdateMiliSeconds) >= TimeUnit.DAYS.toMillis(2);
    }

    /**
     * A period sent by the server overrides the default for each manager, under a key such as
     * UPDATE_INTERVAL_FROM_SERVER_UserDataManager.
     */
    protected static Long getConfiguredUpdatePeriod(BaseApplication application, String managerName, Long defaultValue) {
        return application.getPreferences().getLong("UPDATE_INTERVAL_FROM_SERVER_" + managerName, defaultValue);
    }

    public static void destroyAll(Context context) {
        getManager(context).destroyAll();
    }

    /**
     * Returns null instead of throwing when DMA is stopped, when the application class is
     * undefined or when creation fails, so callers must check the result.
     */
    public static BaseApplication getApplicationInstance(Context context) {
        try {
            if (DMAController.getStoppedState(context)) {
                return null;
            }
            return getManager(context).getApplicationInstance();
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Keyed by object identity of the application context rather than equals, so each application
     * context object owns one Manager; getManager reads and fills it under the map's lock.
     */
    private final static IdentityHashMap<Context, Manager> map = new IdentityHashMap<Context, Manager>();

    /**
     * The volatile read skips locking once an instance exists; the second read under this ref's
     * lock keeps two threads from both calling init.
     */
    public final T get(Context context) {
        T ref = instance;
        if (ref == null) {
            synchronized (this) {
                ref = instance;
                if (ref == null)
                    ref = init(context);
            }
        }
        return ref;
    }

    /**
     * Every ref adds itself to its Manager's registered list when constructed, and destroyAll
     * walks that list in reverse.
     */
    protected InjectingRef(Manager manager) {
        this.manager = manager;
        manager.registered.add(this);
    }

    /**
     * Turns any Context into its application context so activities, services and the application
     * share one Manager; lookup and creation are atomic under the map lock.
     */
    public static Manager getManager(Context context) {
        synchronized (map) {
            context = context.getApplicationContext();

            Manager ref = map.get(context);
            if (ref == null) {
                ref = new Manager(context);
                map.put(context, ref);
            }

            return ref;
        }
    }

    /**
     * Base teardown only clears the cached instance; subclasses do their own cleanup before
     * calling this.
     */
    protected void destroy(final T ref) {
        instance = null;
    }

    protected abstract T create(Context context);

    /**
     * Builds from the application context, never the caller's own context. The instance is
     * published before logging, and in test builds a local debug broadcast announces the created
     * name.
     */
    protected T init(Context context) {
        T ref = create(context.getApplicationContext());
        instance = ref;
        BaseApplication.i("@Injector " + ref.getName() + " created");

        if (BaseApplication.IS_TEST) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("lucy.me.debug.events")
                    .putExtra("event", REF_CREATED)
                    .putExtra("name", ref.getName()));
        }
        return ref;
    }

    /**
     * Registry for one application context. refs maps a class name to its ref for lookup,
     * registered keeps refs in the order they were built for teardown, and applicationInstance
     * caches the BaseApplication.
     */
    public static class Manager {
        private final Context context;
        private final ConcurrentHashMap<String, InjectingRef> refs = new ConcurrentHashMap<String, InjectingRef>();
        private final CopyOnWriteArrayList<InjectingRef> registered = new CopyOnWriteArrayList<InjectingRef>();
        private BaseApplication applicationInstance;
        private Class<? extends BaseApplication> applicationClass;
        private TokenVerifier tokenVerification;
        private volatile boolean whileDestroy;

        Manager(Context context) {
            this.context = context;
        }

        /**
         * Returns the instance for clazz, building its ref and instance on first request. A
         * non-application class first forces the application to exist. If concurrent first calls
         * each build a ref, putIfAbsent keeps the first and every caller uses it.
         */
        public <T> T get(Class<T> clazz) {
            boolean isApp = BaseApplication.class.isAssignableFrom(clazz);
            if (!isApp)
                InjectingRef.getApplicationInstance(context); // +create application if needed

            InjectingRef ref = refs.get(clazz.getName());
            if (ref == null) {
                // The ref kind is chosen by type: Subsystem is tested first, then BaseApplication,
                // and anything else gets Default.
                if (Subsystem.class.isAssignableFrom(clazz)) {
                    ref = new SubsystemRef(this, clazz);
                } else if (isApp) {
                    ref = new ApplicationRef(this, clazz);
                } else {
                    ref = new Default(this, clazz);
                }

                InjectingRef existing = refs.putIfAbsent(clazz.getName(), ref);
                if (existing != null)
                    ref = existing;
            }

            return (T) ref.get(context);
        }

        /**
         * Creates each listed class in array order and discards the instances.
         */
        public void get(Class[] classes) {
            for (Class clz : classes) {
                get(clz);
            }
        }

        /**
         * Destroys refs in reverse registration order, so later refs go first. Each instance field
         * is nulled before destroy runs. Afterwards all refs are dropped and the Manager leaves
         * the static map. The next getManager then builds a fresh Manager without an application
         * class, so defineApplication must run again.
         */
        public void destroyAll() {
            whileDestroy = true;

            for (int i = registered.size() - 1; i >= 0; --i) {
                InjectingRef ref = registered.get(i);

                Injectable instance = ref.instance;

                if (instance != null) {
                    ref.instance = null;
                    ref.destroy(instance);
                    String instanceName = instance.getClass().getSimpleName();
                    BaseApplication.i(instanceName + " destroyed");

                    if (BaseApplication.IS_TEST) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("lucy.me.debug.events")
                                .putExtra("event", REF_DESTROYED)
                                .putExtra("name", instanceName));
                    }
                }
            }

            // Cleared even when no registered ref held the application.
            applicationInstance = null;

            refs.clear();
            registered.clear();
            whileDestroy = false;

            map.remove(context);
        }

        public TokenVerifier getTokenVerification() {
            return tokenVerification;
        }

        /**
         * Lazily creates the application through this Manager's own get, which routes to
         * ApplicationRef. It then returns whatever applicationInstance holds, which
         * checkApplicationInstance sets. Throws IllegalStateException when defineApplication never
         * set the class.
         */
        public BaseApplication getApplicationInstance() {
            if (applicationInstance != null) {
                return applicationInstance;
            }

            if (applicationClass == null) {
                throw new IllegalStateException("Application class not defined");
            }

            try {
                InjectingRef.getManager(context).get(applicationClass);
                return applicationInstance;
            } catch (Exception ex) {
                Log.e(BaseApplication.TAG, "Failed to create application: " + applicationClass.getSimpleName(), ex);
                throw (RuntimeException) ex;
            }
        }

        /**
         * Accepts only the first application; registering another while one is held throws
         * IllegalStateException.
         */
        void checkApplicationInstance(BaseApplication app) {
            if (applicationInstance != null) {
                throw new IllegalStateException();
            }

            applicationInstance = app;
        }
    }


    /**
     * Adds each new subsystem to its application's subsystem list right after creation, still
     * inside the ref's lock.
     */
    static class SubsystemRef<T extends Subsystem> extends InjectingRef.Default<T> {
        public SubsystemRef(Manager manager, Class<T> clazz) {
            super(manager, clazz);
        }

        @Override
        protected T init(Context context) {
            T ref = super.init(context);
            ref.application.addSubsystem(ref);
            return ref;
        }
    }

    /**
     * Creates the application and runs its start-up phases in a fixed order.
     */
    static class ApplicationRef<T extends BaseApplication> extends InjectingRef.Default<T> {
        private final Manager appManager;

        public ApplicationRef(Manager manager, Class<T> clazz) {
            super(manager, clazz);

            this.appManager = manager;
        }

        @Override
        protected T init(Context context) {
            T ref = super.init(context);
            // When the build enables it, the application becomes the default uncaught exception
            // handler for all threads.
            if (BuildConfig.SHOULD_CATCH_EXCEPTION) {
                Thread.setDefaultUncaughtExceptionHandler(ref);
            }
            // Each phase starts only after the previous one returns; an exception in one skips the
            // rest and propagates out of get.
            ref.preConfigure();
            ref.createSubsystems();
            ref.configure();
            ref.postConfigure();
            return ref;
        }

        @Override
        protected void destroy(T ref) {
            // The Manager must still hold this same application, otherwise teardown throws
            // IllegalStateException before clearing anything.
            if (appManager.applicationInstance != ref) {
                throw new IllegalStateException();
            }
            appManager.applicationInstance = null;

            BaseApplication.TAG = "DMA:";

            super.destroy(ref);
        }
    }

    /**
     * Creates ordinary injectables by reflection from a constructor that takes exactly one
     * Context.
     */
    static class Default<T extends Injectable> extends InjectingRef<T> {
        private final Class<T> injectableClass;

        public Default(Manager manager, Class<T> clazz) {
            super(manager);
            injectableClass = clazz;
        }

        @Override
        protected T create(Context context) {
            try {
                // Without a (Context) constructor this throws NoSuchMethodException, and create
                // returns null.
                Constructor<T> ctr = injectableClass.getDeclaredConstructor(Context.class);
                // A non-public constructor defers to getInstance(Context) when the class declares
                // one; otherwise it logs and still tries the constructor.
                if (!Modifier.isPublic(ctr.getModifiers())) {
                    if (hasGetInstance()) {
                        Method m = injectableClass.getDeclaredMethod("getInstance", Context.class);
                        return (T) m.invoke(injectableClass, context);
                    }

                    Log.e(BaseApplication.TAG, "Non-public " + injectableClass.getName());
                }
                // Any reflection failure, including an exception thrown by the constructor, is
                // logged and turned into a null result.
                return ctr.newInstance(context);
            } catch (Exception e) {
                Log.e(BaseApplication.TAG, "Failed to create " + injectableClass.getName(), e);
                return null;
            }
        }

        /**
         * Only methods declared on the class itself count, so an inherited getInstance is not
         * found.
         */
        private boolean hasGetInstance() {
            try {
                injectableClass.getDeclaredMethod("getInstance", Context.class);
                return true;
            } catch (NoSuchMethodException e) {
                return false;
            }
        }
    }
}
