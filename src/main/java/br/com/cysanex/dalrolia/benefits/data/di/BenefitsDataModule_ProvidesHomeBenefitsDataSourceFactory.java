/*
 * Supplies a HomeBenefitsRepository that the module makes from a BenefitsApi and a
 * RequestExecutor. get() delegates to createInstance(), which fetches the API from its provider
 * and then the executor. It passes both, with the module, to the static
 * providesHomeBenefitsDataSource. That helper calls the module's method of the same name and
 * checks the result with Preconditions.checkNotNullFromProvides. The two static ints are shared by
 * all instances and rewritten on each call.
 */
package br.com.cysanex.dalrolia.benefits.data.di;

import dalrolia.BenefitsApi;
import dalrolia.HomeBenefitsRepository;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the HomeBenefitsRepository binding, built from a BenefitsApi and a RequestExecutor.
 */
public final class BenefitsDataModule_ProvidesHomeBenefitsDataSourceFactory implements Factory {
    private final BenefitsDataModule module;
    /**
     * Queried once per createInstance() call, before the executor provider.
     */
    private final Provider<BenefitsApi> benefitsApiProvider;
    /**
     * Queried inside the helper's argument list, so it runs only after the BenefitsApi is in hand.
     */
    private final Provider<RequestExecutor> requestMakerProvider;

    public BenefitsDataModule_ProvidesHomeBenefitsDataSourceFactory(BenefitsDataModule module,
                                                                    Provider<BenefitsApi> benefitsApiProvider,
                                                                    Provider<RequestExecutor> requestMakerProvider) {
        this.module = module;
        this.benefitsApiProvider = benefitsApiProvider;
        this.requestMakerProvider = requestMakerProvider;
    }

    private static int stateCounter = 1;

    private static int lastState = 0;

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastState;
        int i2 = i1 ^ 7;
        int i3 = ((i1 & 7 | i2) << 1) - ~-i2 - 1;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;

        // The repository comes solely from createInstance(). The counter updates around this call
        // do not change the returned object.
        HomeBenefitsRepository dataSource = createInstance();

        int i5 = stateCounter;
        int i6 = i5 & ~43 | ~i5 & 43;
        int i7 = -(-((i5 & 43) << 1));
        int i8 = (i6 & i7) + (i7 | i6);
        lastState = i8 % 128;
        int i9 = i8 % 2;

        return dataSource;
    }

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public HomeBenefitsRepository createInstance() {
        int i = 2 % 2;
        int i1 = stateCounter;
        int i2 = i1 & 113;
        int i3 = -(-(i1 ^ 113 | i2));
        int i4 = (i2 & i3) + (i3 | i2);
        lastState = i4 % 128;
        if (i4 % 2 != 0) {
            benefitsApiProvider.get();
            throw null;
        }
        BenefitsDataModule module = this.module;
        BenefitsApi benefitsApi = benefitsApiProvider.get();
        int i5 = lastState;
        int i6 = ((i5 | 23) << 1) - (i5 ^ 23);
        stateCounter = i6 % 128;
        int i7 = i6 % 2;
        // requestMakerProvider.get() is evaluated here as an argument, after benefitsApi, so the
        // API provider is always queried first.
        HomeBenefitsRepository dataSource = providesHomeBenefitsDataSource(module, benefitsApi, requestMakerProvider.get());
        int i8 = stateCounter;
        int i9 = ((i8 | 59) << 1) - (i8 ^ 59);
        lastState = i9 % 128;
        int i10 = i9 % 2;

        return dataSource;
    }

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public static HomeBenefitsRepository providesHomeBenefitsDataSource(BenefitsDataModule instance,
                                                                     BenefitsApi benefitsApi,
                                                                     RequestExecutor requestExecutor) {
        int i = 2 % 2;
        int i1 = lastState;
        int i2 = (i1 ^ 73 | i1 & 73) << 1;
        int i3 = -(~i1 & 73 | i1 & ~73);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        stateCounter = i4 % 128;

        if (i4 % 2 == 0) {
            Preconditions.checkNotNullFromProvides(instance.providesHomeBenefitsDataSource(benefitsApi, requestExecutor));
            ((Object) null).hashCode();
            throw null;
        }

        // The module result passes through checkNotNullFromProvides, so a null from the module
        // becomes an exception rather than a null binding.
        return Preconditions.checkNotNullFromProvides(instance.providesHomeBenefitsDataSource(benefitsApi, requestExecutor));
    }
}
