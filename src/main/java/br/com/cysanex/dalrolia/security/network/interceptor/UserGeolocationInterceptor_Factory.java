/*
 * Supplies UserGeolocationInterceptor objects built around an AuditInfoHandler from an injected
 * provider. get() calls createInterceptor(), which fetches the handler and constructs the
 * interceptor through the static newInstance. All three methods rewrite the class-wide counters by
 * adding constants modulo 128. get() checks parities both before and after the build step. On a
 * first call from the initial counter values, both checks fall through to the return.
 */
package br.com.cysanex.dalrolia.security.network.interceptor;

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserGeolocationInterceptor_Factory implements Factory {

    // Counters that drive the opaque branch checks in the methods below.
    private static int guardCounter = 1;
    private static int toggleCounter;

    private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

    public UserGeolocationInterceptor_Factory(Provider<AuditInfoHandler> auditInfoHandlerProvider) {
        this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardCounter;
        // i2 equals guardCounter + 113, so the initial value of 1 gives 114 and sets i3 to 0.
        int i2 = ((i1 | 0x71) << 1) - (i1 ^ 0x71);
        toggleCounter = i2 % 128;
        int i3 = i2 % 2;
        UserGeolocationInterceptor userGeolocationInterceptor = createInterceptor();
        // This tests a parity taken before createInterceptor ran. The counter changes made inside
        // that call do not alter i3.
        if (i3 != 0) {
            int i4 = 46 / 0;
        }
        // On a first call, createInterceptor and newInstance have moved guardCounter to 125, so i4
        // is 192, which is even, and toggleCounter becomes 64.
        int i4 = guardCounter + 67;
        toggleCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 79 / 0;
        }
        return userGeolocationInterceptor;
    }

    public UserGeolocationInterceptor createInterceptor() {
        int i = 2 % 2;
        int i1 = guardCounter;
        int i2 = ((i1 | 0x79) << 1) - (i1 ^ 0x79);
        toggleCounter = i2 % 128;
        int i3 = i2 % 2;
        AuditInfoHandler auditInfoHandler = this.auditInfoHandlerProvider.get();
        int i4 = guardCounter;
        int i5 = i4 & 0x5b;
        int i6 = i4 ^ 0x5b | i5;
        // i7 is guardCounter + 91, since the AND plus the OR of two values equals their sum, so 1
        // gives 92.
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        toggleCounter = i7 % 128;
        int i8 = i7 % 2;
        // newInstance sets guardCounter to toggleCounter + 33, here 92 + 33 = 125, and the next
        // step reads that value.
        UserGeolocationInterceptor userGeolocationInterceptor = newInstance(auditInfoHandler);
        int i9 = guardCounter;
        int i10 = i9 & ~0x51 | ~i9 & 0x51;
        int i11 = -(-((i9 & 0x51) << 1));
        // i12 is guardCounter + 81, so 125 gives 206, which leaves toggleCounter at 78.
        int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
        toggleCounter = i12 % 128;
        int i13 = i12 % 2;
        return userGeolocationInterceptor;
    }

    public static UserGeolocationInterceptor newInstance(AuditInfoHandler auditInfoHandler) {
        int i = 2 % 2;
        UserGeolocationInterceptor userGeolocationInterceptor = new UserGeolocationInterceptor(auditInfoHandler);
        int i1 = toggleCounter + 33;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
        return userGeolocationInterceptor;
    }
}
