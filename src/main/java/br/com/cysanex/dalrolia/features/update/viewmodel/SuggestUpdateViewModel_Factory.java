/*
 * Dagger factory that creates a SuggestUpdateViewModel from three dependencies. get() calls
 * createViewModel(), which fetches the analytics tracker, then the preferences storage, then the
 * remote config manager from their providers. It passes them to the static newInstance(), which
 * calls the constructor with them in that order. Every call builds a new view model and queries
 * each provider again.
 */
package br.com.cysanex.dalrolia.features.update.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.PreferencesStorage;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;

public final class SuggestUpdateViewModel_Factory implements Factory {
    private static int getState = 1;
    private static int createState;
    /**
     * Held for the factory's lifetime and queried on each creation. The three providers are
     * assigned only in the constructor.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<PreferencesStorage> customSharedPreferencesProvider;
    private final Provider<RemoteConfigManager> customRemoteConfigProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = getState;
        int i2 = (i1 ^ 0x7b) - ~-(-((i1 & 0x7b) << 1)) - 1;
        createState = i2 % 128;
        if (i2 % 2 != 0) {
            createViewModel();
            throw null;
        }
        SuggestUpdateViewModel model = createViewModel();
        int i3 = getState;
        int i4 = (i3 ^ 0x4f) + ((i3 & 0x4f) << 1);
        createState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return model;
    }

    /**
     * Arguments are stored as given, without null checks, so a null provider fails only when
     * createViewModel() first calls get() on it.
     */
    public SuggestUpdateViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider2, Provider<PreferencesStorage> customSharedPreferencesProvider2, Provider<RemoteConfigManager> customRemoteConfigProvider2) {
        this.analyticsProvider = analyticsProvider2;
        this.customSharedPreferencesProvider = customSharedPreferencesProvider2;
        this.customRemoteConfigProvider = customRemoteConfigProvider2;
    }

    /**
     * Providers are queried in the order analytics, preferences, then remote config. A provider
     * that throws stops creation before the later ones are asked.
     */
    public SuggestUpdateViewModel createViewModel() {
        int i = 2 % 2;
        int i1 = getState;
        int i2 = i1 & 0x5f;
        int i3 = i2 - ~-(-(i1 ^ 0x5f | i2)) - 1;
        createState = i3 % 128;
        if (i3 % 2 != 0) {
            AnalyticsTracker analytics = analyticsProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        AnalyticsTracker analytics = analyticsProvider.get();
        int i4 = getState + 93;
        createState = i4 % 128;
        int i5 = i4 % 2;
        PreferencesStorage customSharedPreferences = customSharedPreferencesProvider.get();
        int i6 = createState;
        int i7 = i6 & 0x45;
        int i8 = -(-(i6 ^ 0x45 | i7));
        int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
        getState = i9 % 128;
        if (i9 % 2 == 0) {
            RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
            throw null;
        }
        // The values must line up with newInstance's parameter order: analytics, preferences, then
        // remote config. Reordering them here without changing the constructor would misplace the
        // dependencies.
        SuggestUpdateViewModel model = newInstance(analytics, customSharedPreferences, customRemoteConfigProvider.get());
        int i10 = getState;
        int i11 = i10 & 0x39;
        int i12 = (i10 | 0x39) & ~i11;
        int i13 = -(-(i11 << 1));
        int i14 = ((i12 | i13) << 1) - (i12 ^ i13);
        createState = i14 % 128;
        if (i14 % 2 != 0) {
            int i15 = 48 / 0;
        }
        return model;
    }

    /**
     * Static constructor wrapper, usable when the caller already holds the three dependencies. It
     * does not check them for null.
     */
    public static SuggestUpdateViewModel newInstance(AnalyticsTracker analytics, PreferencesStorage customSharedPreferences, RemoteConfigManager customRemoteConfig) {
        int i = 2 % 2;
        SuggestUpdateViewModel model = new SuggestUpdateViewModel(analytics, customSharedPreferences, customRemoteConfig);
        int i1 = getState;
        int i2 = i1 & 0x1b;
        int i3 = -(-(i1 ^ 0x1b | i2));
        int i4 = (i2 & i3) + (i3 | i2);
        createState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 51 / 0;
        }
        return model;
    }
}
