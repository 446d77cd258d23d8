/*
 * Supplies an AnalyticsDispatcher to Dagger. get() calls createUnlockAnalytics(), which takes an
 * AnalyticsTracker from its provider and passes it to the static provideUnlockAnalytics(). There,
 * UnlockAnalyticsModule.INSTANCE builds the dispatcher and a null result is rejected.
 */
package br.com.cysanex.dalrolia.insurance.di.module;

import dalrolia.AnalyticsDispatcher;
import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnlockAnalyticsModule_ProvideUnlockAnalyticsFactory implements Factory {
    // Counters driving the obfuscated parity branches.
    private static int branchCounter;
    private static int branchState = 1;
    private final Provider<AnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = i2 | 9;
        // This equals branchState + 9, so the first call sets branchCounter to 10.
        int i4 = (i3 << 1) - (~(i2 & 9) & i3);
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        AnalyticsDispatcher createUnlockAnalytics = createUnlockAnalytics();
        int i6 = branchCounter;
        int i7 = i6 ^ 59;
        // This simplifies to branchCounter + 59, using the 10 stored at the start of get(), so
        // branchState ends at 69.
        int i8 = ((i6 & 59 | i7) << 1) - i7;
        branchState = i8 % 128;
        int i9 = i8 % 2;
        return createUnlockAnalytics;
    }

    public UnlockAnalyticsModule_ProvideUnlockAnalyticsFactory(Provider<AnalyticsTracker> analyticsProvider2) {
        this.analyticsProvider = analyticsProvider2;
    }

    public AnalyticsDispatcher createUnlockAnalytics() {
        AnalyticsDispatcher provideUnlockAnalytics;
        int i = 2 % 2;
        // -2 - ~x equals x - 1, giving branchCounter + 19 = 29. The value is odd, so the else path
        // builds the dispatcher.
        int i2 = -2 - ~(branchCounter + 20);
        branchState = i2 % 128;
        int i3 = i2 % 2;
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        if (i3 == 0) {
            provideUnlockAnalytics = provideUnlockAnalytics(analyticsTracker);
            int i4 = 94 / 0;
        } else {
            provideUnlockAnalytics = provideUnlockAnalytics(analyticsTracker);
        }
        return provideUnlockAnalytics;
    }

    public static AnalyticsDispatcher provideUnlockAnalytics(AnalyticsTracker analyticsTracker) {
        int i = 2 % 2;
        int i2 = branchCounter;
        // Twice (a | 56) minus (a ^ 56) is a + 56, and subtracting 1 gives branchCounter + 55 =
        // 65. The value is odd, so the checked value is returned directly.
        int i3 = ((i2 | 56) << 1) - (i2 ^ 56) - 1;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            AnalyticsDispatcher analyticsDispatcher = Preconditions.checkNotNullFromProvides(UnlockAnalyticsModule.INSTANCE.provideUnlockAnalytics(analyticsTracker));
            throw null;
        }
        return Preconditions.checkNotNullFromProvides(UnlockAnalyticsModule.INSTANCE.provideUnlockAnalytics(analyticsTracker));
    }
}
