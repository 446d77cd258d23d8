/*
 * Produces CompanyInterceptor objects from an AppConfig that the provider supplies. get() hands
 * off to createInterceptor(), which fetches the config once and builds the interceptor through the
 * static newInstance. The two static counters pass values back and forth between these methods,
 * each time adding a constant modulo 128. createInterceptor tests the parity of each result before
 * it goes on.
 */
package br.com.cysanex.dalrolia.security.network.interceptor;

import dalrolia.AppConfig;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompanyInterceptor_Factory implements Factory {

    // Counters that drive the opaque branch checks in the methods below.
    private static int guardCounter;
    private static int toggleCounter = 1;

    private final Provider<AppConfig> appConfigProvider;

    public CompanyInterceptor_Factory(Provider<AppConfig> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardCounter;
        int i2 = (i1 ^ 0x65 | i1 & 0x65) << 1;
        int i3 = -(~i1 & 0x65 | i1 & ~0x65);
        // i4 equals guardCounter + 101. From the initial 0, toggleCounter becomes 101, which is
        // odd, so the final return is taken.
        int i4 = (i2 & i3) + (i3 | i2);
        toggleCounter = i4 % 128;
        if (i4 % 2 == 0) {
            createInterceptor();
            throw null;
        }
        return createInterceptor();
    }

    public CompanyInterceptor createInterceptor() {
        int i = 2 % 2;
        // From a toggleCounter of 101, i1 is 138, so guardCounter becomes 10, which is even, and
        // the config fetch below runs.
        int i1 = toggleCounter + 37;
        guardCounter = i1 % 128;
        if (i1 % 2 != 0) {
            AppConfig appConfig = this.appConfigProvider.get();
            throw null;
        }
        // The config is fetched only once here and then passed to newInstance on either branch.
        AppConfig appConfig = this.appConfigProvider.get();
        int i2 = guardCounter;
        int i3 = i2 ^ 5;
        int i4 = (i2 & 5 | i3) << 1;
        int i5 = -i3;
        int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
        toggleCounter = i6 % 128;
        CompanyInterceptor companyInterceptor;
        if (i6 % 2 == 0) {
            companyInterceptor = newInstance(appConfig);
            int i7 = 87 / 0;
        } else {
            companyInterceptor = newInstance(appConfig);
        }
        int i7 = toggleCounter;
        // i8 is toggleCounter + 33. newInstance has just set toggleCounter to guardCounter + 33,
        // so a guardCounter of 10 leads to 43 and then 76, which is even.
        int i8 = (i7 ^ 0x21) + ((i7 & 0x21) << 1);
        guardCounter = i8 % 128;
        if (i8 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return companyInterceptor;
    }

    public static CompanyInterceptor newInstance(AppConfig appConfig) {
        int i = 2 % 2;
        CompanyInterceptor companyInterceptor = new CompanyInterceptor(appConfig);
        int i1 = guardCounter + 33;
        toggleCounter = i1 % 128;
        int i2 = i1 % 2;
        return companyInterceptor;
    }
}
