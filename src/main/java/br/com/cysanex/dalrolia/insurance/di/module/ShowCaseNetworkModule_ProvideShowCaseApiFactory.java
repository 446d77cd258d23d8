/*
 * Supplies the InsuranceApi to Dagger by passing a Retrofit instance, fetched from its provider on
 * each call, to ShowCaseNetworkModule.INSTANCE through the static provideShowCaseApi(). That
 * method requires a non-null result. get() calls createShowCaseApi() and then updates the static
 * counters once more before returning.
 */
package br.com.cysanex.dalrolia.insurance.di.module;

import dalrolia.InsuranceApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ShowCaseNetworkModule_ProvideShowCaseApiFactory implements Factory {
    // Counters driving the obfuscated parity branches.
    private static int branchState = 1;
    private static int branchCounter;
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState;
        // -2 - ~x equals x - 1, and the inner sum is branchState + 28. So on the first call
        // branchCounter becomes 1 + 27 = 28.
        int i3 = -2 - ~((i2 ^ 28) + ((i2 & 28) << 1));
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        InsuranceApi createShowCaseApi = createShowCaseApi();
        int i5 = branchCounter;
        // 86 + 95 = 181, stored as 53. The value is odd, so get() returns the api.
        int i6 = (i5 ^ 95) + ((i5 & 95) << 1);
        branchState = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return createShowCaseApi;
    }

    public ShowCaseNetworkModule_ProvideShowCaseApiFactory(Provider<Retrofit> retrofitProvider2) {
        this.retrofitProvider = retrofitProvider2;
    }

    public InsuranceApi createShowCaseApi() {
        InsuranceApi provideShowCaseApi;
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = (i2 ^ 85) + ((i2 & 85) << 1);
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        Retrofit retrofit = this.retrofitProvider.get();
        if (i4 != 0) {
            provideShowCaseApi = provideShowCaseApi(retrofit);
            int i5 = 64 / 0;
        } else {
            provideShowCaseApi = provideShowCaseApi(retrofit);
        }
        return provideShowCaseApi;
    }

    public static InsuranceApi provideShowCaseApi(Retrofit retrofit) {
        int i = 2 % 2;
        int i2 = branchCounter;
        int i3 = i2 & 53;
        int i4 = i2 | 53;
        // This equals branchCounter + 53. After createShowCaseApi() stored 86 (1 + 85), it gives
        // 139, kept as 11. i6 is 1, so the checked result is returned.
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        branchState = i5 % 128;
        int i6 = i5 % 2;
        InsuranceApi showCaseApi = ShowCaseNetworkModule.INSTANCE.provideShowCaseApi(retrofit);
        if (i6 == 0) {
            InsuranceApi checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(showCaseApi);
            throw null;
        }
        return Preconditions.checkNotNullFromProvides(showCaseApi);
    }
}
