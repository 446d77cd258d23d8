/*
 * Supplies the create-password API object to the dependency graph. get delegates to getApi, which
 * fetches a Retrofit from its provider and passes it with the module to the static
 * provideCreatePasswordApi. That method asks the module to build the API and passes the result
 * through Preconditions.checkNotNullFromProvides, which throws on null. Every method also
 * recomputes the static counters dispatchState and dispatchMark from each other modulo 128, so all
 * instances share them and they change on every call.
 */
package br.com.cysanex.dalrolia.authentication.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AuthenticationModule_ProvideCreatePasswordApiFactory implements Factory<Object> {
    /**
     * Class-wide counter starting at 1; get reads it first, and getApi and
     * provideCreatePasswordApi overwrite it.
     */
    private static int dispatchState = 1;

    private final AuthenticationModule module;
    private final Provider<Retrofit> retrofitProvider;
    private static int dispatchMark;

    public AuthenticationModule_ProvideCreatePasswordApiFactory(
            AuthenticationModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        int dispatchMark2 = 2 % 2;
        Object api;
        int m = dispatchState;
        int i = m & 35;
        int i2 = (m | 35) & ~i;
        int i3 = -(-(i << 1));
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        // The bit steps add 35: with dispatchState at 1, i is 1, i2 is 34, i3 is 2 and i4 is 36,
        // so dispatchMark becomes 36.
        dispatchMark = i4 % 128;
        int i5 = i4 % 2;
        api = getApi();
        int m2 = dispatchMark;
        int i6 = (m2 ^ 47) + ((m2 & 47) << 1);
        dispatchState = i6 % 128;
        int i7 = i6 % 2;
        return api;
    }

    public Object getApi() {
        int dispatchMark2 = 2 % 2;
        AuthenticationModule authenticationModule;
        Retrofit retrofit;
        int m = dispatchMark;
        int i = (m ^ 51 | m & 51) << 1;
        int i2 = -(~m & 51 | m & ~51);
        int i3 = (i & i2) + (i2 | i);
        dispatchState = i3 % 128;
        if (i3 % 2 == 0) {
            authenticationModule = module;
            // A Retrofit is requested on every call, because this factory keeps no cached API.
            retrofit = retrofitProvider.get();
            int yu = 85 / 0;
        } else {
            authenticationModule = module;
            retrofit = retrofitProvider.get();
        }
        int m2 = dispatchMark;
        int yu3 = (m2 & ~125 | ~m2 & 125) + ((m2 & 125) << 1);
        dispatchState = yu3 % 128;
        if (yu3 % 2 == 0) {
            provideCreatePasswordApi(authenticationModule, retrofit);
            throw null;
        }
        return provideCreatePasswordApi(authenticationModule, retrofit);
    }

    public static Object provideCreatePasswordApi(
            AuthenticationModule instance, Retrofit retrofit) {
        int dispatchMark2 = 2 % 2;
        Object createPasswordApi;
        int m = dispatchMark;
        int i = m + 113;
        dispatchState = i % 128;
        if (i % 2 == 0) {
            createPasswordApi = instance.provideCreatePasswordApi(retrofit);
            Preconditions.checkNotNullFromProvides(createPasswordApi);
            ((Object) null).hashCode();
            throw null;
        }
        createPasswordApi = instance.provideCreatePasswordApi(retrofit);
        return Preconditions.checkNotNullFromProvides(createPasswordApi);
    }
}
