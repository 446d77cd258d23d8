/*
 * Creates HardwareFingerprintInterceptor objects around an AuditInfoHandler taken from an injected
 * provider. get() forwards to createInterceptor(), which fetches the handler and builds the
 * interceptor through the static newInstance. Each method advances the two static counters shared
 * by the factory class, adding a constant to the other counter modulo 128. createInterceptor
 * checks the parity of the sum before it constructs the interceptor.
 */
package br.com.cysanex.dalrolia.security.network.interceptor;

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HardwareFingerprintInterceptor_Factory implements Factory {

    // Counters that drive the opaque branch checks in the methods below.
    private static int guardCounter;
    private static int toggleCounter = 1;

    private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

    public HardwareFingerprintInterceptor_Factory(Provider<AuditInfoHandler> auditInfoHandlerProvider) {
        this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // guardCounter becomes toggleCounter + 15 mod 128, so the initial value of 1 gives 16.
        int i1 = toggleCounter + 15;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
        HardwareFingerprintInterceptor hardwareFingerprintInterceptor = createInterceptor();
        int i3 = guardCounter;
        int i4 = i3 ^ 0x6d;
        int i5 = (i3 & 0x6d | i4) << 1;
        int i6 = -i4;
        int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
        toggleCounter = i7 % 128;
        int i8 = i7 % 2;
        return hardwareFingerprintInterceptor;
    }

    public HardwareFingerprintInterceptor createInterceptor() {
        int i = 2 % 2;
        int i1 = guardCounter;
        // i2 is guardCounter + 57, so a guardCounter of 16 sets toggleCounter to 73.
        int i2 = ((i1 | 0x39) << 1) - (i1 ^ 0x39);
        toggleCounter = i2 % 128;
        int i3 = i2 % 2;
        AuditInfoHandler auditInfoHandler = this.auditInfoHandlerProvider.get();
        int i4 = toggleCounter;
        int i5 = (i4 ^ 0x27 | i4 & 0x27) << 1;
        int i6 = -(~i4 & 0x27 | i4 & ~0x27);
        // i7 is toggleCounter + 39, so 73 gives 112, which is even, and execution reaches the
        // final return.
        int i7 = (i5 & i6) + (i6 | i5);
        guardCounter = i7 % 128;
        if (i7 % 2 != 0) {
            newInstance(auditInfoHandler);
            throw null;
        }
        return newInstance(auditInfoHandler);
    }

    public static HardwareFingerprintInterceptor newInstance(AuditInfoHandler auditInfoHandler) {
        int i = 2 % 2;
        HardwareFingerprintInterceptor hardwareFingerprintInterceptor = new HardwareFingerprintInterceptor(auditInfoHandler);
        int i1 = toggleCounter;
        int i2 = i1 | 0x67;
        // Because ~-x is x - 1 and ~(i1 & 0x67) & i2 equals i1 ^ 0x67, i3 reduces to toggleCounter
        // + 103. A toggleCounter of 73 therefore sets guardCounter to 48.
        int i3 = (i2 << 1) - ~-(~(i1 & 0x67) & i2) - 1;
        guardCounter = i3 % 128;
        int i4 = i3 % 2;
        return hardwareFingerprintInterceptor;
    }
}
