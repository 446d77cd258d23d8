/*
 * Serves a Cordova system WebView's resource loads and handles its link clicks. Resource requests
 * are answered from a well-known store, a zip cache or a prefetch cache before falling back to the
 * default client, and every response it builds allows any origin. Link clicks are checked in a
 * fixed order: app links carrying phone, call and profile data, telephone links, local assets,
 * store links, external links and, on one manufacturer's devices, mail links, then default
 * handling. A static flag shared by all instances drives a delayed progress bar and optional
 * reload for profile pages, and stopShowProgress clears it.
 */
package org.fenberex.dialmyapp.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import dalrolia.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.fenberex.dialmyapp.activities.LoadProfileActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.util.PrefetchManager;
import org.fenberex.dialmyapp.util.StreamUtils;
import org.fenberex.dialmyapp.util.ZipCacheManager;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

public class PlatformWebViewClient extends SystemWebViewClient {
    final private Context   context;
    /**
     * The initializer runs after the super constructor, so it picks up the engine that constructor
     * stored in parentEngine; that is the engine built around a MyWebView.
     */
    private SystemWebViewEngine viewEngine  = parentEngine;

    /**
     * None of the manager fields is assigned in this class, so they only get values through the
     * inject(this) call in the constructor.
     */
    private ZipCacheManager zipCacheManager;
    private WellknownManager wellknownManager;
    private PrefetchManager prefetchManager;
    private PhoneManager phoneManager;

    /**
     * The engine and its MyWebView are created here, so each client owns its own view rather than
     * being attached to an existing one.
     */
    public PlatformWebViewClient(Context context, CordovaPreferences preferences) {
        super(new SystemWebViewEngine(new MyWebView(context), preferences));
        this.context = context;
        // Injection must happen before any request arrives, because both WebView callbacks
        // dereference the injected managers.
        InjectingRef.getApplicationInstance(context).inject(this);
        ((SystemWebView) viewEngine.getView()).setWebViewClient(this);
    }
    /**
     * Keys include the leading dot because getMimeType looks up the substring starting at the last
     * dot; an extension not listed gives a null MIME type.
     */
    private static final Map<String,String> mimeTypes = new HashMap<String, String>();
    static {
        mimeTypes.put(".js", "text/javascript");
        mimeTypes.put(".css", "text/css");
        mimeTypes.put(".html", "text/html");
        mimeTypes.put(".png", "image/png");
        mimeTypes.put(".jpg", "image/jpg");
        mimeTypes.put(".json", "application/json");
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Funnels the request-based callback into the string-based one so both paths share the
        // same routing.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    @SuppressWarnings("deprecation")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (url.startsWith("unsafe:"))
            return shouldInterceptRequest(view, url.substring(7));

        int query = url.indexOf('?');
        final String baseUrl = query != -1 ? url.substring(0, query) : url;
        int fragment = baseUrl.indexOf('#');
        final String baseUrl2 = (fragment != -1) ? baseUrl.substring(0, fragment) : baseUrl;
        final String mime = getMimeType(baseUrl2);
        // Only text types get a UTF-8 charset; images, JSON and unknown types pass a null
        // encoding.
        final String encoding = mime != null && mime.startsWith("text/") ? "UTF-8" : null;
        BaseApplication.i("web: " + url);

        // Well-known URLs fall through to the default client when the store has no bytes for them.
        if (WellknownManager.isWellknownZipUrl(baseUrl2) || WellknownManager.isWellknownHttpUrl(baseUrl2)) {
            final byte[] bytes = wellknownManager.getStream(baseUrl2);
            if (bytes != null)
                return makeCorsResponse(mime, encoding, new ByteArrayInputStream(bytes));
        } else if (baseUrl2.startsWith("zip://")) {
            // Unlike the other branches, a zip URL always gets an intercepted response, whatever
            // openResource returns, and never reaches the default client.
            final InputStream stream = zipCacheManager.openResource(baseUrl2);
            return makeCorsResponse(mime, encoding, stream);
        } else {
            // Any other URL is served from the prefetch cache only on a hit; a miss goes to the
            // default handling below.
            final InputStream inputStream = prefetchManager.getIfCached(baseUrl2);
            if (inputStream != null) {
                return makeCorsResponse(mime, encoding, inputStream);
            }
        }

        return super.shouldInterceptRequest(view, url);
    }

