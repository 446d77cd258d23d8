/*
 * Creates MyCreditCardsViewModel instances for Dagger. get() delegates to createViewModel(), which
 * asks the five providers in turn for a router, the credit cards use case, the secure phone check,
 * the dirty state store and the analytics tracker, then passes them to the static newInstance().
 * Every call builds a new view model from freshly requested dependencies. The static counters
 * flowSeed and flowState are shared across instances and rewritten between steps.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.domain.GetMyCreditCardsUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.DirtyStateStore;
import javax.inject.Provider;
import dalrolia.Router;

import dagger.internal.Factory;

public final class MyCreditCardsViewModel_Factory implements Factory {
    // Counters that drive the parity checks in the methods below.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * The providers are final fields set once in the constructor and may be invoked on every
     * createViewModel() call.
     */
    private final Provider<Router> routerProvider;

    private final Provider<GetMyCreditCardsUseCase> getMyCreditCardsUseCaseProvider;

    private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

    private final Provider<DirtyStateStore> dirtyStateProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = i1 & 0x69;
        int i3 = i1 ^ 0x69 | i2;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            createViewModel();
            throw null;
        }
        return createViewModel();
    }

    /**
     * Only stores the providers and calls none of them, so dependencies are first requested when a
     * view model is built.
     */
    public MyCreditCardsViewModel_Factory(Provider<Router> routerProvider,
                                          Provider<GetMyCreditCardsUseCase> getMyCreditCardsUseCaseProvider,
                                          Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
                                          Provider<DirtyStateStore> dirtyStateProvider,
                                          Provider<AnalyticsTracker> analyticsProvider) {
        this.routerProvider = routerProvider;
        this.getMyCreditCardsUseCaseProvider = getMyCreditCardsUseCaseProvider;
        this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
        this.dirtyStateProvider = dirtyStateProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Dependencies are requested in this order: router, use case, secure phone check, dirty state
     * store, then analytics. The analytics provider is called inline in the newInstance() argument
     * list, so it is the last dependency resolved.
     */
    public MyCreditCardsViewModel createViewModel() {
        int i = 2 % 2;
        int i1 = flowSeed;
        int i2 = (i1 ^ 0xd) + ((i1 & 0xd) << 1);
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            Router router = routerProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        Router router = routerProvider.get();
        GetMyCreditCardsUseCase getMyCreditCardsUseCase = getMyCreditCardsUseCaseProvider.get();
        IsSecurePhoneUseCase isSecurePhoneUseCase = isSecurePhoneUseCaseProvider.get();
        int i3 = flowSeed;
        int i4 = i3 & 0x11;
        int i5 = i3 ^ 0x11 | i4;
        int i6 = (i4 & i5) + (i5 | i4);
        flowState = i6 % 128;
        int i7 = i6 % 2;
        DirtyStateStore dirtyStateStore = dirtyStateProvider.get();
        int i8 = flowState;
        int i9 = (i8 & 0x5e) + (i8 | 0x5e) - 1;
        flowSeed = i9 % 128;
        if (i9 % 2 == 0) {
            newInstance(router, getMyCreditCardsUseCase, isSecurePhoneUseCase, dirtyStateStore, analyticsProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        MyCreditCardsViewModel newInstance = newInstance(router, getMyCreditCardsUseCase, isSecurePhoneUseCase, dirtyStateStore, analyticsProvider.get());
        int i10 = flowSeed;
        int i11 = i10 ^ 0x21;
        int i12 = (i10 & 0x21 | i11) << 1;
        int i13 = -i11;
        int i14 = ((i12 | i13) << 1) - (i12 ^ i13);
        flowState = i14 % 128;
        int i15 = i14 % 2;
        return newInstance;
    }

    /**
     * Static helper that takes dependencies that are already built. The argument order must match
     * the MyCreditCardsViewModel constructor, which receives them unchanged.
     */
    public static MyCreditCardsViewModel newInstance(Router router, GetMyCreditCardsUseCase getMyCreditCardsUseCase, IsSecurePhoneUseCase isSecurePhoneUseCase, DirtyStateStore dirtyStateStore, AnalyticsTracker analyticsTracker) {
        int i = 2 % 2;
        MyCreditCardsViewModel myCreditCardsViewModel = new MyCreditCardsViewModel(router, getMyCreditCardsUseCase, isSecurePhoneUseCase, dirtyStateStore, analyticsTracker);
        int i1 = flowState;
        int i2 = (i1 & ~0x47 | ~i1 & 0x47) + ((i1 & 0x47) << 1);
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 96 / 0;
        }
        return myCreditCardsViewModel;
    }
}
