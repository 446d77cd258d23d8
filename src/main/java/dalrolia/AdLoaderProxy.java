package dalrolia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.internal.api.AdViewApi;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.facebook.ads.internal.api.InterstitialAdApi;
import com.facebook.ads.internal.api.NativeAdBaseApi;
import com.facebook.ads.internal.api.RewardedVideoAdApi;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AdLoaderProxy {

    AdLoaderProxy() {
    }

    /**
     * The five lists and two maps are captured by the handler, so each returned loader has its own
     * Ad and delegation tables, while the listener table is a static shared by all loaders. The
     * lists are only filled by the recording calls below, which all run before the handler exists.
     */
    public static DynamicLoader createRecordingLoader() {
        final List<Method> loadAdWithConfigMethodList = new ArrayList<Method>();
        final List<Method> loadAdMethodList = new ArrayList<Method>();
        final List<Method> buildLoadAdConfigMethodList = new ArrayList<Method>();
        final List<Method> createAdMethodList = new ArrayList<Method>();
        final List<Method> withAdListenerMethodList = new ArrayList<Method>();

        // adMap keys an API proxy, or for native ads the second create argument, to its Ad;
        // delegationMap keys a config builder proxy to the API proxy that built it.
        final Map<Object, Ad> adMap = new HashMap<Object, Ad>();
        final Map<Object, Object> delegationMap = new HashMap<Object, Object>();

        MockRecorder recorder = new MockRecorder();

        DynamicLoader dynamicLoader = recorder.mock(DynamicLoader.class);

        // Recording call: the mock returns null and only the invoked Method is kept, so the null
        // arguments are never used.
        dynamicLoader.createInterstitialAd(null, null, null);
        createAdMethodList.add(recorder.getLastMethod());

        dynamicLoader.createRewardedVideoAd(null, null, null);
        createAdMethodList.add(recorder.getLastMethod());

        // The explicit casts pick this overload of createAdViewApi; the next call records the
        // other overload.
        dynamicLoader.createAdViewApi((Context) null, (String) null, (AdSize) null, (AdViewParentApi) null, (AdView) null);
        createAdMethodList.add(recorder.getLastMethod());

        // Any exception from this overload is swallowed so the remaining recordings still run.
        try {
            dynamicLoader.createAdViewApi((Context) null, (String) null, (String) null, (AdViewParentApi) null, (AdView) null);
        } catch (Exception x) {
            // Do nothing
        }
        createAdMethodList.add(recorder.getLastMethod());

        dynamicLoader.createNativeAdApi(null, null);
        Method createNativeAdApiMethod = recorder.getLastMethod();

        dynamicLoader.createNativeBannerAdApi(null, null);
        Method nativeBannerAdInitMethod = recorder.getLastMethod();

        // Each API interface gets its own entries because sameMethod also compares the declaring
        // class, so loadAd on InterstitialAdApi does not match loadAd on AdViewApi.
        NativeAdBaseApi nativeAdApi = recorder.mock(NativeAdBaseApi.class);
        nativeAdApi.loadAd();
        loadAdMethodList.add(recorder.getLastMethod());
        nativeAdApi.loadAd((NativeAdBase.NativeLoadAdConfig) null);
        loadAdWithConfigMethodList.add(recorder.getLastMethod());
        nativeAdApi.buildLoadAdConfig(null);
        buildLoadAdConfigMethodList.add(recorder.getLastMethod());

        InterstitialAdApi interstitialAdApi = recorder.mock(InterstitialAdApi.class);
        interstitialAdApi.loadAd();
        loadAdMethodList.add(recorder.getLastMethod());
        interstitialAdApi.loadAd((InterstitialAd.InterstitialLoadAdConfig) null);
        loadAdWithConfigMethodList.add(recorder.getLastMethod());
        interstitialAdApi.buildLoadAdConfig();
        buildLoadAdConfigMethodList.add(recorder.getLastMethod());

        RewardedVideoAdApi rewardedVideoAdApi = recorder.mock(RewardedVideoAdApi.class);
        rewardedVideoAdApi.loadAd();
        loadAdMethodList.add(recorder.getLastMethod());
        rewardedVideoAdApi.loadAd(null);
        loadAdWithConfigMethodList.add(recorder.getLastMethod());
        rewardedVideoAdApi.buildLoadAdConfig();
        buildLoadAdConfigMethodList.add(recorder.getLastMethod());

        AdViewApi adViewApi = recorder.mock(AdViewApi.class);
        adViewApi.loadAd();
        loadAdMethodList.add(recorder.getLastMethod());
        adViewApi.loadAd(null);
        loadAdWithConfigMethodList.add(recorder.getLastMethod());
        adViewApi.buildLoadAdConfig();
        buildLoadAdConfigMethodList.add(recorder.getLastMethod());

        AdView.AdViewLoadConfigBuilder adViewLoadConfigBuilder = recorder.mock(AdView.AdViewLoadConfigBuilder.class);
        adViewLoadConfigBuilder.withAdListener((AdListener) null);
        withAdListenerMethodList.add(recorder.getLastMethod());

        NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder = recorder.mock(NativeAdBase.NativeAdLoadConfigBuilder.class);
        nativeAdLoadConfigBuilder.withAdListener(null);
        withAdListenerMethodList.add(recorder.getLastMethod());

        InterstitialAd.InterstitialAdLoadConfigBuilder interstitialAdLoadConfigBuilder = recorder.mock(InterstitialAd.InterstitialAdLoadConfigBuilder.class);
        interstitialAdLoadConfigBuilder.withAdListener(null);
        withAdListenerMethodList.add(recorder.getLastMethod());

        RewardedVideoAd.RewardedVideoAdLoadConfigBuilder rewardedVideoAdLoadConfigBuilder = recorder.mock(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder.class);
        rewardedVideoAdLoadConfigBuilder.withAdListener(null);
        withAdListenerMethodList.add(recorder.getLastMethod());

        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object o, Method method, Object[] objects) {
                // Void.TYPE counts as primitive, so void methods are handled in this branch. Only
                // loadAd with or without a config sends a notification, and the two overloads
                // differ in parameter types, so a call matches at most one list.
                if (method.getReturnType().isPrimitive()) {
                    if (method.getReturnType().equals(Void.TYPE)) {
                        for (Method m : loadAdMethodList) {
                            if (sameMethod(method, m)) {
                                if (notifyError(o, adMap)) {
                                    break;
                                }
                            }
                        }
                        for (Method m : loadAdWithConfigMethodList) {
                            if (sameMethod(method, m)) {
                                if (notifyError(o, adMap)) {
                                    break;
                                }
                            }
                        }
                        return null;
                    } else {
                        // A one-element array of the primitive type holds that type's default, so
                        // this returns a boxed 0, 0L, false and so on.
                        Class<?> targetClass = method.getReturnType();
                        Object value = Array.get(Array.newInstance(targetClass, 1), 0);
                        return value;
                    }
                }
                // String is a class, not an interface, so it cannot be proxied and gets the empty
                // string instead.
                if (method.getReturnType().equals(String.class)) {
                    return "";
                }
                Object returnValue;
                // A proxy class implements only the interface it was created with, so this tests
                // whether the method returns that same type. Chained builder calls such as
                // withAdListener then return the same proxy, which keeps the delegationMap key
                // stable. Any other return type gets a fresh proxy that shares this handler.
                if (method.getReturnType().equals(o.getClass().getInterfaces()[0])) {
                    returnValue = o;
                } else {
                    returnValue = Proxy.newProxyInstance(AdLoaderProxy.class.getClassLoader(),
                            new Class[]{method.getReturnType()}, this);
                }

                // Listener assignment
                for (Method m : withAdListenerMethodList) {
                    if (sameMethod(method, m)) {
                        // The listener is stored under the API proxy that built this builder,
                        // found through delegationMap; a builder with no entry there stores it
                        // under a null key.
                        adListenerMap.put(delegationMap.get(o), (AdListener) objects[0]);
                        break;
                    }
                }

                // Delegation
                for (Method m : buildLoadAdConfigMethodList) {
                    // Links the returned builder back to the API proxy that built it, so
                    // withAdListener can find that API later.
                    if (sameMethod(method, m)) {
                        // we want to relate the two proxies
                        delegationMap.put(returnValue, o);
                    }
                }

                // Every Ad argument is put under the returned API proxy, so if several are passed
                // the last one is kept.
                for (Method m : createAdMethodList) {
                    if (sameMethod(method, m)) {
                        for (Object object : objects) {
                            if (object instanceof Ad) {
                                adMap.put(returnValue, (Ad) object);
                            }
                        }
                    }
                }

                // Native APIs are keyed by the second argument rather than the returned proxy; a
                // first argument that is not an Ad throws ClassCastException.
                if (sameMethod(method, createNativeAdApiMethod)) {
                    adMap.put(objects[1], (Ad) objects[0]);
                }

                if (sameMethod(method, nativeBannerAdInitMethod)) {
                    adMap.put(objects[1], (Ad) objects[0]);
                }

                return returnValue;
            }
        };

        return (DynamicLoader) Proxy.newProxyInstance(AdLoaderProxy.class.getClassLoader(),
                new Class[]{DynamicLoader.class}, handler);
    }

    /**
     * Returns true only when a listener is registered for o, which ends the caller's search. The
     * error is posted to the main looper with a 500 ms delay, so onError runs on the main thread;
     * ad is null when no create call mapped o.
     */
    private static boolean notifyError(Object o, Map<Object, Ad> adMap) {
        if (o == null) {
            return false;
        }

        final AdListener listener = adListenerMap.get(o);
        final Ad ad = adMap.get(o);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ad, new AdError(-1, "Can't load Audience Network Dex. Please, " +
                            "check that audience_network.dex is inside of assets folder."));
                }
            }, 500);

            return true;
        }

        return false;
    }

    /**
     * Keys are held weakly, so an entry disappears once its API proxy is no longer referenced
     * elsewhere.
     */
    private static final WeakHashMap<Object, AdListener> adListenerMap = new WeakHashMap<>();

    /**
     * Compares the declaring class, name and parameter types; null on either side gives false.
     */
    private static boolean sameMethod(Method m1, Method m2) {
        return m1 != null
                && m2 != null
                && m1.getDeclaringClass().equals(m2.getDeclaringClass())
                && m1.getName().equals(m2.getName())
                && sameParameterTypes(m1, m2);
    }


    private static boolean sameParameterTypes(Method m1, Method m2) {
        return Arrays.equals(m1.getParameterTypes(), m2.getParameterTypes());
    }

    /**
     * Holds only the most recent call made on any proxy it created, so each recording call must be
     * followed by getLastMethod before the next call.
     */
    static class MockRecorder {
        private Method lastMethod;

        private MockRecorder() {
        }

        public <T> T mock(Class<T> cls) {
            return cls.cast(Proxy.newProxyInstance(
                    AdLoaderProxy.class.getClassLoader(),
                    new Class<?>[]{cls},
                    recordingHandler));
        }

        private final InvocationHandler recordingHandler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // toString is skipped so that a toString call on the proxy cannot overwrite the
                // recorded method.
                if (!"toString".equals(method.getName())) {
                    lastMethod = method;
                }
                return null;
            }
        };

        Method getLastMethod() {
            return lastMethod;
        }
    }
}
