/*
 * Produces the log audit API object from a Retrofit instance, as a Dagger factory whose result is
 * typed only as Object. get() runs createLogAuditApi(), which takes Retrofit from its provider and
 * calls the static provideLogAuditApi with the stored SecurityModule. The module creates the API,
 * and Preconditions.checkNotNullFromProvides guards against a null result. It keeps two static
 * counters that each method updates modulo 128.
 */
package br.com.cysanex.dalrolia.security.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * The result is only an Object, which is also the type AuditHandler_Factory accepts through its
 * Provider<Object>, so any cast to a concrete API type happens outside this class.
 */
public final class SecurityModule_ProvideLogAuditApiFactory implements Factory<Object> {
    private static int readIndex = 1;
    private static int writeIndex;
    private final SecurityModule module;
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = readIndex;
        int i3 = i2 ^ 49;
        int i4 = (i2 & 49 | i3) << 1;
        int i5 = -i3;
        // i4 is 2 * (x | 49) and i5 is -(x ^ 49), so i6 is x + 49; from readIndex 1 that is 50,
        // which goes into writeIndex.
        int i6 = (i4 & i5) + (i4 | i5);
        writeIndex = i6 % 128;
        Object createLogAuditApi;
        if (i6 % 2 != 0) {
            createLogAuditApi = createLogAuditApi();
            int i7 = 74 / 0;
        } else {
            createLogAuditApi = createLogAuditApi();
        }
        int i8 = writeIndex;
        int i9 = (i8 & 90) + (i8 | 90) - 1;
        readIndex = i9 % 128;
        if (i9 % 2 == 0) {
            throw null;
        }
        return createLogAuditApi;
    }

    public SecurityModule_ProvideLogAuditApiFactory(SecurityModule securityModule, Provider<Retrofit> provider) {
        this.module = securityModule;
        this.retrofitProvider = provider;
    }

    public Object createLogAuditApi() {
        int i = 2 % 2;
        int i2 = writeIndex;
        // ((x | 91) << 1) - (x ^ 91) equals x + 91; after a first get() writeIndex is 50, so i3 is
        // 141 and readIndex becomes 13.
        int i3 = ((i2 | 91) << 1) - (i2 ^ 91);
        readIndex = i3 % 128;
        int i4 = i3 % 2;
        SecurityModule securityModule = this.module;
        // Retrofit is resolved on each call, before the module is asked to build the API from it.
        Retrofit retrofit = this.retrofitProvider.get();
        int i5 = readIndex + 68;
        int i6 = ~i5 + (i5 << 1);
        writeIndex = i6 % 128;
        if (i6 % 2 != 0) {
            provideLogAuditApi(securityModule, retrofit);
            ((Object) null).hashCode();
            throw null;
        }
        Object logAuditApi = provideLogAuditApi(securityModule, retrofit);
        int i7 = readIndex + 29;
        writeIndex = i7 % 128;
        int i8 = i7 % 2;
        return logAuditApi;
    }

    public static Object provideLogAuditApi(SecurityModule securityModule, Retrofit retrofit) {
        int i = 2 % 2;
        int i2 = readIndex;
        int i3 = i2 | 31;
        int i4 = (i3 << 1) - ~-(~(i2 & 31) & i3) - 1;
        writeIndex = i4 % 128;
        int i5 = i4 % 2;
        // The module turns Retrofit into the API object; a null result makes
        // checkNotNullFromProvides throw.
        Object checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(securityModule.provideLogAuditApi(retrofit));
        int i6 = readIndex;
        int i7 = -2 - ~((i6 & 22) + (i6 | 22));
        writeIndex = i7 % 128;
        int i8 = i7 % 2;
        return checkNotNullFromProvides;
    }
}
