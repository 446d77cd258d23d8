/*
 * Creates a ValidateAppPasswordViewModel for Dagger on every get(), with nothing cached.
 * getViewModel() reads the use-case, auth-info and analytics providers once each, in that order.
 * It hands the three values to the static newInstance(), which calls the constructor. Only get()
 * writes nextGuard, and the other methods set lastGuard from it, so the counters tie all three
 * calls together.
 */
package br.com.cysanex.dalrolia.profile.features.validateapppassword.viewmodel;

import br.com.cysanex.dalrolia.commons.features.apppassword.domain.ValidateAppPasswordUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.AuthInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ValidateAppPasswordViewModel_Factory implements Factory {
    // Opaque counters rewritten on every call; their parity picks the throwing branches.
    private static int lastGuard = 1;
    private static int nextGuard;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<AuthInfoHolder> authenticationInfoProvider;
    private final Provider<ValidateAppPasswordUseCase> validateAppPasswordUseCaseProvider;

    /**
     * The arguments come in the order use case, auth info, analytics, which matches the
     * constructor call in newInstance().
     */
    public ValidateAppPasswordViewModel_Factory(Provider<ValidateAppPasswordUseCase> validateAppPasswordUseCaseProvider2, Provider<AuthInfoHolder> authenticationInfoProvider2, Provider<AnalyticsTracker> analyticsProvider2) {
        this.validateAppPasswordUseCaseProvider = validateAppPasswordUseCaseProvider2;
        this.authenticationInfoProvider = authenticationInfoProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = nextGuard;
        // This reduces to nextGuard + 1. When calls come from one thread, each get() adds 43 + 15
        // = 58 to nextGuard mod 128, so it takes only even values (0, 58, 116, ...). This sum and
        // the sums in getViewModel() and newInstance() therefore stay odd, and none of the
        // zero-parity branches is taken.
        int i2 = (i1 & 2) + (i1 | 2) - 1;
        lastGuard = i2 % 128;
        if (i2 % 2 == 0) {
            getViewModel();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        ValidateAppPasswordViewModel newInstance = getViewModel();
        int i3 = lastGuard + 15;
        nextGuard = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }

    public ValidateAppPasswordViewModel getViewModel() {
        int i = 2 % 2;
        int i1 = nextGuard;
        // This reduces to nextGuard + 65. With nextGuard = 0 the result is 65.
        int i2 = ((((i1 ^ 65) | (i1 & 65)) << 1) - (~(-((~i1 & 65) | (i1 & -66))))) - 1;
        lastGuard = i2 % 128;
        if (i2 % 2 == 0) {
            this.validateAppPasswordUseCaseProvider.get();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        ValidateAppPasswordUseCase validateAppPasswordUseCase = this.validateAppPasswordUseCaseProvider.get();
        AuthInfoHolder authInfoHolder = this.authenticationInfoProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        int i3 = nextGuard;
        int i4 = i3 & 47;
        // This reduces to nextGuard + 47.
        int i5 = (i4 - (~((i3 ^ 47) | i4))) - 1;
        lastGuard = i5 % 128;
        if (i5 % 2 == 0) {
            newInstance(validateAppPasswordUseCase, authInfoHolder, analyticsTracker);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newInstance(validateAppPasswordUseCase, authInfoHolder, analyticsTracker);
    }

    public static ValidateAppPasswordViewModel newInstance(ValidateAppPasswordUseCase validateAppPasswordUseCase, AuthInfoHolder authInfoHolder, AnalyticsTracker analyticsTracker) {
        int i = 2 % 2;
        ValidateAppPasswordViewModel validateAppPasswordViewModel = new ValidateAppPasswordViewModel(validateAppPasswordUseCase, authInfoHolder, analyticsTracker);
        int i1 = nextGuard;
        // This reduces to nextGuard + 43. get() then adds 15, which gives the step of 58 per call.
        int i2 = ((i1 | 43) << 1) - (i1 ^ 43);
        lastGuard = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return validateAppPasswordViewModel;
    }
}
