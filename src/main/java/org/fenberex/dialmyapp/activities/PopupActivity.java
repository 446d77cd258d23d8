/*
 * Turns a LucyNotification into an Intent and starts it. A notification without a url opens the
 * sender's chat through ViewChatActivity. One whose where value is "browser" opens the url in an
 * external browser, sending the package id and a device-id request header. Any other notification
 * opens this activity on the url. The wake-up flag that show adds is read back in onCreate to show
 * the window over the lock screen for a while, and before the page is built the notification's
 * message is passed to MessageManager using the from and id extras that createIntent stored.
 */
package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.DiscoveryManager;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.LucyNotification;
import org.fenberex.dialmyapp.messages.MessageManager;

public class PopupActivity extends NotificationActivity {

    /**
     * Key of the boolean extra that show writes and onCreate reads; when it is absent, onCreate
     * treats it as false.
     */
    private static String EXTRA_WAKEUP_DEVICE = "extraWakeUpDevice";
    private MessageManager messageManager;

    /**
     * Same as the three-argument form with wakeUpDevice false, so this path never forces the
     * screen on.
     */
    public static void show(CompanyProfileManager profileManager, LucyNotification n) {
        PopupActivity.show(profileManager, n, false);
    }

    /**
     * The extra is added to whatever createIntent returns, chat and browser intents included, but
     * only this activity's onCreate reads it.
     */
    public static void show(CompanyProfileManager profileManager, LucyNotification n, boolean wakeUpDevice) {
        Intent it = createIntent(profileManager, n);
        it.putExtra(EXTRA_WAKEUP_DEVICE, wakeUpDevice);
        profileManager.startActivity(it);
    }

    public static Intent createIntent(CompanyProfileManager profileManager, LucyNotification n) {
        final String url = n.getUrl();
        final String from = n.json.optString("from");
        final String logo = n.getLogo();
        // An empty or missing url sends the user to the chat of the profile named by "from"
        // instead of a popup.
        if (TextUtils.isEmpty(url)) {
            return ViewChatActivity.createIntent(profileManager, profileManager.getProfile(from));
        }

        final BaseApplication application = profileManager.application;
        final Intent it;
        // The constant is on the left, so a null getWhere simply falls through to the in-app popup
        // branch.
        if("browser".equals(n.getWhere())){
            it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            it.putExtra(Browser.EXTRA_APPLICATION_ID, application.get(DiscoveryManager.class).getMyPackage());
            Bundle   bundle = new Bundle();
            // Entries of the EXTRA_HEADERS bundle are sent by the browser as HTTP request headers
            // when it loads the url; here the bundle carries the device id.
            bundle.putString("x-dma-id", application.getDeviceId_2());
            it.putExtra(Browser.EXTRA_HEADERS, bundle);
        }else {
            it = new Intent(application, PopupActivity.class)
                    .putExtra("title", from)
                    .putExtra("url", url)
                    .putExtra("icon", logo)
                    .putExtra("from", from)
                    .putExtra("id", n.json.optInt("idInProfile"));
            // setFlags replaces any earlier flags; CLEAR_TOP closes activities sitting above an
            // existing PopupActivity in the task.
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // addFlags keeps the CLEAR_TOP set above, and NEW_TASK is needed for both branches because
        // the intent is started through profileManager rather than from an activity.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return it;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_WAKEUP_DEVICE, false)) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED|
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // clear keep-screen-on after a delay
            application.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    // Flags are read when the delayed task runs; passing the current flags as the
                    // mask writes back every set bit except KEEP_SCREEN_ON, so the lock-screen
                    // flags stay in place.
                    final int flags = window.getAttributes().flags;
                    window.setFlags(flags & ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags);
                }
            }, 20000, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void beforeWebViewCreated() {
        final Intent it = getIntent();
        final String from = it.getStringExtra("from");
        // Runs before super so the message is passed to doReadUnread before the page is set up;
        // -239 is used only when the id extra is missing.
        final int id = it.getIntExtra("id", -239);
        messageManager.doReadUnread(from, id, false);
        super.beforeWebViewCreated();
    }

    /**
     * These overrides, like the context and resource getters below, only delegate to the
     * superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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
