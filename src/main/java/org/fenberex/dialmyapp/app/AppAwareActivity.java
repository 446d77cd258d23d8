/*
 * Base activity that records each live instance in a shared static list so the app can finish all
 * of them, back out of the newest one, or kill its process once the last one closes. When a base
 * context is attached it injects the activity into the BaseApplication and starts it, unless
 * DMAController reports the stopped state, in which case application and the injected fields stay
 * unset. It also offers an about dialog with the app version and an optional custom title and
 * icon.
 */
package org.fenberex.dialmyapp.app;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dalrolia.R;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.IconManager;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class AppAwareActivity extends AppCompatActivity {
    protected OnAirManager onAirManager;

    protected static final String EXTRA_TITLE      = "title";
    protected static final String EXTRA_ICON       = "icon";
    /**
     * Holds activities in creation order between onCreate and onDestroy, so the last element is
     * the newest one still alive; synchronized because static helpers and lifecycle callbacks all
     * touch it.
     */
    private static final List<AppAwareActivity> activeActivities = Collections.synchronizedList(new LinkedList<AppAwareActivity>());

    public final String simpleName = getClass().getSimpleName();
    public BaseApplication application;
    protected IconManager     iconManager;

    public static void closeAll(final BaseApplication application) {
        closeAll(application, false);
    }
    
    /**
     * Sets closingAll before posting, so each onDestroy caused by these finish calls sees it and
     * the last one kills the process. With excludeFromRecents the first of the app's tasks is also
     * hidden from the recents screen.
     */
    public static void closeAll(final BaseApplication application, final boolean excludeFromRecents) {
        closingAll = true;
        application.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppAwareActivity activity;
                for (Iterator<AppAwareActivity> it = activeActivities.iterator(); it.hasNext(); ) {
                    activity = it.next();
                    activity.finish();
                }

                if (excludeFromRecents) {
                    ActivityManager am = (ActivityManager) application.getSystemService(ACTIVITY_SERVICE);
                    if (am != null) {
                        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
                        if (appTasks != null && appTasks.size() > 0) {
                            appTasks.get(0).setExcludeFromRecents(true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        injectDMA(newBase);
    }

    /**
     * Skipped entirely in the stopped state, leaving application null; onAirManager is
     * dereferenced right after inject(this), so injection must have set it.
     */
    protected void injectDMA(Context newBase) {
        if (DMAController.getStoppedState(newBase)) {
            return;
        }
        application = InjectingRef.getApplicationInstance(this);
        if (application != null) {
            application.inject(this);
            onAirManager.setOnAir(true);
            application.startup();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        activeActivities.add(this);
        super.onCreate(savedInstanceState);
        // When the build flag is on, the recents entry shows the launcher bitmap and the
        // dialmyapp_name string instead of the activity's defaults.
        if (BuildConfig.SHOULD_REPLACE_ICON) {
            Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.dma_dialmyapp_ic_launcher);
            String title = getString(R.string.dialmyapp_name);
            ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(title, b);
            setTaskDescription(td);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Volatile because closeAll may set it from any thread while onDestroy reads it on the UI
     * thread; nothing in this class resets it.
     */
    private static volatile boolean closingAll = false;

    @Override
    public void onDestroy() {
        activeActivities.remove(this);
        // Only a close started by closeAll ends the process; ordinary removal of the last activity
        // does not.
        if(activeActivities.isEmpty() && closingAll) {
            Process.killProcess(Process.myPid());
        }
        super.onDestroy();
    }

    public void showAppInfo(final String title, final String icon) {
        // Same stopped-state check as injectDMA, which is what leaves application and iconManager
        // unset; returning here keeps them from being used.
        if (DMAController.getStoppedState(getApplicationContext())) {
            return;
        }
        AlertDialog.Builder builder = getAlertInfoBuider(title, icon);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private AlertDialog.Builder getAlertInfoBuider(final String title, final String icon){
        BaseApplication.i("app aware activity getAlertInfoBuider");
        final DiscoveryManager discoveryManager = application.get(DiscoveryManager.class);
        View view = LayoutInflater.from(this).inflate(R.layout.dma_about, null);
        TextView version = view.findViewById(R.id.version);
        version.setText(String.format(getString(R.string.about_version), discoveryManager.getAppVersion() + " (build: " + discoveryManager.getAppVersionNumber() + ")"));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if(title == null) {
            builder.setTitle(R.string.dialmyapp_name);
        }else{
            builder.setTitle(title);
        }
        if(icon == null){
            builder.setIcon(R.drawable.dma_dialmyapp_ic_launcher);
        }else {
            // A custom icon is fetched synchronously: the calling thread waits on the Await for
            // IconManager's result, and a null bitmap falls back to the launcher icon.
            ITypedCallback.Await<Bitmap> await = new ITypedCallback.Await<>();
            iconManager.getData(icon, await);
            Bitmap bitmap = await.await(null);
            if (bitmap != null) {
                builder.setIcon(new BitmapDrawable(bitmap));
            } else {
                builder.setIcon(R.drawable.dma_dialmyapp_ic_launcher);
            }
        }
        builder.setCancelable(true).setView(view)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        return builder;
    }

    public void i(String msg) {
        BaseApplication.i(String.format("@%s %s", simpleName, msg));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Targets the last list entry, the most recently created activity still alive; an empty list
     * does nothing, and any exception is logged rather than thrown.
     */
    public static void onBackPressedTopProfile(BaseApplication application){
        application.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    if(!activeActivities.isEmpty()) {
                        AppAwareActivity profile = activeActivities.get(activeActivities.size() - 1);
                        profile.onBackPressed();

                    }
                }catch (Exception e){
                    BaseApplication.i("onBackPressed err: " + e.getLocalizedMessage());
                }
            }
        });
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
}
