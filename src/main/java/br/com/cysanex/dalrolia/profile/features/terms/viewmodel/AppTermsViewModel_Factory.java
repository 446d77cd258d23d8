/*
 * Builds an AppTermsViewModel for Dagger. get() delegates to getViewModel(), which reads one value
 * from each of the four providers and passes them to the static newInstance(), which calls the
 * constructor. Nothing is cached, so every get() returns a new view model and calls each provider
 * again. Every instance of this factory and the static newInstance() share the two static guard
 * counters, and each method both reads and rewrites them.
 */
package br.com.cysanex.dalrolia.profile.features.terms.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class AppTermsViewModel_Factory implements Factory {
    // Opaque counters rewritten on every call; their parity picks the throwing branches.
    private static int lastGuard = 1;
    private static int nextGuard;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<RemoteConfigManager> customRemoteConfigProvider;
    private final Provider<UserInfoHolder> userInfoProvider;

    /**
     * The arguments come in the order analytics, remote config, user info, app config, which is
     * not the order the fields are declared in.
     */
    public AppTermsViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider2, Provider<RemoteConfigManager> customRemoteConfigProvider2, Provider<UserInfoHolder> userInfoProvider2, Provider<AppConfig> appConfigProvider2) {
        this.analyticsProvider = analyticsProvider2;
        this.customRemoteConfigProvider = customRemoteConfigProvider2;
        this.userInfoProvider = userInfoProvider2;
        this.appConfigProvider = appConfigProvider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastGuard;
        int i2 = i1 & 21;
        // This reduces to lastGuard + 21. On the first call it is 1 + 21 = 22, which is even, so
        // the branch is skipped.
        int i3 = i2 + ((i1 ^ 21) | i2);
        nextGuard = i3 % 128;
        if (i3 % 2 != 0) {
            getViewModel();
            throw null;
        }
        AppTermsViewModel newInstance = getViewModel();
        int i4 = lastGuard;
        // This reduces to lastGuard + 65. After the first build lastGuard is 61, so the result is
        // 126, which is even, and the view model is returned.
        int i5 = (((i4 | 65) << 1) - (~(-((~i4 & 65) | (i4 & -66))))) - 1;
        nextGuard = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return newInstance;
    }

    public AppTermsViewModel getViewModel() {
        int i = 2 % 2;
        int i1 = nextGuard;
        int i2 = i1 & 89;
        // This reduces to nextGuard + 89. After get() sets nextGuard to 22, the result is 111.
        int i3 = ((((i1 ^ 89) | i2) << 1) - (~(-((i1 | 89) & ~i2)))) - 1;
        lastGuard = i3 % 128;
        int i4 = i3 % 2;
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        if (i4 == 0) {
            int i5 = 39 / 0;
        }
        RemoteConfigManager remoteConfigManager = this.customRemoteConfigProvider.get();
        int i5 = nextGuard + 101;
        lastGuard = i5 % 128;
        int i6 = i5 % 2;
        UserInfoHolder userInfoHolder = this.userInfoProvider.get();
        AppConfig appConfig = this.appConfigProvider.get();
        int i7 = nextGuard + 39;
        lastGuard = i7 % 128;
        if (i7 % 2 == 0) {
            newInstance(analyticsTracker, remoteConfigManager, userInfoHolder, appConfig);
            throw null;
        }
        return newInstance(analyticsTracker, remoteConfigManager, userInfoHolder, appConfig);
    }

    public static AppTermsViewModel newInstance(AnalyticsTracker analyticsTracker, RemoteConfigManager remoteConfigManager, UserInfoHolder userInfoHolder, AppConfig appConfig) {
        int i = 2 % 2;
        // This method is static and does not use the providers, so code that already holds the
        // four values can build the view model directly. It passes the values to the constructor
        // in the same order it receives them.
        AppTermsViewModel appTermsViewModel = new AppTermsViewModel(analyticsTracker, remoteConfigManager, userInfoHolder, appConfig);
        int i1 = lastGuard;
        int i2 = i1 & 107;
        int i3 = (i1 | 107) & ~i2;
        int i4 = -(-(i2 << 1));
        // This reduces to lastGuard + 107. On the first build it is 61 + 107 = 168, which is
        // stored as 40.
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        nextGuard = i5 % 128;
        if (i5 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return appTermsViewModel;
    }
}
