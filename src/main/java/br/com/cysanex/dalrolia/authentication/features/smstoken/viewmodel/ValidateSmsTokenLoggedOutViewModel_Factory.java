/*
 * Hilt factory that builds a ValidateSmsTokenLoggedOutViewModel. get() calls createViewModel(),
 * which draws one value from each of the four providers in a fixed order: validate use case, get
 * use case, UserIdentityManager, then AnalyticsTracker. It passes them to newInstance(), which
 * constructs the view model, so each successful get() yields a new view model. The static counters
 * factoryStep and stepIndex are shared across instances and advanced modulo 128 on every call.
 */
package br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel;

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.GetSmsTokenLoggedOutUseCase;
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.ValidateSmsTokenLoggedOutUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.UserIdentityManager;

import dagger.internal.Factory;

public final class ValidateSmsTokenLoggedOutViewModel_Factory implements Factory {
    private static int factoryStep = 1;
    private static int stepIndex;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<UserIdentityManager> dynatraceProvider;
    private final Provider<GetSmsTokenLoggedOutUseCase> getSmsTokenLoggedOutUseCaseProvider;
    private final Provider<ValidateSmsTokenLoggedOutUseCase> validateSmsTokenLoggedOutUseCaseProvider;

    /**
     * Stores the providers without calling them, so dependencies are resolved on each get().
     * provider3, the UserIdentityManager source, is kept in dynatraceProvider.
     */
    public ValidateSmsTokenLoggedOutViewModel_Factory(Provider<ValidateSmsTokenLoggedOutUseCase> provider, Provider<GetSmsTokenLoggedOutUseCase> provider2, Provider<UserIdentityManager> provider3, Provider<AnalyticsTracker> provider4) {
        this.validateSmsTokenLoggedOutUseCaseProvider = provider;
        this.getSmsTokenLoggedOutUseCaseProvider = provider2;
        this.dynatraceProvider = provider3;
        this.analyticsProvider = provider4;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Starting from factoryStep 1, 1 + 119 = 120 gives stepIndex 120.
        int i1 = factoryStep + 119;
        stepIndex = i1 % 128;
        int i2 = i1 % 2;
        ValidateSmsTokenLoggedOutViewModel instance = createViewModel();
        int i3 = factoryStep;
        int i4 = i3 & 0x33;
        int i5 = (i3 | 0x33) & ~i4;
        int i6 = i4 << 1;
        // i5 is factoryStep XOR 51 and i6 the doubled AND, so i7 works out to factoryStep + 51.
        int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
        stepIndex = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 72 / 0;
        }
        return instance;
    }

    public ValidateSmsTokenLoggedOutViewModel createViewModel() {
        int i = 2 % 2;
        int i1 = factoryStep;
        int i2 = i1 & 1;
        // Since ~x equals -x - 1, this reduces to (i1 & 1) + (i1 | 1), which is factoryStep + 1.
        int i3 = i2 - ~-(-(i1 ^ 1 | i2)) - 1;
        stepIndex = i3 % 128;
        int i4 = i3 % 2;
        // Providers are queried in constructor-argument order, so a provider that throws stops
        // creation before later ones are called.
        ValidateSmsTokenLoggedOutUseCase validateSmsTokenLoggedOutUseCase = validateSmsTokenLoggedOutUseCaseProvider.get();
        Provider<GetSmsTokenLoggedOutUseCase> provider;
        if (i4 != 0) {
            provider = this.getSmsTokenLoggedOutUseCaseProvider;
            int i5 = 28 / 0;
        } else {
            provider = this.getSmsTokenLoggedOutUseCaseProvider;
        }
        GetSmsTokenLoggedOutUseCase getSmsTokenLoggedOutUseCase = provider.get();
        UserIdentityManager userIdentityManager = dynatraceProvider.get();
        int i5 = factoryStep;
        int i6 = i5 & 0x73;
        int i7 = ((i5 | 0x73) & ~i6) - ~(i6 << 1) - 1;
        stepIndex = i7 % 128;
        int i8 = i7 % 2;
        AnalyticsTracker analyticsTracker = analyticsProvider.get();
        int i9 = stepIndex + 31;
        factoryStep = i9 % 128;
        if (i9 % 2 == 0) {
            newInstance(validateSmsTokenLoggedOutUseCase, getSmsTokenLoggedOutUseCase, userIdentityManager, analyticsTracker);
            ((Object) null).hashCode();
            throw null;
        }
        ValidateSmsTokenLoggedOutViewModel instance = newInstance(validateSmsTokenLoggedOutUseCase, getSmsTokenLoggedOutUseCase, userIdentityManager, analyticsTracker);
        int i10 = stepIndex;
        int i11 = (i10 ^ 1 | i10 & 1) << 1;
        int i12 = -(~i10 & 1 | i10 & ~1);
        // i11 + i12 is 2(x | 1) - (x ^ 1), which equals stepIndex + 1.
        int i13 = (i11 & i12) + (i12 | i11);
        factoryStep = i13 % 128;
        int i14 = i13 % 2;
        return instance;
    }

    public static ValidateSmsTokenLoggedOutViewModel newInstance(ValidateSmsTokenLoggedOutUseCase validateSmsTokenLoggedOutUseCase, GetSmsTokenLoggedOutUseCase getSmsTokenLoggedOutUseCase, UserIdentityManager userIdentityManager, AnalyticsTracker analyticsTracker) {
        int i = 2 % 2;
        // Static, so it can build the view model without a factory instance; afterwards only
        // stepIndex + 17 is recorded.
        ValidateSmsTokenLoggedOutViewModel validateSmsTokenLoggedOutViewModel = new ValidateSmsTokenLoggedOutViewModel(validateSmsTokenLoggedOutUseCase, getSmsTokenLoggedOutUseCase, userIdentityManager, analyticsTracker);
        int i1 = stepIndex + 17;
        factoryStep = i1 % 128;
        int i2 = i1 % 2;
        return validateSmsTokenLoggedOutViewModel;
    }
}
