/*
 * Dagger factory that builds a ForceUpdateViewModel. get() delegates to createViewModel(), which
 * pulls the analytics tracker from its provider and passes it to the static newInstance(), where
 * the constructor is invoked. Each call constructs a fresh view model, and the tracker is
 * requested from the provider every time.
 */
package br.com.cysanex.dalrolia.features.update.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ForceUpdateViewModel_Factory implements Factory {
    private static int createState = 1;
    private static int getState;
    /**
     * Supplied once through the constructor and read on every creation. Whether successive
     * trackers are the same object depends on how that binding is scoped.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = getState + 67;
        createState = i1 % 128;
        int i2 = i1 % 2;
        ForceUpdateViewModel model = createViewModel();
        int i3 = getState + 63;
        createState = i3 % 128;
        int i4 = i3 % 2;
        return model;
    }

    public ForceUpdateViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Typed entry point behind get(). It resolves the dependency at call time instead of caching
     * it in this factory.
     */
    public ForceUpdateViewModel createViewModel() {
        int i = 2 % 2;
        int i1 = getState;
        int i2 = (i1 & 0x55) + (i1 | 0x55);
        createState = i2 % 128;
        if (i2 % 2 == 0) {
            AnalyticsTracker analytics = analyticsProvider.get();
            throw null;
        }
        ForceUpdateViewModel model = newInstance(analyticsProvider.get());
        int i3 = getState;
        int i4 = (i3 & 0x1f) + (i3 | 0x1f);
        createState = i4 % 128;
        int i5 = i4 % 2;
        return model;
    }

    /**
     * Static so that callers holding a tracker can build the view model without a factory. It
     * performs no null check on the argument.
     */
    public static ForceUpdateViewModel newInstance(AnalyticsTracker analytics) {
        int i = 2 % 2;
        ForceUpdateViewModel model = new ForceUpdateViewModel(analytics);
        int i1 = createState;
        int i2 = i1 ^ 0x41;
        int i3 = (i1 & 0x41 | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 & i4) + (i3 | i4);
        getState = i5 % 128;
        int i6 = i5 % 2;
        return model;
    }
}
