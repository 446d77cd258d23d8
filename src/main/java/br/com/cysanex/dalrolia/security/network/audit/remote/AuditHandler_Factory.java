/*
 * Assembles an AuditHandler from five dependencies as a Dagger factory: the audit API object, an
 * AuditInfoHandler, AppConfig, UserInfoHolder and a DataStorage for encrypted storage. get() calls
 * createHandler(), which resolves each provider in that order and passes the values to the static
 * newInstance, where the AuditHandler constructor runs. The API arrives as an Object, the same
 * type SecurityModule_ProvideLogAuditApiFactory returns, and the AuditInfoHandler is the kind
 * AuditInfoHandler_Factory builds. Between steps, the static counters readIndex and writeIndex are
 * updated from each other modulo 128.
 */
package br.com.cysanex.dalrolia.security.network.audit.remote;

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AppConfig;
import dalrolia.DataStorage;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class AuditHandler_Factory implements Factory {
    private static int readIndex = 1;
    private static int writeIndex;
    /**
     * Typed Provider<Object>, so whatever API object is bound reaches AuditHandler without any
     * type check in this class.
     */
    private final Provider<Object> apiProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<AuditInfoHandler> auditInfoHandlerProvider;
    private final Provider<DataStorage> encryptedStorageProvider;
    private final Provider<UserInfoHolder> userInfoProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = readIndex;
        // ((x | 54) << 1) - (x ^ 54) - 1 is x + 53; from readIndex 1 it stores 54 in writeIndex.
        int i3 = ((i2 | 54) << 1) - (i2 ^ 54) - 1;
        writeIndex = i3 % 128;
        int i4 = i3 % 2;
        AuditHandler createHandler = createHandler();
        int i5 = writeIndex;
        // The sum is x + 75, so after the step above it is 129, and readIndex wraps back to 1.
        int i6 = (i5 & ~75 | ~i5 & 75) + ((i5 & 75) << 1);
        readIndex = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createHandler;
    }

    /**
     * The argument order (api, audit info, app config, user info, storage) must be kept in line
     * with newInstance and the AuditHandler constructor.
     */
    public AuditHandler_Factory(Provider<Object> provider, Provider<AuditInfoHandler> provider2, Provider<AppConfig> provider3, Provider<UserInfoHolder> provider4, Provider<DataStorage> provider5) {
        this.apiProvider = provider;
        this.auditInfoHandlerProvider = provider2;
        this.appConfigProvider = provider3;
        this.userInfoProvider = provider4;
        this.encryptedStorageProvider = provider5;
    }

    public AuditHandler createHandler() {
        int i = 2 % 2;
        int i2 = readIndex;
        // (x ^ 61) + ((x & 61) << 1) is x + 61; with readIndex at 1 after a first get(), i3 is 62
        // and i4 is 0.
        int i3 = (i2 ^ 61) + ((i2 & 61) << 1);
        writeIndex = i3 % 128;
        int i4 = i3 % 2;
        Object api = this.apiProvider.get();
        if (i4 != 0) {
            int i5 = 72 / 0;
        }
        AuditInfoHandler auditInfoHandler = this.auditInfoHandlerProvider.get();
        int i6 = writeIndex;
        int i7 = (i6 | 65) << 1;
        int i8 = -(~i6 & 65 | i6 & ~65);
        int i9 = (i7 & i8) + (i8 | i7);
        readIndex = i9 % 128;
        if (i9 % 2 == 0) {
            AppConfig appConfig = this.appConfigProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        AppConfig appConfig = this.appConfigProvider.get();
        UserInfoHolder userInfoHolder = this.userInfoProvider.get();
        int i10 = writeIndex;
        int i11 = i10 ^ 23;
        int i12 = ((i10 & 23 | i11) << 1) - ~-i11 - 1;
        readIndex = i12 % 128;
        int i13 = i12 % 2;
        DataStorage dataStorage = this.encryptedStorageProvider.get();
        int i14 = readIndex;
        int i15 = (i14 ^ 95) + ((i14 & 95) << 1);
        writeIndex = i15 % 128;
        int i16 = i15 % 2;
        // All five values are resolved before construction begins, so if any provider fails, no
        // AuditHandler is created.
        AuditHandler newInstance = newInstance(api, auditInfoHandler, appConfig, userInfoHolder, dataStorage);
        int i17 = writeIndex;
        int i18 = i17 & 15;
        int i19 = ((i17 ^ 15 | i18) << 1) - ~-((i17 | 15) & ~i18) - 1;
        readIndex = i19 % 128;
        if (i19 % 2 == 0) {
            throw null;
        }
        return newInstance;
    }

    public static AuditHandler newInstance(Object api, AuditInfoHandler auditInfoHandler, AppConfig appConfig, UserInfoHolder userInfoHolder, DataStorage dataStorage) {
        int i = 2 % 2;
        // newInstance builds a new AuditHandler on every call and does no caching of its own.
        AuditHandler auditHandler = new AuditHandler(api, auditInfoHandler, appConfig, userInfoHolder, dataStorage);
        int i2 = writeIndex;
        int i3 = i2 & ~69 | ~i2 & 69;
        int i4 = -(-((i2 & 69) << 1));
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        readIndex = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return auditHandler;
    }
}
