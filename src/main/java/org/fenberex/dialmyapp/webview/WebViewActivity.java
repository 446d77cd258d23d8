/*
 * Hosts a Cordova web view inside an Android activity and acts as its CordovaInterface, passing
 * activity results and permission results back to the plugins that asked for them. onCreate sets
 * the layout, builds and configures the web view, asks for the app's permissions, then registers a
 * JavaScript bridge object and loads the intent's URL only if it matches HOST_PATTERN. A
 * phone-state listener, registered only while the activity is resumed, shows or hides an end-call
 * panel as the call state changes. When DMAController reports a stopped state, most lifecycle
 * methods return early and the web view is never created.
 */
package org.fenberex.dialmyapp.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import dalrolia.ClickTracker;
import dalrolia.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginEntry;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.InboxActivity;
import org.fenberex.dialmyapp.activities.ViewProfileActivity;
import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.api.IConfiguration;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.DiscoveryManager;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.BloomerManager;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.GCMManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.util.UtilsHuawei;

public class WebViewActivity extends AppAwareActivity implements CordovaInterface {
    /** Only http(s) urls whose host is a dialmyapp.com subdomain are loaded. */
    static final String HOST_PATTERN = "https?://[a-zA-Z0-9-]*\\.dialmyapp\\.com(:[0-9]+)?([/?#].*)?";

	/**
	 * Request code for the activity's own permission batch; onRequestPermissionsResult handles
	 * this code itself, and results for any other code go to the plugin registered in
	 * pluginsByRequestCode.
	 */
	protected final int permissionRequestCode = 124;
	/**
	 * Intent extra holding push data as a JSON string, parsed in setUpConnector.
	 */
	protected static final String EXTRA_PUSH_DATA = "push_data";
    /**
     * Intent extra holding the page to load, checked and loaded in afterWebViewCreated.
     */
    protected static final String EXTRA_URL = "url";
    /**
     * Name under which platformConnector is exposed to page JavaScript; onDestroy removes the
     * interface by this same name.
     */
    public static final String LUCY_CONNECTOR = "__LucyConnector__";

    protected CordovaWebView webView;
    private boolean resultExpected;
    /**
     * Holds the value resultExpected had before the latest startActivityForResult call.
     */
    private boolean previousResultExpected;
    public PlatformConnector platformConnector;

    /**
     * Receives every later onActivityResult; each setActivityResultCallback or
     * startActivityForResult replaces it, so only the most recent plugin gets results.
     */
    private CordovaPlugin activityResultPlugin;
    /**
     * Set by afterWebViewDestroyed and cleared by initiateWebView; read through
     * isWebViewDestroyed.
     */
    private boolean webViewDestroyed = false;
    /**
     * Plugins waiting for permission results, keyed by request code; a second request with the
     * same code replaces the first plugin, and an entry is removed once its result is delivered.
     */
    Map<Integer, CordovaPlugin> pluginsByRequestCode = new HashMap<Integer, CordovaPlugin>();
    private LinearLayout buttonPanel;
    private Button endCallButton;
    private TelephonyManager telephonyManager;
    private GCMManager gcmManager;
    private DiscoveryManager discoveryManager;
    public PhoneManager phoneManager;
    /**
     * When non-null, beforeWebViewDestroyed passes this view to the reflective hook.
     */
    private View advertView = null;

    public boolean isWebViewDestroyed() {
        return webViewDestroyed;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the WebView's history and state in the same bundle so onRestoreInstanceState can
        // bring it back; skipped when no web view was created.
        super.onSaveInstanceState(outState);
        if(webView != null)
            ((WebView) webView.getView()).saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the page state from the bundle filled by onSaveInstanceState before the
        // superclass restores the views.
        if(webView != null)
            ((WebView) webView.getView()).restoreState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must exist before initiateWebView looks up the container, and
        // the web view must exist before setUpConnector adds the bridge and loads the URL. In
        // stopped state the method returns here, leaving webView null, which the null checks in
        // the other callbacks rely on.
        super.onCreate(savedInstanceState);
        if(DMAController.getStoppedState(getApplicationContext())) {
            return;
        }

        beforeWebViewCreated();//set activity layout

        initiateWebView();

        checkAllPermissions();

        setUpConnector();

        // The static flag is set before the alert is shown, so it appears at most once per process
        // even when the activity is recreated.
        if(application.getConfiguration().shouldShowHuaweiDialog() && !huaweiDialogShown){
            huaweiDialogShown = true;
            UtilsHuawei.handleProtectedAppsAlert(this,
                    getString(R.string.huawei_dialog_title),
                    getString(R.string.huawei_dialog_message),
                    getString(R.string.huawei_dialog_ok_button),
                    getString(R.string.huawei_dialog_dont_show_again));
        }
    }

