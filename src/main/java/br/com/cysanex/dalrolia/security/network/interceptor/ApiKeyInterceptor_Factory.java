/*
 * Builds ApiKeyInterceptor objects for the dependency graph. get() delegates to
 * createInterceptor(), which asks the injected provider for an AppConfig and passes it to the
 * static newInstance, which calls the constructor. Around each step the methods rewrite two static
 * counters that all instances of the factory share. Each new counter value is the other counter
 * plus a constant, modulo 128, and createInterceptor checks the parity of these values before it
 * returns.
 */
package br.com.cysanex.dalrolia.security.network.interceptor;

import dalrolia.AppConfig;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiKeyInterceptor_Factory implements Factory {

    // Counters that drive the opaque branch checks in the methods below.
    private static int guardCounter;
    private static int toggleCounter = 1;

    /**
     * Supplies the AppConfig for each interceptor. createInterceptor asks it again on every call,
     * and the factory keeps no interceptor between calls.
     */
    private final Provider<AppConfig> csfConfigProvider;

    public ApiKeyInterceptor_Factory(Provider<AppConfig> csfConfigProvider) {
        this.csfConfigProvider = csfConfigProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardCounter;
        int i2 = i1 & 0x3f;
        int i3 = (i1 | 0x3f) & ~i2;
        int i4 = -(-(i2 << 1));
        // Adding the XOR of guardCounter and 0x3f to twice their AND gives their sum, so an
        // initial guardCounter of 0 makes toggleCounter 63.
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        toggleCounter = i5 % 128;
        int i6 = i5 % 2;
        ApiKeyInterceptor interceptor = createInterceptor();
        int i7 = guardCounter;
        int i8 = i7 & 0x5b;
        int i9 = i7 | 0x5b;
        int i10 = (i8 & i9) + (i9 | i8);
        toggleCounter = i10 % 128;
        int i11 = i10 % 2;
        return interceptor;
    }

    public ApiKeyInterceptor createInterceptor() {
        int i = 2 % 2;
        int i1 = toggleCounter;
        int i2 = i1 & ~5 | ~i1 & 5;
        int i3 = (i1 & 5) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        // i4 equals toggleCounter + 5. With toggleCounter at 63, guardCounter becomes 68, which is
        // even, so execution reaches the construction below.
        guardCounter = i4 % 128;
        if (i4 % 2 != 0) {
            newInstance(this.csfConfigProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        ApiKeyInterceptor interceptor = newInstance(this.csfConfigProvider.get());
        int i5 = guardCounter;
        int i6 = (i5 | 0x77) << 1;
        int i7 = -(~i5 & 0x77 | i5 & ~0x77);
        // i8 works out to guardCounter + 119, so 68 gives 187, and 187 mod 128 is 59, which is
        // odd, so the interceptor is returned.
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        toggleCounter = i8 % 128;
        if (i8 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return interceptor;
    }

    public static ApiKeyInterceptor newInstance(AppConfig appConfig) {
        int i = 2 % 2;
        ApiKeyInterceptor apiKeyInterceptor = new ApiKeyInterceptor(appConfig);
        int i1 = guardCounter;
        // Twice the OR minus the XOR is the sum, so toggleCounter becomes guardCounter + 109 mod
        // 128.
        int i2 = ((i1 | 0x6e) << 1) - (i1 ^ 0x6e) - 1;
        toggleCounter = i2 % 128;
        int i3 = i2 % 2;
        return apiKeyInterceptor;
    }
}