    private WebResourceResponse makeCorsResponse(String mime, String encoding, InputStream stream) {
        final WebResourceResponse next = new WebResourceResponse(mime, encoding, stream);
        final Map<String, String> headers = new HashMap<String, String>();
        // The wildcard origin lets pages loaded from other origins read these cached or zipped
        // resources from scripts.
        headers.put("access-control-allow-origin", "*");
        next.setResponseHeaders(headers);
        return next;
    }

    private String getMimeType(String url) {
        String mime = null;
        int extension = url.lastIndexOf('.');
        if (extension != -1) {
            mime = mimeTypes.get(url.substring(extension));
        }
        return mime;
    }

    // Stores the phone number passed in the "to" and "ph" query parameters
    private void storePhoneNumber(String url) {
        Uri uri = Uri.parse(url);
        String toParameter = uri.getQueryParameter("to");
        String phoneDigits = uri.getQueryParameter("ph");
        BaseApplication.i("phone number from query string:"+toParameter);
        PhoneManager phoneManager = InjectingRef.getManager(context).get(PhoneManager.class);
        // A blank "to" value is passed as is, while a non-blank one is trimmed first.
        phoneManager.setPhoneNumberFromUrl(TextUtils.isEmpty(toParameter)?toParameter:toParameter.trim(), phoneDigits);
    }