    public static boolean huaweiDialogShown = false;

    @Override
    public void onResume() {
        BaseApplication.i("handleResume");
        super.onResume();
        if(DMAController.getStoppedState(getApplicationContext())) {
            return;
        }
        // Call-state listening is active only between onResume and onPause; any failure to
        // register is logged and the resume goes on.
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }catch (Exception ex) {
            BaseApplication.i("Exception in TelephonyManager listener: " + ex);
        }

        if (webView != null) {
            BaseApplication.i("handleResume for webview");
            // Resumes the page and its Cordova plugins; passes keepRunning as true.
            webView.handleResume(true);
        }
    }

    @Override
    public void onPause() {
        // In stopped state only the superclass runs, matching onResume, which registered nothing.
        if(DMAController.getStoppedState(getApplicationContext())) {
            super.onPause();
            return;
        }
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }catch (Exception ex) {
            BaseApplication.i("Exception in TelephonyManager listener: " + ex);
        }
        if(DMAController.getStoppedState(getApplicationContext())) {
            return;
        }

        // The superclass pause runs before Cordova pauses the page and its plugins.
        super.onPause();
        if (webView != null) {
            BaseApplication.i("handlePause for webview");
            webView.handlePause(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // The preference overrides the build default; when true the activity finishes as soon as
        // it is no longer visible, so coming back builds a new web view.
        if (PreferenceManager.getDefaultSharedPreferences(application).getBoolean("dma_stop_webview_in_on_stop", BuildConfig.CLOSE_WEBVIEW_IN_ON_STOP)) {
            finish();
        }
    }

    @Override
	public void onDestroy() {
        // Teardown runs in a fixed order: reflective hook, remove the JavaScript interface, detach
        // the view from its container, clear its children, then destroy the engine. Any Throwable
        // is logged so super.onDestroy always runs.
        try {
            pluginsByRequestCode = null;
            // In stopped state no web view exists, so only the superclass runs.
            if(DMAController.getStoppedState(getApplicationContext())) {
                super.onDestroy();
                return;
            }
            beforeWebViewDestroyed();

            ((WebView) webView.getView()).removeJavascriptInterface(LUCY_CONNECTOR);
            ((LinearLayout) findViewById(R.id.webview)).removeView(webView.getView());
            ((WebView) webView.getView()).removeAllViews();

            afterWebViewDestroyed();

            // Cleared so later null checks, such as the UI-thread runnable in runFirstTimeStart,
            // skip the destroyed view.
            webView = null;
        } catch(Throwable t) {
            i("exception in onDestroy:" + t.getMessage());
        }

		super.onDestroy();
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Looks up a class by name at runtime and calls its static method with a null receiver,
     * passing the activity, advertView and the web view container. If the class or method is
     * absent, the exception is printed and teardown carries on.
     */
    protected void beforeWebViewDestroyed() {
        if(advertView != null) {
            try {

                Class<?> clazz = Class.forName("org.fenberex.dialmyapp.util.ProdFlavorBehavior");
                Method method = clazz.getDeclaredMethod("beforeWebViewDestroyed", Activity.class, View.class, View.class);
                method.invoke(null, this, advertView, findViewById(R.id.webview));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public void showAd() {
    }

    /**
     * Click handler for the close-advert button; runs the same hook used during teardown.
     */
    public void closeAdvert(View v) {
        beforeWebViewDestroyed();
    }

    protected void afterWebViewDestroyed() {
        // Engine cleanup runs only on an initialized view: stop loading, let plugins clean up,
        // destroy the engine, and hide any full-screen custom view. The flag is set either way.
        if(webView.isInitialized()) {
            webView.stopLoading();
            webView.getPluginManager().onDestroy();
            webView.getEngine().destroy();
            webView.hideCustomView();
        }
        webViewDestroyed = true;
    }

    public void beforeWebViewCreated() {
        // Sets the layout that initiateWebView and the listeners below depend on.
        setContentView(R.layout.dma_webview);

        findViewById(R.id.button_close_advert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickTracker exit sits in finally so it runs even when the handler throws.
                ClickTracker.onClick_enter(v);
                try {
                    closeAdvert(v);
                } finally {
                    ClickTracker.onClick_exit();
                }
            }
        });

        buttonPanel = (LinearLayout) findViewById(R.id.button_panel);
        endCallButton = (Button) findViewById(R.id.endCallButton);
        endCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.onClick_enter(v);
                try {
                    // endCall returns false when it could not end the call; then, if the build
                    // flag or the preference allows the notification listener and READ_PHONE_STATE
                    // is granted, a dialog asks for notification permission. The panel is hidden
                    // in every case.
                    if (!phoneManager.endCall()) {
                        if ((BuildConfig.CAN_USE_NOTIFICATION_LISTENER || phoneManager.application.getPreferences().getBoolean("can_use_notification_listener", false)) &&
                                ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            PhoneUtils.checkIfNotificationPermissionNotGrantedAndShowDialog(phoneManager, WebViewActivity.this, true, null, null, null);
                        }
                    }
                    buttonPanel.setVisibility(View.GONE);
                } finally {
                    ClickTracker.onClick_exit();
                }
            }
        });
    }

    public void afterWebViewCreated() {
        // Settings are applied again before the load. The URL is lowercased only for matching, so
        // the loaded URL keeps its case; a null URL loads nothing.
        if(getIntent() == null)
            return;
        String url = getIntent().getStringExtra(EXTRA_URL);
        setWebViewSettings();

        if (url != null) {
            if(!url.toLowerCase().matches(HOST_PATTERN)) {
                BaseApplication.i("url mismatch; skip loading");
                return;
            }

            // Worked example: "/standard.html?id=7" becomes "/standard-modern.html?id=7" with the
            // modern flag, and then "/standard-modern.html?id=7&noOpenEvent=true" when the
            // noOpenEvent extra is true.
            if (BuildConfig.USE_MODERN_PAGE) {
                url = url.replace("standard.html", "standard-modern.html");
            }
            if(getIntent().getBooleanExtra("noOpenEvent", false)) {
                url += "&noOpenEvent=true";
                BaseApplication.i("Url noOpenEvent=" + url);
                webView.loadUrl(url);
            } else {
                webView.loadUrl(url);
            }
        }
    }

    protected void initiateWebView() {
        // Builds the Cordova view: config is parsed, the intent extras are laid over its
        // preferences, and one SystemWebViewEngine from the web view client is shared by the
        // chrome client and CordovaWebViewImpl.
        LinearLayout layout = (LinearLayout) findViewById(R.id.webview);
        ConfigXmlParser parser = new DMAConfigXmlParser();
        parser.parse(this);

        CordovaPreferences preferences = parser.getPreferences();
        preferences.setPreferencesBundle(getIntent().getExtras());
        ArrayList<PluginEntry> pluginEntries = parser.getPluginEntries();

        PlatformWebViewClient webViewClient = createWebViewClient(this, preferences);
        PlatformWebChromeClient client = createWebChromeClient(this, preferences, webViewClient.getViewEngine());

        SystemWebViewEngine engine = webViewClient.getViewEngine();
        webView = new CordovaWebViewImpl(engine);
        webView.init(this, pluginEntries, preferences);

        ((WebView) webView.getView()).setWebChromeClient(client);
        webView.getView().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        layout.addView(webView.getView());
        // Makes the page accept cookies.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().setAcceptCookie(true);
        setWebViewSettings();

        webViewDestroyed = false;

    }

    /**
     * Overridable so a subclass can supply its own client; the client's engine drives the whole
     * Cordova view.
     */
    protected PlatformWebViewClient createWebViewClient(WebViewActivity activity, CordovaPreferences preferences) {
        return new PlatformWebViewClient(activity, preferences);
    }

    private PlatformWebChromeClient createWebChromeClient(Context context, CordovaPreferences preferences, SystemWebViewEngine webViewEngine) {
        return new PlatformWebChromeClient(context, getString(R.string.dialmyapp_name), preferences, webViewEngine);
    }

    protected void setWebViewSettings() {
        // Called from initiateWebView and again from afterWebViewCreated, so any change made here
        // is applied twice before the first load.
        WebSettings settings = ((WebView) webView.getView()).getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        settings.setTextZoom(100);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
		IConfiguration config = application.getConfiguration();
		// The prefix is empty when there is no configuration; otherwise it ends with a dot.
		// Example: prefix "P", app version "3.1" and number 42 give a user agent starting
		// "P.DMA/3.1:42 (Linux; U; Android ...".
		StringBuilder userAgentStringPrefix = new StringBuilder(config != null ? config.getUserAgentStringPrefix(application) + "." : "");

        settings.setUserAgentString(userAgentStringPrefix + "DMA/" + discoveryManager.getAppVersion() + ":" + discoveryManager.getAppVersionNumber()
                + " (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ") "
                + application.getDeviceId_2() + "; dmaPackage " + BaseApplication.getPackageForNetwork(application));
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowFileAccess(true);
		settings.setAllowContentAccess(true);
		// The cache mode comes from the "DMA_CACHE_MODE" preference and defaults to
		// LOAD_CACHE_ELSE_NETWORK, so cached resources are used even when stale.
		settings.setCacheMode(PreferenceManager.getDefaultSharedPreferences(application).getInt("DMA_CACHE_MODE", WebSettings.LOAD_CACHE_ELSE_NETWORK));
    }

    @Override
    public void onBackPressed() {
        // Checked first because webView is null in stopped state; otherwise the web history is
        // walked back before the activity itself handles back.
        if(DMAController.getStoppedState(getApplicationContext())) {
            onFinalBack();
            return;
        }
        if (webView.canGoBack()) {
            ((WebView) webView.getView()).goBack();
            return;
        }
        onFinalBack();
    }

    /**
     * Overridable hook for what happens when the web view has no history left.
     */
    protected void onFinalBack() {
        super.onBackPressed();
    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        this.activityResultPlugin = plugin;
    }

    @Override
    public Context getContext() {
        return getBaseContext();
    }


    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        // The plugin becomes the receiver of every later activity result; resultExpected is
        // cleared only when a plugin is given.
        this.activityResultPlugin = command;
        this.previousResultExpected = this.resultExpected;

        if (command != null) {
            this.resultExpected = false;
        }

        super.startActivityForResult(intent, requestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards to the last registered plugin, which is not cleared afterwards; a
        // RuntimeException is logged so one plugin cannot crash the activity.
        super.onActivityResult(requestCode, resultCode, data);
        if(activityResultPlugin != null){
            try {
                activityResultPlugin.onActivityResult(requestCode, resultCode, data);
            } catch(RuntimeException e){
                BaseApplication.i("exception in callback" + e);
            }
        }
    }

    @Override
    public ExecutorService getThreadPool() {
        // Plugin background work runs on the application's shared executor, not on a pool owned by
        // this activity.
        return application.getSharedExecutor().getExecutor();
    }

	@Override
	public void requestPermission(CordovaPlugin plugin, int requestCode, String permission) {
		// The request code links the result back to this plugin in onRequestPermissionsResult.
		pluginsByRequestCode.put(requestCode, plugin);
		ActivityCompat.requestPermissions(this, new String[] {permission}, requestCode);
	}

	@Override
	public void requestPermissions(CordovaPlugin plugin, int requestCode, String [] permissions) {
		pluginsByRequestCode.put(requestCode, plugin);
		ActivityCompat.requestPermissions(this, permissions, requestCode);
	}

	@Override
	public boolean hasPermission(String p) {
		return PermissionUtils.checkPermissionGranted(application.getApplicationContext(), p);
	}

    private void setUpConnector() {
        // Invalid push JSON is logged and the connector gets null push data. Shared props from the
        // intent are copied in, the bridge is registered, and only then afterWebViewCreated loads
        // the page, so the interface exists before the first page runs.
        String pushDataJson = getIntent().getStringExtra(EXTRA_PUSH_DATA);
        JSONObject pushData = null;
        if (pushDataJson != null) {
            try {
                pushData = new JSONObject(pushDataJson);
            } catch(JSONException e) {
                BaseApplication.e(e.getMessage());
            }
        }
        platformConnector = new PlatformConnector(application, pushData);
        
        final Bundle sharedProps = getIntent().getBundleExtra("sharedProps");
        if(sharedProps != null)
            for(String key : sharedProps.keySet())
                platformConnector.setSharedProp(key, sharedProps.get(key));

        ((WebView)webView.getView()).addJavascriptInterface(platformConnector, "__LucyConnector__");

        afterWebViewCreated();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		i("onRequestPermissionsResult called");
		// Own batch: each permission is reported with its grant value, for example
		// "READ_PHONE_STATE:0" when granted, since PERMISSION_GRANTED is 0 and PERMISSION_DENIED
		// is -1. Results for other codes go to the waiting plugin.
		if(requestCode == permissionRequestCode) {
			i("requestCode=REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS. permissions="+permissions+" grantResults="+grantResults);
			// permissions and grantResults are parallel arrays; index keeps them aligned.
			int index = 0;
			for(String permission : permissions) {
				GAManager.sendPermissionsStatic(application, "permissions_result", permission.replace("android.permission.", "")+":"+grantResults[index]);
				// Runs whether READ_PHONE_STATE was granted or denied: a user data update is
				// queued for 30 seconds later and gcmManager is asked to report later.
				if(Manifest.permission.READ_PHONE_STATE.equalsIgnoreCase(permission)) {
                    final Bundle bundle = new Bundle();
                    bundle.putBoolean("force", true);
                    final UserDataManager userDataManager = InjectingRef.getManager(getApplicationContext()).get(UserDataManager.class);
                    userDataManager.executeDelayed(new Runnable() {
                        @Override
                        public void run() {
                            userDataManager.trySendUpdate(false);
                        }
                    }, 30, TimeUnit.SECONDS);

                    gcmManager.forceReportLater(2);
                }
				index++;
			}
			// Runs once the whole batch has been reported, whatever the results.
			runFirstTimeStart();
		} else {
			if (pluginsByRequestCode.containsKey(requestCode)) {
				CordovaPlugin plugin = pluginsByRequestCode.get(requestCode);
				try {
					// The entry is removed before the callback, so each request gets at most one
					// result.
					pluginsByRequestCode.remove(requestCode);
					plugin.onRequestPermissionResult(requestCode, permissions, grantResults);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
    protected void runFirstTimeStart() {
        // Runs only on first launch; the flag is cleared at once, so later calls skip this even if
        // the listener never fires.
        final CompanyProfileManager companyProfileManager = InjectingRef.getManager(application).get(CompanyProfileManager.class);
        boolean firstLaunch = companyProfileManager.isFirstLaunch();
		BaseApplication.i("firstLaunch="+firstLaunch);
        if(firstLaunch) {
            companyProfileManager.setFirstLaunch(false);
            InboxActivity.pendingReload = true;
			BaseApplication.i("firstLaunch inside");
            final BloomerManager bloomerManager = InjectingRef.getManager(application).get(BloomerManager.class);
            bloomerManager.addListener(new BloomerManager.BloomerUpdateListener() {
                @Override
                public void onBloomerUpdate() {
					BaseApplication.i("bloomer updated");
                    // The listener removes itself on its first update, so the body runs once.
                    bloomerManager.removeListener(this);
                    try {
                        String profileToShow = getProfileToShow();
						BaseApplication.i("profileToShow="+profileToShow);
                        // A non-empty profile other than "DialMyApp" stops the page load on the UI
                        // thread, since the web view must be touched there, and opens that profile
                        // when the build flag allows; any exception is swallowed.
                        if (!TextUtils.isEmpty(profileToShow) && !"DialMyApp".equals(profileToShow)) {
                            getActivity().runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (webView != null) {
										webView.stopLoading();
									}
								}
                            });
                            if (BuildConfig.SHOULD_SHOW_PROFILE_FIRST_LAUNCH) {
                                ViewProfileActivity.show(companyProfileManager, profileToShow);
                            }
                        }
                    } catch(Exception e) {
						// ignored
					}
                }
            });

        }
    }

	public boolean checkAllPermissions() {
		// Uses permissionRequestCode so the results reach the activity's own branch in
		// onRequestPermissionsResult.
		return PermissionUtils.checkAllPermissions(WebViewActivity.this,  permissionRequestCode);
	}

	@Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Object onMessage(String id, Object data) {return null;}

    private String getProfileToShow() {
        return null;
    }

    /**
     * Idle hides the panel; offhook and ringing show the panel and end-call button only when the
     * build flag and the "DMA_show_reject_button" preference, which defaults to true, both allow.
     * Other states change nothing, and no events arrive while paused.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
			i("onCallStateChanged, state=" + state + " , incomingNumber=" + incomingNumber);
            switch(state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    //hide button
                    buttonPanel.setVisibility(View.GONE);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //show button
					if (BuildConfig.SHOW_REJECT_BUTTON) {
						if (application.getPreferences().getBoolean("DMA_show_reject_button", true)) {
							buttonPanel.setVisibility(View.VISIBLE);
							endCallButton.setVisibility(View.VISIBLE);
						}
					}
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
					if (BuildConfig.SHOW_REJECT_BUTTON && application.getPreferences().getBoolean("DMA_show_reject_button", true)) {
						buttonPanel.setVisibility(View.VISIBLE);
						endCallButton.setVisibility(View.VISIBLE);
					}
                    break;
                default:
                    break;
            }
        }
    };

}
