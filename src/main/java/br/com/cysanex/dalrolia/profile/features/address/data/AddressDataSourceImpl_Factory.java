/*
 * Dagger factory that builds AddressDataSourceImpl from an AddressService provider and a
 * RequestExecutor provider. get() delegates to createInstance(). createInstance() resolves the
 * service first, then the executor, and passes both to the static newInstance(), which only calls
 * the constructor. The providers are kept rather than their values, so each get() asks both
 * providers again.
 */
package br.com.cysanex.dalrolia.profile.features.address.data;

import dalrolia.AddressService;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class AddressDataSourceImpl_Factory implements Factory {
    // State values for the parity checks spread through the methods
    private static int counter;
    private static int seed = 1;
    /**
     * Supplies the AddressService given to the data source as its first constructor argument.
     */
    private final Provider<AddressService> apiProvider;
    /**
     * Supplies the RequestExecutor, the second constructor argument; it is fetched only at the
     * point of construction, after the service.
     */
    private final Provider<RequestExecutor> requestMakerProvider;

    /**
     * Stores the two providers without resolving them, so nothing is created until get() or
     * createInstance() runs.
     */
    public AddressDataSourceImpl_Factory(Provider<AddressService> apiProvider, Provider<RequestExecutor> requestMakerProvider) {
        this.apiProvider = apiProvider;
        this.requestMakerProvider = requestMakerProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter;
        int i2 = ((i1 | 0x24) << 1) - (i1 ^ 0x24) - 1;
        seed = i2 % 128;
        int i3 = i2 % 2;
        AddressDataSourceImpl addressDataSourceImpl = createInstance();
        int i4 = seed;
        int i5 = (i4 ^ 0x14) + ((i4 & 0x14) << 1) - 1;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return addressDataSourceImpl;
    }

    /**
     * The service is fetched into a local before the executor is requested inline as the
     * newInstance argument, which fixes the order in which the two providers run.
     */
    public AddressDataSourceImpl createInstance() {
        int i = 2 % 2;
        int i1 = seed;
        int i2 = i1 & 0x75;
        int i3 = (i1 | 0x75) & ~i2;
        int i4 = i2 << 1;
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        counter = i5 % 128;
        int i6 = i5 % 2;
        AddressService addressService = this.apiProvider.get();
        int i7 = seed;
        int i8 = (i7 ^ 0xc) + ((i7 & 0xc) << 1);
        int i9 = ~i8 + (i8 << 1);
        counter = i9 % 128;
        if (i9 % 2 != 0) {
            newInstance(addressService, this.requestMakerProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        AddressDataSourceImpl newInstance = newInstance(addressService, this.requestMakerProvider.get());
        int i10 = counter;
        int i11 = i10 & 7;
        int i12 = -(-(i10 ^ 7 | i11));
        int i13 = (i11 & i12) + (i12 | i11);
        seed = i13 % 128;
        int i14 = i13 % 2;
        return newInstance;
    }

    /**
     * Static path for callers that already hold both dependencies and want to bypass the
     * providers.
     */
    public static AddressDataSourceImpl newInstance(AddressService addressService, RequestExecutor requestExecutor) {
        int i = 2 % 2;
        AddressDataSourceImpl addressDataSourceImpl = new AddressDataSourceImpl(addressService, requestExecutor);
        int i1 = counter;
        int i2 = ((i1 | 0x44) << 1) - (i1 ^ 0x44) - 1;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 4 / 0;
        }
        return addressDataSourceImpl;
    }
}
