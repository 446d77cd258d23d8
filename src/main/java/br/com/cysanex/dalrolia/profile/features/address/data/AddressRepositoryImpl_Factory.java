/*
 * Dagger factory that builds AddressRepositoryImpl from a single provider of
 * AddressLookupRepository. get() returns createInstance(), which fetches one value from that
 * provider and passes it to the static newInstance(), a plain constructor call. Only the provider
 * is stored, so each request asks it again.
 */
package br.com.cysanex.dalrolia.profile.features.address.data;

import dalrolia.AddressLookupRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressRepositoryImpl_Factory implements Factory {
    // State values for the parity checks spread through the methods
    private static int counter;
    private static int seed = 1;
    /**
     * Supplies the AddressLookupRepository that the repository wraps; the field name refers to it
     * as a data source.
     */
    private final Provider<AddressLookupRepository> dataSourceProvider;

    public AddressRepositoryImpl_Factory(Provider<AddressLookupRepository> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 87;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            createInstance();
            ((Object) null).hashCode();
            throw null;
        }
        return createInstance();
    }

    /**
     * Asks the provider for its value on every call, so repeated calls share one data source only
     * if the provider is scoped.
     */
    public AddressRepositoryImpl createInstance() {
        int i = 2 % 2;
        int i1 = counter;
        int i2 = i1 & 0x57;
        int i3 = (i1 | 0x57) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        seed = i5 % 128;
        int i6 = i5 % 2;
        AddressRepositoryImpl addressRepositoryImpl = newInstance(this.dataSourceProvider.get());
        int i7 = counter;
        int i8 = i7 & 0x17;
        int i9 = i8 - ~-(-(i7 ^ 0x17 | i8)) - 1;
        seed = i9 % 128;
        if (i9 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return addressRepositoryImpl;
    }

    /**
     * Builds the repository directly from a ready AddressLookupRepository, bypassing the provider.
     */
    public static AddressRepositoryImpl newInstance(AddressLookupRepository addressLookupRepository) {
        int i = 2 % 2;
        AddressRepositoryImpl addressRepositoryImpl = new AddressRepositoryImpl(addressLookupRepository);
        int i1 = seed;
        int i2 = ((i1 | 0x4a) << 1) - (i1 ^ 0x4a) - 1;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 26 / 0;
        }
        return addressRepositoryImpl;
    }
}
