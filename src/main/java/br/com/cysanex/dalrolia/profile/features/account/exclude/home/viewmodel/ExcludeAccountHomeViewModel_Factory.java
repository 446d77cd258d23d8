/*
 * Dagger factory that builds ExcludeAccountHomeViewModel from an AnalyticsTracker provider and a
 * RemoteConfigManager provider. get delegates to createViewModel, which pulls one instance from
 * each provider and hands both to the static newInstance. The static counters are shared by all
 * three methods and by every factory instance; each step adds a constant to them and may throw
 * depending on the parity of the result. Starting from the initial values, one get call runs
 * through without throwing.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.viewmodel;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;

public final class ExcludeAccountHomeViewModel_Factory implements Factory {
    // Counters mixed by the opaque arithmetic; an unexpected parity ends in a deliberate throw.
    private static int stateBits = 1;
    private static int stateIndex;
    /**
     * Providers are asked again on every createViewModel call, so each view model receives
     * whatever instance the provider returns at that moment.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<RemoteConfigManager> customRemoteConfigProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int current = stateIndex;
        int common = current & 0x1f;
        int next = ((current | 0x1f) & ~common) + (common << 1);
        stateBits = next % 128;
        int parity = next % 2;
        // On the first call, stateIndex 0 plus 0x1f sets stateBits to 31 before the build.
        ExcludeAccountHomeViewModel model = createViewModel();
        int bits = stateBits;
        // afterNext is stateBits + 0x2f; on the first call newInstance has left stateBits at 35,
        // which gives 82, even, so the model is returned.
        int afterNext = (bits & 0x30) + (bits | 0x30) - 1;
        stateIndex = afterNext % 128;
        if (afterNext % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return model;
    }

    public ExcludeAccountHomeViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigManager> customRemoteConfigProvider) {
        this.analyticsProvider = analyticsProvider;
        this.customRemoteConfigProvider = customRemoteConfigProvider;
    }

    public ExcludeAccountHomeViewModel createViewModel() {
        int i = 2 % 2;
        int bits = stateBits;
        int common = bits & 5;
        // next is stateBits + 5: 31 becomes 36.
        int next = ((bits | 5) & ~common) - ~(common << 1) - 1;
        stateIndex = next % 128;
        int parity = next % 2;
        AnalyticsTracker analytics = analyticsProvider.get();
        Provider<RemoteConfigManager> customRemoteConfigProvider = this.customRemoteConfigProvider;
        int configBits = stateBits;
        int exclusive = configBits ^ 7;
        // configNext is stateBits + 7: 31 becomes 38, which is even, so the else branch below is
        // taken.
        int configNext = ((configBits & 7 | exclusive) << 1) - ~-exclusive - 1;
        stateIndex = configNext % 128;
        int configParity = configNext % 2;
        RemoteConfigManager remoteConfig = customRemoteConfigProvider.get();
        ExcludeAccountHomeViewModel model;
        // With odd parity the model is built and then the integer division by zero raises
        // ArithmeticException before it is returned.
        if (configParity != 0) {
            model = newInstance(analytics, remoteConfig);
            int trap = 45 / 0;
        } else {
            model = newInstance(analytics, remoteConfig);
        }
        int afterBits = stateBits;
        int afterCommon = afterBits & 0x3b;
        // afterNext is stateBits + 0x3b: 35 becomes 94.
        int afterNext = afterCommon + (afterBits ^ 0x3b | afterCommon);
        stateIndex = afterNext % 128;
        int afterParity = afterNext % 2;
        return model;
    }

    public static ExcludeAccountHomeViewModel newInstance(AnalyticsTracker analytics, RemoteConfigManager remoteConfig) {
        int i = 2 % 2;
        ExcludeAccountHomeViewModel model = new ExcludeAccountHomeViewModel(analytics, remoteConfig);
        int current = stateIndex;
        int doubled = (current ^ 0x7d | current & 0x7d) << 1;
        int negated = -(~current & 0x7d | current & ~0x7d);
        // next is stateIndex + 0x7d: the first call's 38 gives 163, odd, so stateBits becomes 35
        // and the model is returned.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        stateBits = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return model;
    }
}
