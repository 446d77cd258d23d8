/*
 * Builds a TokenHandler by fetching a token API object, an AuthInfoHolder, an AppConfig and an
 * AuditHandler from their providers and passing them, together with the AppModule, to the module's
 * provideTokenHandler method. get delegates to create, which reads the providers in a fixed order
 * and calls the static provideTokenHandler, which rejects a null result through Dagger's
 * Preconditions. Between steps, two static counters shared by every instance are advanced modulo
 * 128. The parity of each result decides whether the call continues or throws.
 */
package br.com.cysanex.dalrolia.di;

import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler;
import br.com.cysanex.dalrolia.security.network.token.TokenHandler;

import dalrolia.AppConfig;
import dalrolia.AuthInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTokenHandlerFactory implements Factory {
    /**
     * Both counters are static, so every instance and all three methods read and overwrite the
     * same values; each write is reduced modulo 128.
     */
    private static int nextState = 1;
    private static int prevState;
    private final AppModule module;
    private final Provider<Object> tokenApiProvider;
    private final Provider<AuthInfoHolder> authenticationInfoProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<AuditHandler> auditHandlerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = nextState;
        // (a ^ 65) + ((a & 65) << 1) equals a + 65. On the first call nextState is 1, so i2 is 66,
        // prevState becomes 66, and the even result skips the throwing branch.
        int i2 = (i1 ^ 65) + ((i1 & 65) << 1);
        prevState = i2 % 128;
        if (i2 % 2 != 0) {
            create();
            throw null;
        }
        TokenHandler tokenHandler = create();
        int i3 = nextState;
        int i4 = -2 - ~((i3 ^ 86) + ((i3 & 86) << 1));
        prevState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return tokenHandler;
    }

    /**
     * Only stores the module and providers, so constructing the factory triggers no dependency
     * lookups; they happen on each create.
     */
    public AppModule_ProvideTokenHandlerFactory(AppModule module, Provider<Object> tokenApiProvider, Provider<AuthInfoHolder> authenticationInfoProvider, Provider<AppConfig> appConfigProvider, Provider<AuditHandler> auditHandlerProvider) {
        this.module = module;
        this.tokenApiProvider = tokenApiProvider;
        this.authenticationInfoProvider = authenticationInfoProvider;
        this.appConfigProvider = appConfigProvider;
        this.auditHandlerProvider = auditHandlerProvider;
    }

    /**
     * Dependencies are fetched in the order token API, authentication info, config, audit handler.
     * On the first call the trace gives i4 = 124, i6 = 203 (nextState 75, odd), i10 = 241
     * (nextState 113) and i12 = 232 (prevState 104, even), so every test takes the returning path.
     */
    public TokenHandler create() {
        int i = 2 % 2;
        int i1 = nextState;
        int i2 = i1 & 123;
        int i3 = i1 ^ 123 | i2;
        int i4 = (i2 & i3) + (i3 | i2);
        prevState = i4 % 128;
        int i5 = i4 % 2;
        AppModule appModule = this.module;
        Object tokenApi = this.tokenApiProvider.get();
        int i6 = prevState + 79;
        nextState = i6 % 128;
        if (i6 % 2 == 0) {
            this.authenticationInfoProvider.get();
            throw null;
        }
        AuthInfoHolder authInfoHolder = this.authenticationInfoProvider.get();
        AppConfig appConfig = this.appConfigProvider.get();
        int i7 = prevState;
        // Together with the next two lines this adds 117 to prevState, because 2*(a|b) - (a^b)
        // equals a + b; 124 gives 241.
        int i8 = (i7 ^ 117 | i7 & 117) << 1;
        int i9 = -(~i7 & 117 | i7 & ~117);
        int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
        nextState = i10 % 128;
        int i11 = i10 % 2;
        AuditHandler auditHandler = this.auditHandlerProvider.get();
        int i12 = nextState + 119;
        prevState = i12 % 128;
        if (i12 % 2 != 0) {
            provideTokenHandler(appModule, tokenApi, authInfoHolder, appConfig, auditHandler);
            throw null;
        }
        TokenHandler tokenHandler = provideTokenHandler(appModule, tokenApi, authInfoHolder, appConfig, auditHandler);
        int i13 = nextState;
        int i14 = (i13 ^ 112) + ((i13 & 112) << 1);
        int i15 = ~i14 + (i14 << 1);
        prevState = i15 % 128;
        int i16 = i15 % 2;
        return tokenHandler;
    }

    /**
     * checkNotNullFromProvides throws if the module returns null, and the cast then requires the
     * result to be a TokenHandler.
     */
    public static TokenHandler provideTokenHandler(AppModule appModule, Object tokenApi, AuthInfoHolder authInfoHolder, AppConfig appConfig, AuditHandler auditHandler) {
        int i = 2 % 2;
        int i1 = prevState + 84;
        int i2 = ~i1 + (i1 << 1);
        nextState = i2 % 128;
        int i3 = i2 % 2;
        Object provided = Preconditions.checkNotNullFromProvides(appModule.provideTokenHandler(tokenApi, authInfoHolder, appConfig, auditHandler));
        if (i3 == 0) {
            TokenHandler tokenHandler = (TokenHandler) provided;
            throw null;
        }
        TokenHandler tokenHandler = (TokenHandler) provided;
        int i4 = prevState;
        // These lines compute prevState + 61; with prevState 104 this is 165, so nextState becomes
        // 37 and the odd value skips the null dereference.
        int i5 = i4 & 61;
        int i6 = (i4 | 61) & ~i5;
        int i7 = i5 << 1;
        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
        nextState = i8 % 128;
        if (i8 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return tokenHandler;
    }
}
