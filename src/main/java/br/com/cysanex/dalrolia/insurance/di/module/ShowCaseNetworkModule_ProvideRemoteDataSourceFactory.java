/*
 * Supplies an InsuranceDataSource to Dagger, built from an InsuranceApi and a RequestExecutor.
 * get() calls createRemoteDataSource(), which fetches both from their providers and passes them to
 * the static provideRemoteDataSource(). There, ShowCaseNetworkModule.INSTANCE builds the source
 * and Dagger's null check is applied. Each step rewrites the shared static counters, so the values
 * one step stores feed the next.
 */
package br.com.cysanex.dalrolia.insurance.di.module;

import dalrolia.InsuranceApi;
import dalrolia.InsuranceDataSource;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowCaseNetworkModule_ProvideRemoteDataSourceFactory implements Factory {
    // Counters driving the obfuscated parity branches.
    private static int branchState = 1;
    private static int branchCounter;
    private final Provider<InsuranceApi> showCaseApiProvider;
    private final Provider<RequestExecutor> requestMakerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter + 8;
        // ~x + 2x equals x - 1, so i3 is branchCounter + 7. Starting from 0 that is 7, which is
        // odd, so get() returns the created source.
        int i3 = ~i2 + (i2 << 1);
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            createRemoteDataSource();
            throw null;
        }
        return createRemoteDataSource();
    }

    public ShowCaseNetworkModule_ProvideRemoteDataSourceFactory(Provider<InsuranceApi> showCaseApiProvider2, Provider<RequestExecutor> requestMakerProvider2) {
        this.showCaseApiProvider = showCaseApiProvider2;
        this.requestMakerProvider = requestMakerProvider2;
    }

    public InsuranceDataSource createRemoteDataSource() {
        InsuranceDataSource provideRemoteDataSource;
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = i2 & 99;
        int i4 = i2 ^ 99 | i3;
        // This sums to branchState + 99. With the 7 stored by get() it gives 106, which is even,
        // so branchCounter is 106 and the normal path runs.
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            InsuranceApi insuranceApi = this.showCaseApiProvider.get();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        InsuranceApi insuranceApi = this.showCaseApiProvider.get();
        RequestExecutor requestExecutor = this.requestMakerProvider.get();
        // 106 + 117 = 223, stored as 223 % 128 = 95.
        int i6 = branchCounter + 117;
        branchState = i6 % 128;
        int i7 = i6 % 2;
        provideRemoteDataSource = provideRemoteDataSource(insuranceApi, requestExecutor);
        // provideRemoteDataSource() has meanwhile set branchCounter to (95 + 113) % 128 = 80. So
        // this is 127, which is odd, and the source is returned.
        int i8 = branchCounter + 47;
        branchState = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
        return provideRemoteDataSource;
    }

    public static InsuranceDataSource provideRemoteDataSource(InsuranceApi insuranceApi, RequestExecutor requestExecutor) {
        InsuranceDataSource checkNotNullFromProvides;
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = i2 & 113;
        int i4 = ((i2 | 113) & ~i3) + (i3 << 1);
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        InsuranceDataSource remoteDataSource = ShowCaseNetworkModule.INSTANCE.provideRemoteDataSource(insuranceApi, requestExecutor);
        if (i5 != 0) {
            checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(remoteDataSource);
            int i6 = 9 / 0;
        } else {
            checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(remoteDataSource);
        }
        return checkNotNullFromProvides;
    }
}
