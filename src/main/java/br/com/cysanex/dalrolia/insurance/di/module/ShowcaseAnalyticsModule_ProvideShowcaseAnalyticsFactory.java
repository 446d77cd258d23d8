/*
 * Supplies an InsuranceShowcaseAnalytics to Dagger. get() calls createShowcaseAnalytics(), which
 * takes an AnalyticsTracker from its provider and passes it to the static
 * provideShowcaseAnalytics(). There, ShowcaseAnalyticsModule.INSTANCE builds the object and a null
 * result is rejected. Each step rewrites the static counters, and later steps read the values
 * earlier ones stored.
 */
package br.com.cysanex.dalrolia.insurance.di.module;

import dalrolia.AnalyticsTracker;
import dalrolia.InsuranceShowcaseAnalytics;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowcaseAnalyticsModule_ProvideShowcaseAnalyticsFactory implements Factory {
    // Counters driving the obfuscated parity branches.
    private static int branchState = 1;
    private static int branchCounter;
    private final Provider<AnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = i2 & 3;
        // This reduces to branchState + 3, since twice (a | b) minus (a ^ b) is a + b. On the
        // first call it is 4, which is even, so get() goes straight to the return.
        int i4 = ((i2 ^ 3 | i3) << 1) - ~-((i2 | 3) & ~i3) - 1;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            createShowcaseAnalytics();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createShowcaseAnalytics();
    }

    public ShowcaseAnalyticsModule_ProvideShowcaseAnalyticsFactory(Provider<AnalyticsTracker> analyticsProvider2) {
        this.analyticsProvider = analyticsProvider2;
    }

    public InsuranceShowcaseAnalytics createShowcaseAnalytics() {
        InsuranceShowcaseAnalytics provideShowcaseAnalytics;
        int i = 2 % 2;
        int i2 = branchCounter;
        // branchCounter + 93 gives 4 + 93 = 97, which is odd, so the else path runs.
        int i3 = (i2 ^ 93) + ((i2 & 93) << 1);
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            provideShowcaseAnalytics = provideShowcaseAnalytics(this.analyticsProvider.get());
            int i4 = 2 / 0;
        } else {
            provideShowcaseAnalytics = provideShowcaseAnalytics(this.analyticsProvider.get());
        }
        // This reads the 53 that provideShowcaseAnalytics() stored (4 + 49), not the 97 set above.
        // 53 + 9 = 62 is even, so the object is returned.
        int i5 = branchState;
        int i6 = i5 | 9;
        int i7 = (i6 << 1) - (~(i5 & 9) & i6);
        branchCounter = i7 % 128;
        if (i7 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return provideShowcaseAnalytics;
    }

    public static InsuranceShowcaseAnalytics provideShowcaseAnalytics(AnalyticsTracker analyticsTracker) {
        int i = 2 % 2;
        int i2 = branchCounter;
        int i3 = (i2 ^ 49 | i2 & 49) << 1;
        int i4 = -(~i2 & 49 | i2 & ~49);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        branchState = i5 % 128;
        int i6 = i5 % 2;
        InsuranceShowcaseAnalytics provideShowcaseAnalytics = ShowcaseAnalyticsModule.INSTANCE.provideShowcaseAnalytics(analyticsTracker);
        if (i6 == 0) {
            InsuranceShowcaseAnalytics insuranceShowcaseAnalytics = Preconditions.checkNotNullFromProvides(provideShowcaseAnalytics);
            throw null;
        }
        return Preconditions.checkNotNullFromProvides(provideShowcaseAnalytics);
    }
}
