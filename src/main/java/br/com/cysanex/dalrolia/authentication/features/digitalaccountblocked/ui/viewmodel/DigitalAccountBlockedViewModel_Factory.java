/*
 * Builds DigitalAccountBlockedViewModel instances for Dagger. get() calls createViewModel(), which
 * takes a LogoutUseCase and then a DigitalAccountStatusHolder from the two providers given to the
 * constructor and hands them to the static newInstance(). Each creation calls get() on both
 * providers once. The static counters are updated around these steps, and all factory instances
 * share them.
 */
package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui.viewmodel;

import br.com.cysanex.dalrolia.commons.features.logout.domain.LogoutUseCase;

import dalrolia.DigitalAccountStatusHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class DigitalAccountBlockedViewModel_Factory implements Factory {
    private static int state = 1;
    private static int shadowState;
    private final Provider<LogoutUseCase> logoutUseCaseProvider;
    private final Provider<DigitalAccountStatusHolder> digitalAccountStatusInfoProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = state + 89;
        shadowState = i1 % 128;
        int i2 = i1 % 2;
        DigitalAccountBlockedViewModel model = createViewModel();
        // -2 - ~x equals x - 1, so i3 is state + 9; after one creation from the initial counters,
        // state is 53 and i3 is 62.
        int i3 = -2 - ~(state + 10);
        shadowState = i3 % 128;
        int i4 = i3 % 2;
        return model;
    }

    public DigitalAccountBlockedViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
            Provider<DigitalAccountStatusHolder> digitalAccountStatusInfoProvider) {
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.digitalAccountStatusInfoProvider = digitalAccountStatusInfoProvider;
    }

    public DigitalAccountBlockedViewModel createViewModel() {
        int i = 2 % 2;
        int i1 = shadowState;
        int i2 = i1 & 0x15;
        int i3 = i1 | 0x15;
        // Sums shadowState and 0x15: from 90 this gives 111, which is stored as state.
        int i4 = (i2 & i3) + (i3 | i2);
        state = i4 % 128;
        int i5 = i4 % 2;
        // The logout use case is fetched before the status holder, so the provider calls happen in
        // that order.
        LogoutUseCase logoutUseCase = logoutUseCaseProvider.get();
        int i6 = shadowState + 110;
        int i7 = ~i6 + (i6 << 1);
        state = i7 % 128;
        if (i7 % 2 == 0) {
            DigitalAccountStatusHolder statusHolder = digitalAccountStatusInfoProvider.get();
            throw null;
        }
        DigitalAccountBlockedViewModel model = newInstance(logoutUseCase, digitalAccountStatusInfoProvider.get());
        int i8 = shadowState;
        int i9 = i8 & 0x5b;
        int i10 = (i8 | 0x5b) & ~i9;
        int i11 = -(-(i9 << 1));
        // i10 is the XOR and i11 twice the AND of shadowState and 0x5b, so i12 is their sum: 90 +
        // 91 = 181, stored as state 53.
        int i12 = ((i10 | i11) << 1) - (i10 ^ i11);
        state = i12 % 128;
        if (i12 % 2 == 0) {
            throw null;
        }
        return model;
    }

    public static DigitalAccountBlockedViewModel newInstance(LogoutUseCase logoutUseCase,
            DigitalAccountStatusHolder statusHolder) {
        int i = 2 % 2;
        // Being static, this lets a caller that already holds both dependencies build the view
        // model without a factory instance.
        DigitalAccountBlockedViewModel model = new DigitalAccountBlockedViewModel(logoutUseCase, statusHolder);
        int i1 = shadowState;
        int i2 = (i1 & 0x77) + (i1 | 0x77);
        state = i2 % 128;
        int i3 = i2 % 2;
        return model;
    }
}
