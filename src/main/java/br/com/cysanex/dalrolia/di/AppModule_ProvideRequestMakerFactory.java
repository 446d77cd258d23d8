/*
 * Supplies a RequestExecutor to the dependency graph. get calls buildRequestMaker, which reads one
 * value from each of the seven providers and passes them, with the AppModule, to the static
 * provideRequestMaker. There AppModule.provideRequestMaker builds the executor and
 * Preconditions.checkNotNullFromProvides rejects a null. Between these steps each method adds a
 * constant to one of two static int counters, stores the sum modulo 128 in the other, and lets the
 * parity of that sum decide whether execution goes on. The counters are static, so each check
 * depends on all earlier calls made through any instance of this class.
 */
package br.com.cysanex.dalrolia.di;

import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler;
import br.com.cysanex.dalrolia.security.network.sms.SmsHandler;
import br.com.cysanex.dalrolia.security.network.token.TokenHandler;

import dalrolia.NetworkStatusProvider;
import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.AuthFinishedNotifier;
import dalrolia.Router;
import dalrolia.PreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements Factory without a type argument, so get is declared to return Object and the
 * RequestExecutor reaches callers untyped.
 */
public final class AppModule_ProvideRequestMakerFactory implements Factory {
    private final AppModule module;
    private final Provider<NetworkStatusProvider> networkStatusProvider;
    private final Provider<TokenHandler> tokenHandlerProvider;
    private final Provider<SmsHandler> smsHandlerProvider;
    private final Provider<AuditHandler> auditHandlerProvider;
    private final Provider<PreferencesStorage> customSharedPreferencesProvider;
    private final Provider<Router> routerProvider;
    private final Provider<AuthFinishedNotifier> twoFactorObservableProvider;
    // Branch state used by the opaque control-flow checks in this class.
    private static int flowState = 1;
    /**
     * Each update in this class stores a sum of non-negative values modulo 128, so this field and
     * flowState stay between 0 and 127.
     */
    private static int flowParity;

    /**
     * Only stores the module and providers; no provider is called until get or buildRequestMaker
     * runs.
     */
    public AppModule_ProvideRequestMakerFactory(AppModule module, Provider<NetworkStatusProvider> networkStatusProvider, Provider<TokenHandler> tokenHandlerProvider, Provider<SmsHandler> smsHandlerProvider, Provider<AuditHandler> auditHandlerProvider, Provider<PreferencesStorage> customSharedPreferencesProvider, Provider<Router> routerProvider, Provider<AuthFinishedNotifier> twoFactorObservableProvider) {
        this.module = module;
        this.networkStatusProvider = networkStatusProvider;
        this.tokenHandlerProvider = tokenHandlerProvider;
        this.smsHandlerProvider = smsHandlerProvider;
        this.auditHandlerProvider = auditHandlerProvider;
        this.customSharedPreferencesProvider = customSharedPreferencesProvider;
        this.routerProvider = routerProvider;
        this.twoFactorObservableProvider = twoFactorObservableProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = i1 & 0x59;
        // The two lines compute flowState + 0x59; from the initial flowState of 1 the sum is 90,
        // which is even, so a first call passes on to build the executor.
        int i3 = ((i1 | 0x59) & ~i2) + (i2 << 1);
        flowParity = i3 % 128;
        if (i3 % 2 != 0) {
            buildRequestMaker();
            throw null;
        }
        RequestExecutor requestExecutor = buildRequestMaker();
        int i4 = flowState;
        int i5 = (i4 ^ 0x3f | i4 & 0x3f) << 1;
        int i6 = -(~i4 & 0x3f | i4 & ~0x3f);
        // These lines reduce to flowState + 63; after a first buildRequestMaker flowState is 103,
        // giving 166, stored as 38, which is even, so the executor is returned.
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        flowParity = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return requestExecutor;
    }

