/*
 * Supplies a BenefitsApi to the Dagger graph. get() calls createInstance(), which takes a Retrofit
 * from the injected provider and passes it, together with the module, to the static
 * provideBenefitsAPI. That helper asks the module for the API and runs the result through
 * Preconditions.checkNotNullFromProvides. Because the helper is static and takes every input as an
 * argument, code can build the API without a factory instance. The static stateCounter and
 * lastState are shared by every instance of this factory, and each call to these methods rewrites
 * them; the object returned always comes from the module call.
 */
package br.com.cysanex.dalrolia.benefits.data.di;

import dalrolia.BenefitsApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Implements the raw Factory type, so get() is declared to return Object and callers cast the
 * result to BenefitsApi.
 */
public final class BenefitsDataModule_ProvideBenefitsAPIFactory implements Factory {
    private final BenefitsDataModule module;

    /**
     * Each createInstance() call queries this provider once, so whether callers get a shared
     * Retrofit depends on how the provider is bound, not on this factory.
     */
    private final Provider<Retrofit> retrofitProvider;

    public BenefitsDataModule_ProvideBenefitsAPIFactory(BenefitsDataModule module,
                                                        Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = stateCounter;
        int i2 = (i1 ^ 78) + ((i1 & 78) << 1) - 1;
        lastState = i2 % 128;
        BenefitsApi benefitsApi;
        if (i2 % 2 != 0) {
            benefitsApi = createInstance();
            int i3 = 54 / 0;
        } else {
            benefitsApi = createInstance();
        }
        return benefitsApi;
    }

    /**
     * Static, so every instance of this factory reads and writes the same two counters.
     */
    private static int stateCounter = 1;
    private static int lastState = 0;

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public BenefitsApi createInstance() {
        int i = 2 % 2;
        int i1 = stateCounter;
        int i2 = i1 ^ 81;
        int i3 = (i1 & 81 | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 & i4) + (i3 | i4);
        lastState = i5 % 128;
        int i6 = i5 % 2;
        BenefitsDataModule module = this.module;
        Provider<Retrofit> retrofitProvider = this.retrofitProvider;
        Retrofit retrofit;
        if (i6 != 0) {
            retrofit = retrofitProvider.get();
            int i7 = 40 / 0;
        } else {
            retrofit = retrofitProvider.get();
        }
        int i7 = lastState;
        int i8 = i7 & 31;
        int i9 = i8 - ~(i7 ^ 31 | i8) - 1;
        stateCounter = i9 % 128;
        int i10 = i9 % 2;
        // Delegates to the static helper, so the module call and the null check are the same here
        // as for callers that use the helper directly.
        BenefitsApi benefitsApi = provideBenefitsAPI(module, retrofit);
        int i11 = stateCounter;
        int i12 = i11 & 41;
        int i13 = ((i11 | 41) & ~i12) + (i12 << 1);
        lastState = i13 % 128;
        if (i13 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return benefitsApi;
    }

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public static BenefitsApi provideBenefitsAPI(BenefitsDataModule instance, Retrofit retrofit) {
        int i = 2 % 2;
        int i1 = stateCounter;
        int i2 = (i1 & 100) + (i1 | 100);
        int i3 = ~i2 + (i2 << 1);
        lastState = i3 % 128;
        int i4 = i3 % 2;
        // checkNotNullFromProvides throws if the module's provider method returns null, so a
        // non-null BenefitsApi is returned.
        BenefitsApi benefitsApi = Preconditions.checkNotNullFromProvides(instance.provideBenefitsAPI(retrofit));
        if (i4 != 0) {
            throw null;
        }
        return benefitsApi;
    }
}
