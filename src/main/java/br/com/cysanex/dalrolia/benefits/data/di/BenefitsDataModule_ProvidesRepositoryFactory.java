/*
 * Supplies a BenefitsRepository that the module builds from a BenefitsApi, a RequestExecutor and a
 * CardBenefitsLocalDataSource. get() calls createInstance(), which resolves the three providers in
 * that order and passes them, with the module, to the static providesRepository. There the module
 * builds the repository, and Preconditions.checkNotNullFromProvides rejects a null result. It uses
 * the same BenefitsApi, RequestExecutor and CardBenefitsLocalDataSource types that the other
 * factories in this package supply or consume. Like them, it keeps two static ints that all
 * instances share and that each call rewrites.
 */
package br.com.cysanex.dalrolia.benefits.data.di;

import dalrolia.BenefitsApi;
import dalrolia.BenefitsRepository;
import dalrolia.CardBenefitsLocalDataSource;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsDataModule_ProvidesRepositoryFactory implements Factory {
    private final BenefitsDataModule module;

    /**
     * Resolved first in createInstance(), once per call.
     */
    private final Provider<BenefitsApi> benefitsApiProvider;

    /**
     * Resolved right after the API, before the local data source.
     */
    private final Provider<RequestExecutor> requestMakerProvider;

    /**
     * Resolved last, inside the helper call's argument list, after the API and executor are
     * already in hand.
     */
    private final Provider<CardBenefitsLocalDataSource> cardBenefitsLocalDataSourceProvider;

    public BenefitsDataModule_ProvidesRepositoryFactory(BenefitsDataModule module,
                                                        Provider<BenefitsApi> benefitsApiProvider,
                                                        Provider<RequestExecutor> requestMakerProvider,
                                                        Provider<CardBenefitsLocalDataSource> cardBenefitsLocalDataSourceProvider) {
        this.module = module;
        this.benefitsApiProvider = benefitsApiProvider;
        this.requestMakerProvider = requestMakerProvider;
        this.cardBenefitsLocalDataSourceProvider = cardBenefitsLocalDataSourceProvider;
    }

    private static int stateCounter = 1;
    private static int lastState = 0;
    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastState;
        int i2 = i1 & 27;
        int i3 = (i1 ^ 27 | i2) << 1;
        int i4 = -((i1 | 27) & ~i2);
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        stateCounter = i5 % 128;
        int i6 = i5 % 2;
        // The repository comes solely from createInstance(). Later updates to the static counters
        // do not change it.
        BenefitsRepository repository = createInstance();
        int i7 = lastState;
        int i8 = (i7 & ~19 | ~i7 & 19) - ~((i7 & 19) << 1) - 1;
        stateCounter = i8 % 128;

        if (i8 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return repository;
    }

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public BenefitsRepository createInstance() {
        int i = 2 % 2;
        int i1 = stateCounter;
        int i2 = i1 & 41;
        int i3 = i2 + (i1 ^ 41 | i2);
        lastState = i3 % 128;
        int i4 = i3 % 2;
        BenefitsDataModule module = this.module;
        BenefitsApi benefitsApi;
        if (i4 != 0) {
            benefitsApi = benefitsApiProvider.get();
            int i5 = 3 / 0;
        } else {
            benefitsApi = benefitsApiProvider.get();
        }
        // Fetched before the helper call, so the executor provider runs even before the local data
        // source is requested.
        RequestExecutor requestExecutor = requestMakerProvider.get();

        int i5 = lastState + 85;
        stateCounter = i5 % 128;

        if (i5 % 2 == 0) {
            providesRepository(module, benefitsApi, requestExecutor, cardBenefitsLocalDataSourceProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Each call queries all three providers and calls the module again, so repository reuse
        // depends on their bindings.
        return providesRepository(module, benefitsApi, requestExecutor, cardBenefitsLocalDataSourceProvider.get());
    }

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public static BenefitsRepository providesRepository(BenefitsDataModule instance, BenefitsApi benefitsApi, RequestExecutor requestExecutor, CardBenefitsLocalDataSource cardBenefitsLocalDataSource) {
        int i = 2 % 2;
        int i1 = lastState;
        int i2 = i1 & 101;
        int i3 = i2 + (i1 ^ 101 | i2);
        stateCounter = i3 % 128;
        int i4 = i3 % 2;

        // Arguments follow the module method's order: API, executor, local data source. A null
        // from the module becomes an exception.
        BenefitsRepository repository = Preconditions.checkNotNullFromProvides(instance.providesRepository(benefitsApi, requestExecutor, cardBenefitsLocalDataSource));

        if (i4 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return repository;
    }
}
