/*
 * Supplies a DetailAnalyticsTracker to Dagger, built from an AnalyticsTracker and an AppConfig.
 * get() calls createDetailAnalytics(), which pulls both values from their providers on each call
 * and passes them to the static provideDetailAnalytics(). That method asks
 * DetailAnalyticsModule.INSTANCE for the tracker and checks that the result is not null. All three
 * methods read the static branchCounter and write branchState. Nothing in this class assigns
 * branchCounter, so it stays 0.
 */
package br.com.cysanex.dalrolia.insurance.di.module;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import dalrolia.DetailAnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailAnalyticsModule_ProvideDetailAnalyticsFactory implements Factory {
    // Counters driving the obfuscated parity branches.
    private static int branchCounter;
    private static int branchState = 1;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<AppConfig> appConfigProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b. With branchCounter 0 this gives 25, which is odd,
        // so get() returns createDetailAnalytics().
        int i3 = (i2 ^ 25) + ((i2 & 25) << 1);
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            createDetailAnalytics();
            throw null;
        }
        return createDetailAnalytics();
    }

    public DetailAnalyticsModule_ProvideDetailAnalyticsFactory(Provider<AnalyticsTracker> analyticsProvider2, Provider<AppConfig> appConfigProvider2) {
        this.analyticsProvider = analyticsProvider2;
        this.appConfigProvider = appConfigProvider2;
    }

    public DetailAnalyticsTracker createDetailAnalytics() {
        DetailAnalyticsTracker provideDetailAnalytics;
        int i = 2 % 2;
        int i2 = branchCounter;
        // This simplifies to branchCounter + 119, because twice (a | b) minus (a ^ b) is a + b. It
        // gives 119 while branchCounter is 0.
        int i3 = ((i2 ^ 119 | i2 & 119) << 1) - ~-(~i2 & 119 | i2 & ~119) - 1;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        AnalyticsTracker analytics = this.analyticsProvider.get();
        Provider<AppConfig> provider = this.appConfigProvider;
        int i5 = branchCounter;
        int i6 = i5 & 47;
        int i7 = -(-(i5 | 47));
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        branchState = i8 % 128;
        int i9 = i8 % 2;
        // The AppConfig provider is read here as the argument, after branchState was set to 0 + 47
        // = 47.
        provideDetailAnalytics = provideDetailAnalytics(analytics, provider.get());
        int i10 = branchCounter;
        int i11 = (i10 ^ 33 | i10 & 33) << 1;
        int i12 = -(~i10 & 33 | i10 & ~33);
        int i13 = (i11 & i12) + (i12 | i11);
        branchState = i13 % 128;
        int i14 = i13 % 2;
        return provideDetailAnalytics;
    }

    public static DetailAnalyticsTracker provideDetailAnalytics(AnalyticsTracker analyticsTracker, AppConfig appConfig) {
        DetailAnalyticsTracker provideDetailAnalytics;
        int i = 2 % 2;
        int i2 = branchCounter;
        // This equals branchCounter + 125, which is 125 while branchCounter is 0. The value is
        // odd, so control reaches the checked call after the if.
        int i3 = (i2 & ~125 | ~i2 & 125) + ((i2 & 125) << 1);
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            provideDetailAnalytics = Preconditions.checkNotNullFromProvides(DetailAnalyticsModule.INSTANCE.provideDetailAnalytics(analyticsTracker, appConfig));
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null tracker never reaches the caller.
        provideDetailAnalytics = Preconditions.checkNotNullFromProvides(DetailAnalyticsModule.INSTANCE.provideDetailAnalytics(analyticsTracker, appConfig));
        int i4 = branchCounter;
        int i5 = i4 & ~91 | ~i4 & 91;
        int i6 = (i4 & 91) << 1;
        int i7 = (i5 & i6) + (i6 | i5);
        branchState = i7 % 128;
        int i8 = i7 % 2;
        return provideDetailAnalytics;
    }
}
