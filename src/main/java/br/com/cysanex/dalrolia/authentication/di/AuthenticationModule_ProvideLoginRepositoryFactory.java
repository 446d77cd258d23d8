/*
 * Supplies a LoginRepository to the dependency graph. get calls getRepository, which fetches the
 * login API object, a RequestExecutor and an AppConfig from their providers in that order. It
 * passes them with the module to the static provideLoginRepository. That method has the module
 * build the repository and routes it through Preconditions.checkNotNullFromProvides, which throws
 * on null. Each method also rewrites the static counters dispatchIndex and dispatchToken from each
 * other modulo 128, so all instances share them.
 */
package br.com.cysanex.dalrolia.authentication.di;

import dalrolia.AppConfig;
import dalrolia.LoginRepository;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvideLoginRepositoryFactory implements Factory {
    private static int dispatchIndex;
    private final AuthenticationModule module;
    /**
     * Typed as Object; the login API passes through to the module without a type check here.
     */
    private final Provider<Object> loginApiProvider;
    private final Provider<AppConfig> appConfigProvider;
    private static int dispatchToken = 1;

    private final Provider<RequestExecutor> requestMakerProvider;

    /**
     * The constructor takes requestMakerProvider before appConfigProvider, unlike the field order,
     * so callers must pass providers in this parameter order.
     */
    public AuthenticationModule_ProvideLoginRepositoryFactory(AuthenticationModule module,
            Provider<Object> loginApiProvider, Provider<RequestExecutor> requestMakerProvider,
            Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.loginApiProvider = loginApiProvider;
        this.requestMakerProvider = requestMakerProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public Object get() {
        int dispatchToken2 = 2 % 2;
        int i = dispatchIndex;
        int i1 = i & 43;
        int i2 = -(-(i | 43));
        // i3 is (i & 43) + (i | 43), which is i plus 43; from the initial dispatchIndex of 0 this
        // sets dispatchToken to 43.
        int i3 = ((i1 & i2) + (i2 | i1));
        dispatchToken = i3 % 128;
        if (i3 % 2 == 0) {
            getRepository();
            throw null;
        }
        LoginRepository repository = getRepository();
        int i4 = dispatchIndex;
        int i5 = i4 & ~87 | ~i4 & 87;
        int i6 = (i4 & 87) << 1;
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        dispatchToken = i7 % 128;
        int i8 = i7 % 2;
        return repository;
    }

    public LoginRepository getRepository() {
        int dispatchToken2 = 2 % 2;
        Object loginApi;
        int i = dispatchIndex;
        int i2 = (i ^ 23) + ((i & 23) << 1);
        dispatchToken = i2 % 128;
        if (i2 % 2 == 0) {
            loginApiProvider.get();
            throw null;
        }
        AuthenticationModule module2 = module;
        loginApi = loginApiProvider.get();
        int i3 = dispatchToken + 61;
        dispatchIndex = i3 % 128;
        int cu = i3 % 2;
        RequestExecutor requestExecutor = requestMakerProvider.get();
        int bu = dispatchToken;
        int bu2 = bu & 115;
        int i4 = (bu ^ 115 | bu2);
        int i6 = (bu2 & i4) + (i4 | bu2);
        dispatchIndex = i6 % 128;
        int bu3 = i6 % 2;
        AppConfig appConfig = appConfigProvider.get();
        if (bu3 != 0) {
            provideLoginRepository(module2, loginApi, requestExecutor, appConfig);
            Object object = null;
            object.hashCode();
            throw null;
        }
        return provideLoginRepository(module2, loginApi, requestExecutor, appConfig);
    }

    public static LoginRepository provideLoginRepository(AuthenticationModule instance,
            Object loginApi, RequestExecutor requestExecutor, AppConfig appConfig) {
        int dispatchToken2 = 2 % 2;
        int i = dispatchToken;
        // The expression reduces to i plus 99; with dispatchToken at its initial 1, dispatchIndex
        // becomes 100.
        int i2 = ((i ^ 99 | i & 99) << 1) - ~-(~i & 99 | i & ~99) - 1;
        dispatchIndex = i2 % 128;
        int i3 = i2 % 2;
        LoginRepository loginRepository = Preconditions.checkNotNullFromProvides(
                instance.provideLoginRepository(loginApi, requestExecutor,
                        appConfig));
        // The counter is advanced again only after the null check has passed.
        int i8 = dispatchToken + 71;
        dispatchIndex = i8 % 128;
        int i9 = i8 % 2;
        return loginRepository;
    }
}
