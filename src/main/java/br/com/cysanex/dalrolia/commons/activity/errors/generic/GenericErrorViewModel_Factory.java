/*
 * Dagger factory that builds a new GenericErrorViewModel on every get call, asking the injected
 * provider for its AnalyticsTracker each time.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.generic;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;

import dagger.internal.Factory;

public final class GenericErrorViewModel_Factory implements Factory {
    // Counters that only feed the parity checks in each method.
    private static int tokenIndex;
    private static int tokenState = 1;
    /**
     * Queried once per createViewModel call, so whether trackers are shared depends on how the
     * provider is bound.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    public GenericErrorViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * On a first call tokenIndex is 0, so s is 101, odd, and the view model from createViewModel
     * is returned.
     */
    @Override
    public Object get() {
        int nextString2 = (2 % 2);
        int s = tokenIndex + 101;
        tokenState = s % 128;
        if (s % 2 == 0) {
            createViewModel();
            throw null;
        }
        return createViewModel();
    }

    public GenericErrorViewModel createViewModel() {
        int nextString2 = (2 % 2);
        int a = tokenIndex + 93;
        tokenState = a % 128;
        AnalyticsTracker analyticsTracker;
        if (a % 2 == 0) {
            analyticsTracker = analyticsProvider.get();
            int trap = 13 / 0;
        } else {
            analyticsTracker = analyticsProvider.get();
        }
        // Continuing that first call, a is 93, so the else branch fetched the tracker; u6 is then
        // 93 plus 107, which is 200 and even, so the view model is returned.
        GenericErrorViewModel genericErrorViewModel = newInstance(analyticsTracker);
        int d = tokenState;
        int u6 = ((d ^ 107 | d & 107) << 1) - ~-(~d & 107 | d & ~107) - 1;
        tokenIndex = u6 % 128;
        if (u6 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return genericErrorViewModel;
    }

    /**
     * Needs no factory instance or provider; it only passes the given tracker to the constructor.
     */
    public static GenericErrorViewModel newInstance(AnalyticsTracker analyticsTracker) {
        int nextString5 = (2 % 2);
        GenericErrorViewModel genericErrorViewModel = new GenericErrorViewModel(analyticsTracker);
        int d = tokenState;
        int u1 = d ^ 91;
        int u2 = (d & 91) << 1;
        int validateComplexSignature2 = (u1 ^ u2) + ((u2 & u1) << 1);
        tokenIndex = validateComplexSignature2 % 128;
        if (validateComplexSignature2 % 2 != 0) {
            int trap = 42 / 0;
        }
        return genericErrorViewModel;
    }
}
