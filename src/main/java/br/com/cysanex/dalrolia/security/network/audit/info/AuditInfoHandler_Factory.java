/*
 * Constructs AuditInfoHandler objects from a PreferencesStorage and a ContentResolver, as a Dagger
 * factory. get() calls createHandler(), which resolves both providers and passes their values to
 * the static newInstance, the only caller of the AuditInfoHandler constructor in this class.
 * Because newInstance takes values that are already resolved, it can be used without any Provider.
 * Static counters shared across instances are recomputed modulo 128 at each step.
 */
package br.com.cysanex.dalrolia.security.network.audit.info;

import android.content.ContentResolver;

import dalrolia.PreferencesStorage;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuditInfoHandler_Factory implements Factory {
    private static int readIndex = 1;
    private static int writeIndex;
    /**
     * The constructor receives the preferences provider first and the content resolver provider
     * second, the same order that newInstance passes to AuditInfoHandler.
     */
    private final Provider<ContentResolver> contentResolverProvider;
    private final Provider<PreferencesStorage> customSharedPreferencesProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = writeIndex;
        // ~-(-y) is -y - 1, so the expression reduces to (x ^ 3) + 2 * (x & 3), which is x + 3;
        // from writeIndex 0 this sets readIndex to 3.
        int i3 = (i2 ^ 3) - ~-(-((i2 & 3) << 1)) - 1;
        readIndex = i3 % 128;
        int i4 = i3 % 2;
        AuditInfoHandler createHandler = createHandler();
        int i5 = readIndex;
        int i6 = i5 & 91;
        int i7 = ((i5 ^ 91 | i6) << 1) - ~-((i5 | 91) & ~i6) - 1;
        writeIndex = i7 % 128;
        int i8 = i7 % 2;
        return createHandler;
    }

    public AuditInfoHandler_Factory(Provider<PreferencesStorage> provider, Provider<ContentResolver> provider2) {
        this.customSharedPreferencesProvider = provider;
        this.contentResolverProvider = provider2;
    }

    public AuditInfoHandler createHandler() {
        int i = 2 % 2;
        int i2 = writeIndex;
        int i3 = i2 & 79;
        int i4 = i3 - ~(i2 ^ 79 | i3) - 1;
        readIndex = i4 % 128;
        if (i4 % 2 == 0) {
            PreferencesStorage preferencesStorage = this.customSharedPreferencesProvider.get();
            throw null;
        }
        PreferencesStorage preferencesStorage = this.customSharedPreferencesProvider.get();
        Provider<ContentResolver> resolverProvider = this.contentResolverProvider;
        int i5 = readIndex;
        int i6 = ((i5 | 49) << 1) - (i5 ^ 49);
        writeIndex = i6 % 128;
        int i7 = i6 % 2;
        // The preferences storage has already been fetched when the content resolver is taken from
        // its provider inside this argument list.
        AuditInfoHandler auditInfoHandler = newInstance(preferencesStorage, resolverProvider.get());
        int i8 = writeIndex;
        int i9 = i8 | 117;
        int i10 = i9 << 1;
        int i11 = -(~(i8 & 117) & i9);
        int i12 = (i10 & i11) + (i11 | i10);
        readIndex = i12 % 128;
        int i13 = i12 % 2;
        return auditInfoHandler;
    }

    public static AuditInfoHandler newInstance(PreferencesStorage preferencesStorage, ContentResolver contentResolver) {
        int i = 2 % 2;
        // No Provider is involved here, so the caller decides the lifetime of both arguments.
        AuditInfoHandler auditInfoHandler = new AuditInfoHandler(preferencesStorage, contentResolver);
        int i2 = writeIndex;
        int i3 = (i2 & 19) + (i2 | 19);
        readIndex = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return auditInfoHandler;
    }
}