    private String getProfileFromUrl(String url) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter("profile");
    }

    private void storeCallIdAndServiceName(String url) {
        try {
            Uri uri = Uri.parse(url);
            String callServiceName = uri.getQueryParameter("callServiceName");
            String callId = uri.getQueryParameter("callId");
            BaseApplication.i("storeCallIdAndCallServiceNameFromUrl: "+callServiceName + " "+callId);
            // Both values must be present; if either is missing nothing is written, so earlier
            // stored values stay unchanged.
            if (TextUtils.isEmpty(callServiceName) || TextUtils.isEmpty(callId)) {
                BaseApplication.i("storeCallIdAndCallServiceNameFromUrl: callId or name is empty; break");
                return;
            }
            PreferencesHolder pref = new PreferencesHolder(context);
            pref.putString("callservice.callId", callId);
            pref.putString("callservice.name", callServiceName);
        } catch (Exception e) {
            BaseApplication.i("storeCallIdAndCallServiceNameFromUrl: " + e.getLocalizedMessage());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("unsafe:"))
            return shouldOverrideUrlLoading(view, url.substring(7));
        // Phone and call data are saved from the link even when it has no profile; only a
        // non-empty profile takes over the navigation and opens LoadProfileActivity.
        if (url.startsWith("https://apps.vendor.example")) {
            storePhoneNumber(url);
            storeCallIdAndServiceName(url);
            String profileName = getProfileFromUrl(url);
            if (!TextUtils.isEmpty(profileName)) {
                Intent intent = new Intent();
                intent.setClass(context, LoadProfileActivity.class);
                intent.putExtra("profile", profileName);
                // NEW_TASK is set because the stored context may not be an Activity; CLEAR_TOP
                // drops any activities above an existing LoadProfileActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return true;
            }
        }
        if(url.startsWith("tel:")) {
            String number = url.substring(4);
            try {
                // The raw text after "tel:" is stored before trimming, e.g. "tel:abc:123" stores
                // "abc:123" but dials "123".
                phoneManager.lastContinueNumber.set(number);
                int i = number.indexOf(':');
                if (i != -1)
                    number = number.substring(i + 1);
                // With the call permission the number is dialled at once; without it the dialer
                // opens prefilled instead.
                String action = PermissionUtils.checkPermissionGranted(context, Manifest.permission.CALL_PHONE) ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
                Intent intent = new Intent(action, Uri.parse("tel:" + URLEncoder.encode(number, "UTF-8")));
                context.startActivity(intent);
            } catch (UnsupportedEncodingException ignore) {}
            // The link counts as handled even when encoding fails and no call starts.
            return true;
        }
        
        // This check sits after tel: handling but before the external schemes, so local assets
        // always load inside the WebView.
        if (StreamUtils.isAssetCandidate(context, url))
            return false;
        
        if (url.startsWith("market:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
            return true;
        }
        if (url.startsWith("outapp:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.substring(7)));
            context.startActivity(intent);
            return true;
        }
        if (url.startsWith("mailto:") && "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            // On HUAWEI devices mailto links are sent as an explicit SEND_MULTIPLE intent
            final MailTo mailTo = MailTo.parse(url);
            BaseApplication.i("mailto="+mailTo);
            BaseApplication.i("url="+url);

            final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("text/html");
            if (!TextUtils.isEmpty(mailTo.getSubject()))
                intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
            if (!TextUtils.isEmpty(mailTo.getBody()))
                intent.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
            if (!TextUtils.isEmpty(mailTo.getTo()))
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo.getTo()});
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Request code 22 is used; if the view is not hosted by an Activity nothing is
            // launched, yet the link is still consumed.
            if (view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).startActivityForResult(intent, 22);
            } else {
                BaseApplication.e("mContext should be an instanceof Activity.");
            }
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    public static class MyWebView extends SystemWebView {
        public MyWebView(Context context) {
            super(context);
        }

        public MyWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setNetworkAvailable(boolean networkUp) {
            try {
                if (getContext() instanceof WebViewActivity) {
                    if (!((WebViewActivity)getContext()).isWebViewDestroyed())
                        super.setNetworkAvailable(networkUp);
                }
                else
                    super.setNetworkAvailable(networkUp);
            }
            catch (Throwable ignore) {
            }
        }
    }

    /**
     * Static, so every client and page shares one flag; a later profile page or any
     * stopShowProgress call affects timers started for earlier ones.
     */
    private static boolean showProgress = false;

    @Override
    public void onPageStarted(final WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);

        // Only profile pages of the two standard templates start the timer; other pages leave the
        // flag untouched.
        if(url.contains("standard.html?profile=") || url.contains("standard-modern.html?profile=")){
            showProgress = true;
            BaseApplication.i("showProgress set to true");
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        BaseApplication.i("check showProgress in handler");
                        // The bar appears only if the flag is still set three seconds after the
                        // page started, so stopShowProgress within that time suppresses it.
                        if (showProgress) {
                            BaseApplication.i("check showProgress, result - still true");
                            // Assumes the WebView sits two levels below a RelativeLayout
                            // containing progress1; any other layout throws and is only logged.
                            RelativeLayout layout = (RelativeLayout)webView.getParent().getParent();
                            ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.progress1);
                            progressBar.setVisibility(View.VISIBLE);
                            if (BuildConfig.RELOAD_PAGE_IF_NOT_LOADED)
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (webView != null && showProgress) {
                                            try {
                                                BaseApplication.i("reloading webview");
                                                webView.loadUrl(webView.getUrl());
                                            } catch (Throwable ignore) {
                                            }
                                        }
                                    }
                                }, 500);
                        }
                    }catch(Exception ex){
                        BaseApplication.i("exception in progressBar:"+ex.getMessage());
                    }
                }
            }, 3000);
        }
    }

    public static void stopShowProgress() {
        // Clears the shared flag so pending progress and reload timers do nothing when they fire.
        showProgress = false;
    }

    public SystemWebViewEngine getViewEngine() {
        return viewEngine;
    }
}
