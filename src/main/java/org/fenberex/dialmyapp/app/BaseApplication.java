package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKey;

import com.belletec.logutils.FileLogger;

import dalrolia.DeviceIdentifiers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.CallbackContext;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.IConfiguration;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.Injectable;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * The SDK's own application object, one per app context, created by InjectingRef from the class
 * the host app defines. It owns the subsystems, their shared preferences and executor, the logs,
 * and fills the component fields of everything it injects.
 */
public abstract class BaseApplication extends ContextWrapperEx implements Injectable, Thread.UncaughtExceptionHandler {
    public static final boolean IS_TEST = false;
    public static String TAG = "DMA:";
    private static final String DEBUG_EVENTS = "lucy.me.debug.events";

    private static volatile FileLogger fileLogger;
    private static volatile ITypedCallback<String> logsCallback;

    public final PreferencesHolder preferences;
    public final List<Subsystem> subsystems = new CopyOnWriteArrayList<Subsystem>();
    public final Map<String, Subsystem> subsystemsByName = new ConcurrentHashMap<String, Subsystem>();

    private final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private IConfiguration configuration;
    private volatile boolean configured;
    private volatile boolean started;

    public BaseApplication(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        InjectingRef.getManager(context).checkApplicationInstance(this);
        preferences = new PreferencesHolder(this);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    /**
     * The host's settings for the SDK.
     */
    protected abstract IConfiguration createConfiguration();

    /**
     * Creates the subsystems that must exist before configure, those that take broadcasts or
     * scheduled work in particular. Others are created on first use.
     */
    protected abstract void createSubsystems();

    public IConfiguration getConfiguration() {
        return configuration;
    }

    public PreferencesHolder getPreferences() {
        return preferences;
    }

    public <T> T get(Class<T> clazz) {
        return InjectingRef.getManager(this).get(clazz);
    }

    protected void preConfigure() {
        configuration = createConfiguration();
    }

    /**
     * Subsystems created while others are configured are configured too.
     */
    protected void configure() {
        for (int i = 0; i < subsystems.size(); i++) {
            subsystems.get(i).configure();
        }
    }

    protected void postConfigure() {
        final int count = subsystems.size();
        configured = true;
        for (int i = 0; i < count; i++) {
            subsystems.get(i).postConfigure();
        }
    }

    /**
     * Runs every subsystem's onStartup, once per application instance. Subsystems created later
     * are started when they are added.
     */
    public void startup() {
        synchronized (this) {
            if (started)
                return;
            started = true;
        }
        final int count = subsystems.size();
        for (int i = 0; i < count; i++) {
            subsystems.get(i).onStartup();
        }
    }

    void addSubsystem(Subsystem subsystem) {
        subsystems.add(subsystem);
        subsystemsByName.put(subsystem.getName(), subsystem);
        if (configured) {
            subsystem.configure();
            subsystem.postConfigure();
            if (started)
                subsystem.onStartup();
        }
    }

    /**
     * Fills every empty, non-final field of the object's classes whose type is an SDK component
     * (created or found through InjectingRef) or a system service.
     */
    public void inject(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            final String className = c.getName();
            if (className.startsWith("android.") || className.startsWith("androidx.") || className.startsWith("java."))
                continue;
            for (Field field : c.getDeclaredFields()) {
                final int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers))
                    continue;
                final Class<?> type = field.getType();
                try {
                    field.setAccessible(true);
                    if (field.get(target) != null)
                        continue;
                    Object value = null;
                    if (Injectable.class.isAssignableFrom(type) && !BaseApplication.class.isAssignableFrom(type)) {
                        if (isCreatable(type))
                            value = get(type);
                    } else if (BaseApplication.class.isAssignableFrom(type) && type.isInstance(this)) {
                        value = this;
                    } else if (getSystemServiceName(type) != null) {
                        value = getSystemService(type);
                    }
                    if (value != null)
                        field.set(target, value);
                } catch (Throwable t) {
                    e("cannot inject " + className + "." + field.getName(), t);
                }
            }
        }
    }

    /**
     * InjectingRef can only create concrete classes with a (Context) constructor.
     */
    private static boolean isCreatable(Class<?> type) {
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers()))
            return false;
        try {
            type.getDeclaredConstructor(Context.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    @Override
    public void destroy() {
        subsystems.clear();
        subsystemsByName.clear();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        e("Uncaught exception in " + thread.getName(), ex);
        if (previousHandler != null)
            previousHandler.uncaughtException(thread, ex);
    }

    //---Execution---

    public SharedExecutor getSharedExecutor() {
        return get(SharedExecutor.class);
    }

    public void execute(Runnable r) {
        getSharedExecutor().doExecute(r);
    }

    public void executeDelayed(Runnable r, long delay, TimeUnit unit) {
        getSharedExecutor().doExecuteDelayed(r, delay, unit);
    }

    public void runOnUiThread(Runnable r) {
        uiHandler.post(r);
    }

    public void runOnUiThreadDelayed(Runnable r, long delay, TimeUnit unit) {
        uiHandler.postDelayed(r, unit.toMillis(delay));
    }

    //---Wakeups---

    public void scheduleWakeupOnce(String name, long delay, Bundle bundle) {
        WakeUpServiceJob.scheduleJobOnceWorkManager(name, delay, 0, bundle, this);
    }

    public void scheduleRepeatingWakeup(String name, long delay, long repetition, Bundle bundle) {
        WakeUpServiceJob.scheduleRepeatingJobWorkManager(name, repetition, bundle, this);
    }

    public static void cancelWakeup(String name, Context context) {
        WakeUpServiceJob.cancelJobByTag(name, context);
    }

    //---Broadcasts and activities---

    public void localBroadcast(Intent intent) {
        getLocalBroadcastManager().sendBroadcast(intent);
    }

    /**
     * Sends the event to the SDK's debug listeners: the first argument is the event, the rest are
     * name/value pairs of extras.
     */
    public void debugBroadcast(String... args) {
        if (args == null || args.length == 0)
            return;
        final Intent intent = new Intent(DEBUG_EVENTS).putExtra("event", args[0]);
        for (int i = 1; i + 1 < args.length; i += 2) {
            intent.putExtra(args[i], args[i + 1]);
        }
        localBroadcast(intent);
    }

    /**
     * Starts the activity a JSON description names: "class" or "action", optional "data",
     * "type", "package" and an "extras" object of strings. A share (SEND) goes through the
     * chooser.
     */
    public void startActivity(JSONObject intentDesc) {
        final Intent intent = new Intent();
        if (intentDesc.has("class"))
            intent.setClassName(this, intentDesc.optString("class"));
        if (intentDesc.has("action"))
            intent.setAction(intentDesc.optString("action"));
        if (intentDesc.has("data"))
            intent.setData(android.net.Uri.parse(intentDesc.optString("data")));
        if (intentDesc.has("type"))
            intent.setType(intentDesc.optString("type"));
        if (intentDesc.has("package"))
            intent.setPackage(intentDesc.optString("package"));
        final JSONObject extras = intentDesc.optJSONObject("extras");
        if (extras != null) {
            final java.util.Iterator<String> keys = extras.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                intent.putExtra(key, extras.optString(key));
            }
        }
        final Intent toStart = Intent.ACTION_SEND.equals(intent.getAction()) ? Intent.createChooser(intent, null) : intent;
        toStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(toStart);
    }

    /**
     * Starts it and tells the page it was started.
     */
    public void startActivity(JSONObject intentDesc, CallbackContext callback) {
        try {
            startActivity(intentDesc);
            callback.success();
        } catch (RuntimeException e) {
            callback.error(e.getMessage());
        }
    }

    //---Identity---

    public String getDeviceId_2() {
        return DeviceIdentifiers.getDeviceId(this);
    }

    /**
     * The package the SDK reports to its servers for this app.
     */
    public static String getPackageForNetwork(Context context) {
        return context.getPackageName();
    }

    /**
     * Only instrumentation tests supply a second context with test assets.
     */
    public Context getTestContext() {
        return null;
    }

    //---Stored data---

    public static String encode(String text) throws UnsupportedEncodingException {
        return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
    }

    public static String decode(String text) throws UnsupportedEncodingException {
        return new String(Base64.decode(text, Base64.DEFAULT), "UTF-8");
    }

    public static String readEncryptedFile(BaseApplication application, File dir, String name) throws GeneralSecurityException, IOException {
        final InputStream in = encryptedFile(application, new File(dir, name)).openFileInput();
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    public static void writeEncryptedFile(BaseApplication application, File dir, String name, String content) throws GeneralSecurityException, IOException {
        final File file = new File(dir, name);
        // EncryptedFile refuses to overwrite
        if (file.exists())
            file.delete();
        final OutputStream out = encryptedFile(application, file).openFileOutput();
        try {
            out.write(content.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    private static EncryptedFile encryptedFile(Context context, File file) throws GeneralSecurityException, IOException {
        final MasterKey key = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
        return new EncryptedFile.Builder(context, file, key, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();
    }

    //---Logs---

    /**
     * Starts copying the logs to a file of at most maxSize bytes in the app's files dir.
     */
    public static void enableFileLogging(BaseApplication application, int maxSize) {
        try {
            final FileLogger logger = new FileLogger(application.getFilesDir());
            logger.setMaxSize(maxSize);
            fileLogger = logger;
        } catch (IOException e) {
            e("cannot enable file logging", e);
        }
    }

    public static void disableFileLogging(BaseApplication application) {
        fileLogger = null;
    }

    /**
     * Uploads the collected log file, if file logging is on.
     */
    public static void sendLogsThroughHttp(BaseApplication application) {
        final FileLogger logger = fileLogger;
        if (logger != null)
            LogsSender.sendLogsThroughHttp(application, logger);
    }

    public static void setLogsCallback(ITypedCallback<String> callback) {
        logsCallback = callback;
    }

    public static void removeLogsCallback() {
        logsCallback = null;
    }

    private static void log(int priority, String msg, Throwable t) {
        final String text = t == null ? String.valueOf(msg) : msg + "\n" + Log.getStackTraceString(t);
        Log.println(priority, TAG, text);
        final FileLogger logger = fileLogger;
        if (logger != null)
            logger.log(TAG, text);
        final ITypedCallback<String> callback = logsCallback;
        if (callback != null)
            callback.onSucceed(text);
    }

    public static void v(String msg) {
        log(Log.VERBOSE, msg, null);
    }

    public static void v(String msg, Throwable t) {
        log(Log.VERBOSE, msg, t);
    }

    public static void d(String msg) {
        log(Log.DEBUG, msg, null);
    }

    public static void d(String msg, Throwable t) {
        log(Log.DEBUG, msg, t);
    }

    public static void i(String msg) {
        log(Log.INFO, msg, null);
    }

    public static void i(Throwable t) {
        log(Log.INFO, t.getMessage(), t);
    }

    public static void i(String msg, Throwable t) {
        log(Log.INFO, msg, t);
    }

    public static void w(String msg) {
        log(Log.WARN, msg, null);
    }

    public static void w(String msg, Throwable t) {
        log(Log.WARN, msg, t);
    }

    public static void e(String msg) {
        log(Log.ERROR, msg, null);
    }

    public static void e(Throwable t) {
        log(Log.ERROR, t.getMessage(), t);
    }

    public static void e(String msg, Throwable t) {
        log(Log.ERROR, msg, t);
    }
}
