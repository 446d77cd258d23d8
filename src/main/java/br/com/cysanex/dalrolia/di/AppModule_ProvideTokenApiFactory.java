/*
 * Supplies the token API object to the dependency graph. get calls buildTokenApi, which reads
 * Retrofit and passes it, with the AppModule, to the static provideTokenApi. There
 * AppModule.provideTokenApi creates the API and Preconditions.checkNotNullFromProvides rejects
 * null. Each step adds a constant to one of two static counters, stores the sum modulo 128 and
 * branches on its parity.
 */
package br.com.cysanex.dalrolia.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvideTokenApiFactory implements Factory<Object> {
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;
    // Branch state used by the opaque control-flow checks in this class.
    private static int flowState;
    private static int flowParity = 1;

    public AppModule_ProvideTokenApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = (i1 ^ 0x7d) + ((i1 & 0x7d) << 1);
        flowParity = i2 % 128;
        int i3 = i2 % 2;
        Object o = buildTokenApi();
        int i4 = flowState;
        int i5 = i4 ^ 0x4d;
        int i6 = (i4 & 0x4d | i5) << 1;
        int i7 = -i5;
        int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
        flowParity = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
        return o;
    }

    public Object buildTokenApi() {
        int i = 2 % 2;
        int i1 = flowState + 125;
        flowParity = i1 % 128;
        AppModule appModule;
        Retrofit retrofit;
        // Computes flowState + 125, which from the initial 0 is exactly 125 and odd, so the else
        // arm reads Retrofit.
        if (i1 % 2 == 0) {
            appModule = this.module;
            retrofit = retrofitProvider.get();
            int i2 = 85 / 0;
        } else {
            appModule = this.module;
            retrofit = retrofitProvider.get();
        }
        int i2 = flowState;
        int i3 = (i2 ^ 0x45) + ((i2 & 0x45) << 1);
        flowParity = i3 % 128;
        // flowState + 0x45 is 69 on a first call, which is odd, so only the final return calls
        // provideTokenApi.
        if (i3 % 2 == 0) {
            provideTokenApi(appModule, retrofit);
            throw null;
        }
        return provideTokenApi(appModule, retrofit);
    }

    public static Object provideTokenApi(AppModule appModule, Retrofit retrofit) {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = (i1 ^ 0x11 | i1 & 0x11) << 1;
        int i3 = -(~i1 & 0x11 | i1 & ~0x11);
        // Reduces to flowState + 0x11; on a first call flowState is 0, so flowParity becomes 17,
        // then 105 on the next update, which is odd, so the checked API is returned.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowParity = i4 % 128;
        int i5 = i4 % 2;
        Object checkNotNull = Preconditions.checkNotNullFromProvides(appModule.provideTokenApi(retrofit));
        int i6 = flowState + 105;
        flowParity = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return checkNotNull;
    }
}
