/*
 * Supplies a HiringAnalyticsTracker to Dagger. get() calls createHiringAnalytics(), which takes an
 * AnalyticsTracker and an AppConfig from their providers and passes them to the static
 * provideHiringAnalytics(). There, HiringAnalyticsModule.INSTANCE builds the tracker and a null
 * result is rejected. Both static counters are read and written here, so the values a call sees
 * depend on the calls that came before it.
 */
package br.com.cysanex.dalrolia.insurance.di.module;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import dalrolia.HiringAnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiringAnalyticsModule_ProvideHiringAnalyticsFactory implements Factory {
    // Counters driving the obfuscated parity branches.
    private static int branchCounter;
    private static int branchState = 1;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<AppConfig> appConfigProvider;

    @Override
    public Object get() {
        HiringAnalyticsTracker createHiringAnalytics;
        int i = 2 % 2;
        int i2 = branchState;
        // i5 is branchState + 37. On the first call 1 + 37 = 38, which is even, so branchCounter
        // becomes 38 and the else path returns the tracker.
        int i3 = (i2 ^ 37 | i2 & 37) << 1;
        int i4 = -(~i2 & 37 | i2 & ~37);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            createHiringAnalytics = createHiringAnalytics();
            int i6 = 18 / 0;
        } else {
            createHiringAnalytics = createHiringAnalytics();
        }
        return createHiringAnalytics;
    }

    public HiringAnalyticsModule_ProvideHiringAnalyticsFactory(Provider<AnalyticsTracker> analyticsProvider2, Provider<AppConfig> appConfigProvider2) {
        this.analyticsProvider = analyticsProvider2;
        this.appConfigProvider = appConfigProvider2;
    }

    public HiringAnalyticsTracker createHiringAnalytics() {
        int i = 2 % 2;
        int i2 = branchCounter;
        int i3 = i2 & 97;
        // (a & 97) + (a | 97) equals a + 97. After a first get(), 38 + 97 = 135, which is odd, and
        // branchState becomes 135 % 128 = 7.
        int i4 = i3 + (i2 ^ 97 | i3);
        branchState = i4 % 128;
        if (i4 % 2 == 0) {
            AnalyticsTracker analytics = this.analyticsProvider.get();
            throw null;
        }
        HiringAnalyticsTracker provideHiringAnalytics = provideHiringAnalytics(this.analyticsProvider.get(), this.appConfigProvider.get());
        // -2 - ~x equals x - 1, so this is branchState + 75. With 7 it gives 82, which overwrites
        // the 98 (7 + 91) that provideHiringAnalytics() just stored in branchCounter.
        int i5 = -2 - ~(branchState + 76);
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
        return provideHiringAnalytics;
    }

    public static HiringAnalyticsTracker provideHiringAnalytics(AnalyticsTracker analyticsTracker, AppConfig appConfig) {
        HiringAnalyticsTracker provideHiringAnalytics;
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = (i2 ^ 91 | i2 & 91) << 1;
        int i4 = -(~i2 & 91 | i2 & ~91);
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            provideHiringAnalytics = Preconditions.checkNotNullFromProvides(HiringAnalyticsModule.INSTANCE.provideHiringAnalytics(analyticsTracker, appConfig));
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        provideHiringAnalytics = Preconditions.checkNotNullFromProvides(HiringAnalyticsModule.INSTANCE.provideHiringAnalytics(analyticsTracker, appConfig));
        return provideHiringAnalytics;
    }
}
