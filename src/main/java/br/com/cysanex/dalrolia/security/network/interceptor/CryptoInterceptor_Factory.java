/*
 * Builds CryptoInterceptor objects from two injected dependencies, a CryptoHandler and an
 * AuthInfoHolder. get() calls createInterceptor(), which takes the handler from its provider
 * first, then the auth holder, and passes both to the static newInstance. Every method updates the
 * static counters shared by the whole factory class, each from the other counter plus a constant,
 * modulo 128. createInterceptor checks the parity of these values at two points before it returns.
 */
package br.com.cysanex.dalrolia.security.network.interceptor;

import br.com.cysanex.dalrolia.security.crypto.CryptoHandler;

import dalrolia.AuthInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CryptoInterceptor_Factory implements Factory {

    // Counters that drive the opaque branch checks in the methods below.
    private static int guardCounter = 1;
    private static int toggleCounter;
    private final Provider<CryptoHandler> cryptoHandlerProvider;
    /**
     * Supplies the AuthInfoHolder. It is read only after the CryptoHandler, so on each call the
     * handler is always obtained first.
     */
    private final Provider<AuthInfoHolder> authenticationInfoProvider;

    public CryptoInterceptor_Factory(Provider<CryptoHandler> cryptoHandlerProvider, Provider<AuthInfoHolder> authenticationInfoProvider) {
        this.cryptoHandlerProvider = cryptoHandlerProvider;
        this.authenticationInfoProvider = authenticationInfoProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardCounter;
        int i2 = i1 & 0xf;
        int i3 = -(-(i1 | 0xf));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        toggleCounter = i4 % 128;
        int i5 = i4 % 2;
        CryptoInterceptor cryptoInterceptor = createInterceptor();
        int i6 = guardCounter;
        int i7 = (i6 ^ 0x36) + ((i6 & 0x36) << 1) - 1;
        toggleCounter = i7 % 128;
        int i8 = i7 % 2;
        return cryptoInterceptor;
    }

    public CryptoInterceptor createInterceptor() {
        int i = 2 % 2;
        // From the initial guardCounter of 1, i1 is 74, which is even, so the handler fetch below
        // runs.
        int i1 = guardCounter + 73;
        toggleCounter = i1 % 128;
        if (i1 % 2 != 0) {
            CryptoHandler cryptoHandler = this.cryptoHandlerProvider.get();
            throw null;
        }
        CryptoHandler cryptoHandler = this.cryptoHandlerProvider.get();
        int i2 = guardCounter;
        int i3 = i2 & 0x35;
        // Since -~x is x + 1, i4 reduces to guardCounter + 53. From a guardCounter of 1 it is 54,
        // which is even, so the last return runs.
        int i4 = ((i2 | 0x35) & ~i3) - ~(i3 << 1) - 1;
        toggleCounter = i4 % 128;
        if (i4 % 2 != 0) {
            newInstance(cryptoHandler, this.authenticationInfoProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance(cryptoHandler, this.authenticationInfoProvider.get());
    }

    public static CryptoInterceptor newInstance(CryptoHandler cryptoHandler, AuthInfoHolder authInfoHolder) {
        int i = 2 % 2;
        CryptoInterceptor cryptoInterceptor = new CryptoInterceptor(cryptoHandler, authInfoHolder);
        // Sets guardCounter to toggleCounter + 57 mod 128, so after a toggleCounter of 54 the next
        // step reads 111.
        int i1 = toggleCounter + 57;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
        return cryptoInterceptor;
    }
}