    /**
     * Nothing here caches the result, so each call reads every provider again and calls the module
     * again.
     */
    public RequestExecutor buildRequestMaker() {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = ((i1 | 0x30) << 1) - (i1 ^ 0x30) - 1;
        flowParity = i2 % 128;
        if (i2 % 2 != 0) {
            networkStatusProvider.get();
            throw null;
        }
        AppModule module = this.module;
        NetworkStatusProvider networkStatus = networkStatusProvider.get();
        Object o = tokenHandlerProvider.get();
        int i3 = flowState;
        int i4 = ((i3 | 0x61) << 1) - (i3 ^ 0x61);
        flowParity = i4 % 128;
        if (i4 % 2 != 0) {
            TokenHandler tokenHandler = (TokenHandler) o;
            smsHandlerProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        TokenHandler tokenHandler = (TokenHandler) o;
        SmsHandler smsHandler = smsHandlerProvider.get();
        Object o1 = auditHandlerProvider.get();
        int i5 = flowState;
        int i6 = (i5 ^ 0x37) + ((i5 & 0x37) << 1);
        flowParity = i6 % 128;
        if (i6 % 2 != 0) {
            AuditHandler auditHandler = (AuditHandler) o1;
            customSharedPreferencesProvider.get();
            throw null;
        }
        AuditHandler auditHandler = (AuditHandler) o1;
        PreferencesStorage preferencesStorage = customSharedPreferencesProvider.get();
        Object o2 = routerProvider.get();
        int i7 = flowParity;
        // From here the direction turns, reading flowParity and writing flowState; with flowParity
        // 56 on a first call, 56 + 58 - 1 gives 113.
        int i8 = (i7 & 0x3a) + (i7 | 0x3a) - 1;
        flowState = i8 % 128;
        int i9 = i8 % 2;
        Router router = (Router) o2;
        Object o3 = twoFactorObservableProvider.get();
        int i10 = flowParity;
        // Equals flowParity + 0x79, since ~-x is x - 1; with 56 the sum 177 is stored as 49.
        int i11 = ((i10 ^ 0x79 | i10 & 0x79) << 1) - ~-(~i10 & 0x79 | i10 & ~0x79) - 1;
        flowState = i11 % 128;
        int i12 = i11 % 2;
        RequestExecutor requestExecutor = provideRequestMaker(module, networkStatus, tokenHandler, smsHandler, auditHandler, preferencesStorage, router, (AuthFinishedNotifier) o3);
        int i13 = flowParity;
        int i14 = i13 & 0x53;
        int i15 = i14 + (i13 ^ 0x53 | i14);
        flowState = i15 % 128;
        // Continues to the return only on an odd sum; on a first call flowParity is 20 here, and
        // 20 + 0x53 = 103 is odd.
        if (i15 % 2 == 0) {
            throw null;
        }
        return requestExecutor;
    }

    /**
     * Callable without an instance, it does the module call and the null check;
     * checkNotNullFromProvides throws NullPointerException if the module returns null. flowState
     * is written twice from the same flowParity, and only the second sum, flowParity + 113, picks
     * the path: 56 + 113 = 169, stored as 41, which is odd, so the checked executor is returned.
     */
    public static RequestExecutor provideRequestMaker(AppModule appModule, NetworkStatusProvider networkStatusProvider, TokenHandler tokenHandler, SmsHandler smsHandler, AuditHandler auditHandler, PreferencesStorage preferencesStorage, Router router, AuthFinishedNotifier authFinishedNotifier) {
        int i = 2 % 2;
        int i1 = flowParity;
        int i2 = i1 + 25;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i1 + 113;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            RequestExecutor requestExecutor = Preconditions.checkNotNullFromProvides(appModule.provideRequestMaker(networkStatusProvider, tokenHandler, smsHandler, auditHandler, preferencesStorage, router, authFinishedNotifier));
            ((Object) null).hashCode();
            throw null;
        }
        RequestExecutor requestExecutor = Preconditions.checkNotNullFromProvides(appModule.provideRequestMaker(networkStatusProvider, tokenHandler, smsHandler, auditHandler, preferencesStorage, router, authFinishedNotifier));
        int i5 = flowState;
        int i6 = ((i5 | 0x6b) << 1) - (i5 ^ 0x6b);
        flowParity = i6 % 128;
        int i7 = i6 % 2;
        return requestExecutor;
    }
}
