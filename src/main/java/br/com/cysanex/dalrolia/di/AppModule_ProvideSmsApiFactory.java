/*
 * Supplies the SMS API object to the dependency graph. get calls buildSmsApi, which reads the
 * Retrofit instance and passes it, with the AppModule, to the static provideSmsApi. There
 * AppModule.provideSmsApi creates the API and Preconditions.checkNotNullFromProvides rejects null.
 * Each step adds a constant to one of two static counters, keeps the sum modulo 128 and branches
 * on its parity.
 */
package br.com.cysanex.dalrolia.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Typed as Factory<Object>, so the API is handed out as a plain Object and callers must cast it
 * themselves.
 */
public final class AppModule_ProvideSmsApiFactory implements Factory<Object> {
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;
    // Branch state used by the opaque control-flow checks in this class.
    private static int flowState;
    private static int flowParity = 1;

    public AppModule_ProvideSmsApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowParity;
        int i2 = i1 & 0x65;
        // -(-x) is x, so the sum is flowParity + 0x65; from the initial 1 this is 102.
        int i3 = -(-(i1 ^ 0x65 | i2));
        int i4 = (i2 & i3) + (i3 | i2);
        flowState = i4 % 128;
        int i5 = i4 % 2;
        Object o = buildSmsApi();
        int i6 = flowParity;
        int i7 = (i6 | 0x21) << 1;
        int i8 = -(~i6 & 0x21 | i6 & ~0x21);
        int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
        flowState = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
        return o;
    }

    public Object buildSmsApi() {
        int i = 2 % 2;
        int i1 = flowParity;
        // Computes flowParity + 0x29, which is 42 from the initial value and even, so
        // provideSmsApi is called with the Retrofit instance.
        int i2 = (i1 & ~0x29 | ~i1 & 0x29) - ~-(-((i1 & 0x29) << 1)) - 1;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            Retrofit retrofit = retrofitProvider.get();
            throw null;
        }
        Object o = provideSmsApi(module, retrofitProvider.get());
        int i3 = flowState;
        int i4 = (i3 ^ 0x5b) + ((i3 & 0x5b) << 1);
        flowParity = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return o;
    }

    public static Object provideSmsApi(AppModule appModule, Retrofit retrofit) {
        int i = 2 % 2;
        int i1 = flowState + 25;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        Object smsApi = appModule.provideSmsApi(retrofit);
        if (i2 == 0) {
            Preconditions.checkNotNullFromProvides(smsApi);
            ((Object) null).hashCode();
            throw null;
        }
        Object checkNotNull = Preconditions.checkNotNullFromProvides(smsApi);
        int i3 = flowState;
        int i4 = i3 ^ 0x49;
        int i5 = (i3 & 0x49 | i4) << 1;
        int i6 = -i4;
        // i5 + i6 equals flowState + 0x49; with flowState 42 on a first call, flowParity becomes
        // 115.
        int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
        flowParity = i7 % 128;
        int i8 = i7 % 2;
        return checkNotNull;
    }
}
