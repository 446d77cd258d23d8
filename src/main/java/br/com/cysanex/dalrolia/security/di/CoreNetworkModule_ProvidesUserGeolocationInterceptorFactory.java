/*
 * Supplies UserGeolocationInterceptor instances to the dependency graph as a Dagger factory. get()
 * hands off to createInterceptor(), which pulls an AuditInfoHandler from its provider and passes
 * it, with the stored CoreNetworkModule, to the static providesUserGeolocationInterceptor. There
 * the module builds the interceptor and Dagger's Preconditions rejects a null result. Two static
 * counters are shared by every instance of this class, and each method reads one and rewrites the
 * other modulo 128 before it does its work.
 */
package br.com.cysanex.dalrolia.security.di;

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;
import br.com.cysanex.dalrolia.security.network.interceptor.UserGeolocationInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidesUserGeolocationInterceptorFactory implements Factory {
    /**
     * Both counters are static, so calls through any instance of this factory advance the same
     * pair of values.
     */
    private static int readIndex = 1;
    private static int writeIndex;
    private final Provider<AuditInfoHandler> auditInfoHandlerProvider;
    private final CoreNetworkModule module;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = readIndex;
        // (x & 59) + (x | 59) equals x + 59, so from the initial readIndex of 1 this stores 60 in
        // writeIndex, and 60 % 2 is 0.
        int i3 = (i2 & 59) + (i2 | 59);
        writeIndex = i3 % 128;
        int i4 = i3 % 2;
        UserGeolocationInterceptor createInterceptor = createInterceptor();
        if (i4 != 0) {
            int i5 = 68 / 0;
        }
        return createInterceptor;
    }

    public CoreNetworkModule_ProvidesUserGeolocationInterceptorFactory(CoreNetworkModule coreNetworkModule, Provider<AuditInfoHandler> provider) {
        this.module = coreNetworkModule;
        this.auditInfoHandlerProvider = provider;
    }

    public UserGeolocationInterceptor createInterceptor() {
        int i = 2 % 2;
        int i2 = writeIndex;
        int i3 = (i2 & 119) + (i2 | 119);
        readIndex = i3 % 128;
        if (i3 % 2 == 0) {
            AuditInfoHandler auditInfoHandler = this.auditInfoHandlerProvider.get();
            throw null;
        }
        CoreNetworkModule coreNetworkModule = this.module;
        // A handler is requested from the provider on every call, so whether interceptors share
        // one AuditInfoHandler depends on how that provider is scoped.
        AuditInfoHandler auditInfoHandler = this.auditInfoHandlerProvider.get();
        int i4 = writeIndex;
        int i5 = i4 & 15;
        int i6 = i5 - ~(i4 ^ 15 | i5) - 1;
        readIndex = i6 % 128;
        int i7 = i6 % 2;
        UserGeolocationInterceptor providesUserGeolocationInterceptor = providesUserGeolocationInterceptor(coreNetworkModule, auditInfoHandler);
        int i8 = writeIndex + 7;
        readIndex = i8 % 128;
        int i9 = i8 % 2;
        return providesUserGeolocationInterceptor;
    }

    public static UserGeolocationInterceptor providesUserGeolocationInterceptor(CoreNetworkModule coreNetworkModule, AuditInfoHandler auditInfoHandler) {
        int i = 2 % 2;
        int i2 = readIndex;
        int i3 = ((i2 ^ 95 | i2 & 95) << 1) - ~-(~i2 & 95 | i2 & ~95) - 1;
        writeIndex = i3 % 128;
        int i4 = i3 % 2;
        // checkNotNullFromProvides turns a null from the module method into an exception, so this
        // factory never returns null.
        UserGeolocationInterceptor userGeolocationInterceptor = Preconditions.checkNotNullFromProvides(coreNetworkModule.providesUserGeolocationInterceptor(auditInfoHandler));
        int i5 = readIndex + 4;
        int i6 = ~i5 + (i5 << 1);
        writeIndex = i6 % 128;
        int i7 = i6 % 2;
        return userGeolocationInterceptor;
    }
}
