/*
 * Supplies the login API object to the dependency graph. get calls getApi, which fetches a
 * Retrofit from its provider and passes it with the module to the static provideLoginApi. There
 * the module builds the API and Preconditions.checkNotNullFromProvides rejects null. Each method
 * also updates the shared static counters dispatchState and dispatchIndex modulo 128.
 */
package br.com.cysanex.dalrolia.authentication.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AuthenticationModule_ProvideLoginApiFactory implements Factory<Object> {
    private static int dispatchState;
    private final AuthenticationModule module;
    private final Provider<Retrofit> retrofitProvider;
    private static int dispatchIndex = 1;

    public AuthenticationModule_ProvideLoginApiFactory(
            AuthenticationModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        int dispatchIndex2 = 2 % 2;
        // -2 - ~x equals x - 1, so i is dispatchIndex plus 63; with the initial dispatchIndex of
        // 1, dispatchState becomes 64.
        int i = (-2 - ~(dispatchIndex + 64));
        dispatchState = i % 128;
        int i2 = i % 2;
        Object api = getApi();
        int i3 = dispatchState;
        int i4 = ((i3 | 61) << 1) - (i3 ^ 61);
        dispatchIndex = i4 % 128;
        int i5 = i4 % 2;
        return api;
    }

    public Object getApi() {
        int dispatchIndex2 = 2 % 2;
        int i = dispatchIndex;
        // (i & 103) + (i | 103) equals i plus 103, since shared bits are counted twice and the
        // rest once.
        int i2 = (i & 103) + (i | 103);
        dispatchState = i2 % 128;
        int i3 = i2 % 2;
        AuthenticationModule authenticationModule = module;
        Retrofit retrofit = retrofitProvider.get();
        int i4 = dispatchState + 43;
        dispatchIndex = i4 % 128;
        int i5 = i4 % 2;
        if (i5 == 0) {
            provideLoginApi(authenticationModule, retrofit);
            throw null;
        }
        return provideLoginApi(authenticationModule, retrofit);
    }

    public static Object provideLoginApi(AuthenticationModule instance, Retrofit retrofit) {
        int dispatchIndex2 = 2 % 2;
        int i = dispatchState;
        int i2 = (i & 81) + (i | 81);
        dispatchIndex = i2 % 128;
        int i3 = i2 % 2;
        // The module is called before the null check, so any exception from building the API
        // propagates unchanged.
        Object provideLoginApi = instance.provideLoginApi(retrofit);
        if (i3 == 0) {
            Preconditions.checkNotNullFromProvides(provideLoginApi);
            Object empty = null;
            empty.hashCode();
            return null;
        }
        return Preconditions.checkNotNullFromProvides(provideLoginApi);
    }
}
