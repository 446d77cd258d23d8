/*
 * Creates UnlockViewModel instances for Dagger: get() hands off to getViewModel(), which asks each
 * provider for a dependency and passes both to the static newInstance. Each method also advances
 * the static counters stateIndex and stateValue. All factory instances share these counters, and
 * the mod 128 steps keep them between 0 and 127.
 */
package br.com.cysanex.dalrolia.insurance.features.unlock.viewmodel;

import dalrolia.AnalyticsDispatcher;
import dalrolia.DirtyStateStore;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class UnlockViewModel_Factory implements Factory {
    private static int stateIndex = 1;
    private static int stateValue;
    private final Provider<AnalyticsDispatcher> analyticsProvider;
    private final Provider<DirtyStateStore> dirtyStateProvider;

    public UnlockViewModel_Factory(Provider<AnalyticsDispatcher> provider, Provider<DirtyStateStore> provider2) {
        this.analyticsProvider = provider;
        this.dirtyStateProvider = provider2;
    }

    @Override
    public Object get() {
        char c = 2 % 2;
        int i = stateValue;
        // The xor plus the shifted and-carry adds 73, so a stateValue of 0 gives 73.
        int i2 = ((i & ~73) | (~i & 73)) + ((i & 73) << 1);
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        UnlockViewModel unlockViewModel = getViewModel();
        int i4 = stateValue + 27;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        return unlockViewModel;
    }

    public UnlockViewModel getViewModel() {
        char c = 2 % 2;
        int i = stateValue;
        // Adds 97 to stateValue; from 0 this gives 97, which is odd and selects the second branch.
        int i2 = (i & 97) + (i | 97);
        stateIndex = i2 % 128;
        AnalyticsDispatcher analyticsDispatcher;
        if (i2 % 2 == 0) {
            analyticsDispatcher = this.analyticsProvider.get();
            int i3 = 89 / 0;
        } else {
            analyticsDispatcher = this.analyticsProvider.get();
        }
        // The analytics dependency is requested before the dirty state store.
        DirtyStateStore dirtyStateStore = this.dirtyStateProvider.get();
        int i4 = stateIndex;
        int i5 = i4 & 59;
        // Adds 59 to stateIndex, so 97 becomes 156 and stateValue becomes 28.
        int i6 = i5 + ((i4 ^ 59) | i5);
        stateValue = i6 % 128;
        int i7 = i6 % 2;
        UnlockViewModel unlockViewModel = newInstance(analyticsDispatcher, dirtyStateStore);
        if (i7 != 0) {
            int i8 = 59 / 0;
        }
        return unlockViewModel;
    }

    /**
     * Static, so callers can build the view model from dependencies they already hold without a
     * factory.
     */
    public static UnlockViewModel newInstance(AnalyticsDispatcher analyticsDispatcher, DirtyStateStore dirtyStateStore) {
        char c = 2 % 2;
        UnlockViewModel unlockViewModel = new UnlockViewModel(analyticsDispatcher, dirtyStateStore);
        int i = stateValue;
        int i2 = ((i | 62) << 1) - (i ^ 62);
        // ~x + 2x equals x - 1, so with the previous line this adds 61; a stateValue of 28 yields
        // 89.
        int i3 = ~i2 + (i2 << 1);
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return unlockViewModel;
    }
}
