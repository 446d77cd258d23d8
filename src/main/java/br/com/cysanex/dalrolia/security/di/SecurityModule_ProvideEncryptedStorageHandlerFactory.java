/*
 * Builds the DataStorage that SecurityModule provides as its encrypted storage handler, as a
 * Dagger factory. get() calls createStorageHandler(), which fetches the application Context from
 * its provider and hands it, with the module, to the static provideEncryptedStorageHandler. That
 * method asks the module for the storage and passes the result through
 * Preconditions.checkNotNullFromProvides. The static counters readIndex and writeIndex are shared
 * by all instances, and each method recomputes one from the other modulo 128.
 */
package br.com.cysanex.dalrolia.security.di;

import android.content.Context;

import dalrolia.DataStorage;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityModule_ProvideEncryptedStorageHandlerFactory implements Factory {
    private static int readIndex = 1;
    private static int writeIndex;
    /**
     * The Context is requested only when createStorageHandler runs, not when the factory is
     * constructed.
     */
    private final Provider<Context> appContextProvider;
    private final SecurityModule module;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = readIndex;
        int i3 = i2 & ~111 | ~i2 & 111;
        int i4 = (i2 & 111) << 1;
        // With i3 = x ^ 111 and i4 = 2 * (x & 111), i5 is x + 111, so from readIndex 1 it gives
        // 112, which is stored in writeIndex.
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        writeIndex = i5 % 128;
        int i6 = i5 % 2;
        DataStorage createStorageHandler = createStorageHandler();
        int i7 = readIndex;
        int i8 = i7 & 113;
        int i9 = ((i7 ^ 113 | i8) << 1) - ((i7 | 113) & ~i8);
        writeIndex = i9 % 128;
        if (i9 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createStorageHandler;
    }

    public SecurityModule_ProvideEncryptedStorageHandlerFactory(SecurityModule securityModule, Provider<Context> provider) {
        this.module = securityModule;
        this.appContextProvider = provider;
    }

    public DataStorage createStorageHandler() {
        int i = 2 % 2;
        int i2 = writeIndex;
        int i3 = i2 & 81;
        // i3 - ~(y) - 1 equals i3 + y, which here works out to x + 81.
        int i4 = i3 - ~(i2 ^ 81 | i3) - 1;
        readIndex = i4 % 128;
        int i5 = i4 % 2;
        SecurityModule securityModule = this.module;
        Context context = this.appContextProvider.get();
        int i6 = readIndex;
        int i7 = (i6 & 53) + (i6 | 53);
        writeIndex = i7 % 128;
        int i8 = i7 % 2;
        DataStorage provideEncryptedStorageHandler = provideEncryptedStorageHandler(securityModule, context);
        if (i8 != 0) {
            int i9 = 65 / 0;
        }
        int i10 = readIndex;
        int i11 = i10 & 103;
        int i12 = i11 + (i10 ^ 103 | i11);
        writeIndex = i12 % 128;
        int i13 = i12 % 2;
        return provideEncryptedStorageHandler;
    }

    /**
     * Being static, it needs no factory instance and takes an already resolved Context, so it can
     * be called with any module and Context; createStorageHandler is one such caller.
     */
    public static DataStorage provideEncryptedStorageHandler(SecurityModule securityModule, Context context) {
        int i = 2 % 2;
        int i2 = readIndex;
        int i3 = (i2 & 7) + (i2 | 7);
        writeIndex = i3 % 128;
        if (i3 % 2 != 0) {
            DataStorage dataStorage = Preconditions.checkNotNullFromProvides(securityModule.provideEncryptedStorageHandler(context));
            ((Object) null).hashCode();
            throw null;
        }
        // A null from the module method raises an exception here instead of reaching whoever asked
        // for DataStorage.
        DataStorage dataStorage = Preconditions.checkNotNullFromProvides(securityModule.provideEncryptedStorageHandler(context));
        int i4 = readIndex;
        int i5 = i4 & 113;
        int i6 = i5 - ~-(-(i4 ^ 113 | i5)) - 1;
        writeIndex = i6 % 128;
        int i7 = i6 % 2;
        return dataStorage;
    }
}
