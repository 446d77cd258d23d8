/*
 * Dagger factory that builds ConfirmAddressViewModel from four providers. get() returns
 * createInstance(). createInstance() pulls one value from each provider in a fixed order
 * (analytics tracker, save use case, user info, registration data) and passes them to the static
 * newInstance(), which just calls the constructor. Only providers are stored, so each get() asks
 * every provider again, and whether that yields fresh objects depends on how each provider is
 * scoped.
 */
package br.com.cysanex.dalrolia.profile.features.address.confirmaddress.viewmodel;

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.SaveCardRegistrationDataUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RegistrationDataHolder;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ConfirmAddressViewModel_Factory implements Factory {
    // State values for the parity checks spread through the methods
    private static int seed = 1;
    private static int counter;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<SaveCardRegistrationDataUseCase> saveCardRegistrationDataUseCaseProvider;
    /**
     * Supplies the UserInfoHolder that becomes the third constructor argument.
     */
    private final Provider<UserInfoHolder> userInfoProvider;

    /**
     * Despite its name, this provider yields a RegistrationDataHolder, which is passed as the
     * fourth constructor argument.
     */
    private final Provider<RegistrationDataHolder> profileInfoProvider;

    /**
     * Only keeps the provider references without calling get() on them, so no dependency is
     * created until a view model is requested.
     */
    public ConfirmAddressViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider, Provider<SaveCardRegistrationDataUseCase> saveCardRegistrationDataUseCaseProvider, Provider<UserInfoHolder> userInfoProvider, Provider<RegistrationDataHolder> profileInfoProvider) {
        this.analyticsProvider = analyticsProvider;
        this.saveCardRegistrationDataUseCaseProvider = saveCardRegistrationDataUseCaseProvider;
        this.userInfoProvider = userInfoProvider;
        this.profileInfoProvider = profileInfoProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = -2 - ~(counter + 114);
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            createInstance();
            ((Object) null).hashCode();
            throw null;
        }
        ConfirmAddressViewModel confirmAddressViewModel = createInstance();
        int i2 = seed;
        int i3 = (i2 & 0xf) - ~(i2 | 0xf) - 1;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 53 / 0;
        }
        return confirmAddressViewModel;
    }

    /**
     * Resolves dependencies in constructor-argument order. The use case provider is copied to a
     * local before its get() call, and the registration data is fetched inline as the last
     * argument.
     */
    public ConfirmAddressViewModel createInstance() {
        int i = 2 % 2;
        int i1 = counter;
        int i2 = i1 & 3;
        int i3 = i2 - ~-(-(i1 ^ 3 | i2)) - 1;
        seed = i3 % 128;
        int i4 = i3 % 2;
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        Provider<SaveCardRegistrationDataUseCase> saveCardRegistrationDataUseCaseProvider = this.saveCardRegistrationDataUseCaseProvider;
        int i5 = counter + 37;
        seed = i5 % 128;
        int i6 = i5 % 2;
        SaveCardRegistrationDataUseCase saveCardRegistrationDataUseCase = saveCardRegistrationDataUseCaseProvider.get();
        // Held as Object and cast to UserInfoHolder at the call, which matches the provider's
        // declared type.
        Object userInfo = this.userInfoProvider.get();
        int i7 = seed + 51;
        counter = i7 % 128;
        if (i7 % 2 != 0) {
            newInstance(analyticsTracker, saveCardRegistrationDataUseCase, (UserInfoHolder) userInfo, this.profileInfoProvider.get());
            throw null;
        }
        return newInstance(analyticsTracker, saveCardRegistrationDataUseCase, (UserInfoHolder) userInfo, this.profileInfoProvider.get());
    }

    /**
     * Static entry that builds the view model from already-resolved dependencies, so callers
     * holding the four objects can skip the providers.
     */
    public static ConfirmAddressViewModel newInstance(AnalyticsTracker analyticsTracker, SaveCardRegistrationDataUseCase saveCardRegistrationDataUseCase, UserInfoHolder userInfoHolder, RegistrationDataHolder registrationDataHolder) {
        int i = 2 % 2;
        ConfirmAddressViewModel confirmAddressViewModel = new ConfirmAddressViewModel(analyticsTracker, saveCardRegistrationDataUseCase, userInfoHolder, registrationDataHolder);
        int i1 = seed;
        int i2 = ((i1 ^ 1 | i1 & 1) << 1) - (~i1 & 1 | i1 & ~1);
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return confirmAddressViewModel;
    }
}
