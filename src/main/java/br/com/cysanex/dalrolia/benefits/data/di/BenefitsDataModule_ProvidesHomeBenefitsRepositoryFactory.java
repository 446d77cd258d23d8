/*
 * Supplies a BenefitsLoader that the module assembles from a HomeBenefitsRepository and a
 * CardBenefitsLocalDataSource. The factory and its helper are named for a repository, but the
 * returned type is BenefitsLoader. get() calls createInstance(), which resolves the home
 * repository provider first. It then resolves the local data source provider inside the argument
 * list of the static providesHomeBenefitsRepository and hands both, with the module, to that
 * helper. The helper calls the module and passes its result through
 * Preconditions.checkNotNullFromProvides. The two static ints are shared across instances and
 * rewritten on each call.
 */
package br.com.cysanex.dalrolia.benefits.data.di;

import dalrolia.BenefitsLoader;
import dalrolia.HomeBenefitsRepository;
import dalrolia.CardBenefitsLocalDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BenefitsLoader, built from a HomeBenefitsRepository and a CardBenefitsLocalDataSource.
 */
public final class BenefitsDataModule_ProvidesHomeBenefitsRepositoryFactory implements Factory {
    private final BenefitsDataModule module;
    /**
     * Typed as HomeBenefitsRepository. Its value is the first one handed to the module.
     */
    private final Provider<HomeBenefitsRepository> homeBenefitsDataSourceProvider;
    /**
     * Its value is the second argument to the module, fetched only when the helper is called.
     */
    private final Provider<CardBenefitsLocalDataSource> cardBenefitsLocalDataSourceProvider;

    public BenefitsDataModule_ProvidesHomeBenefitsRepositoryFactory(BenefitsDataModule module,
                                                                    Provider<HomeBenefitsRepository> homeBenefitsDataSourceProvider,
                                                                    Provider<CardBenefitsLocalDataSource> cardBenefitsLocalDataSourceProvider) {
        this.module = module;
        this.homeBenefitsDataSourceProvider = homeBenefitsDataSourceProvider;
        this.cardBenefitsLocalDataSourceProvider = cardBenefitsLocalDataSourceProvider;
    }

    private static int stateCounter = 1;
    private static int lastState = 0;

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastState;
        int i2 = (i1 & 85) - ~-(-(i1 | 85)) - 1;
        stateCounter = i2 % 128;

        if (i2 % 2 == 0) {
            createInstance();
            ((Object) null).hashCode();
            throw null;
        }

        // The loader returned to Dagger is the one built by this createInstance() call.
        BenefitsLoader loader = createInstance();
        int i3 = lastState;
        int i4 = i3 ^ 83;
        int i5 = (i3 & 83 | i4) << 1;
        int i6 = -i4;
        int i7 = (i5 & i6) + (i5 | i6);
        stateCounter = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return loader;
    }

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public BenefitsLoader createInstance() {
        int i = 2 % 2;
        int i1 = lastState + 39;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;

        BenefitsDataModule module = this.module;
        // The home repository is fetched before the local data source, which is fetched only as
        // the helper's argument.
        HomeBenefitsRepository homeBenefitsDataSource = homeBenefitsDataSourceProvider.get();
        int i3 = stateCounter;
        int i4 = i3 & ~85 | ~i3 & 85;
        int i5 = (i3 & 85) << 1;
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        lastState = i6 % 128;

        if (i6 % 2 != 0) {
            providesHomeBenefitsRepository(module, homeBenefitsDataSource, cardBenefitsLocalDataSourceProvider.get());
            throw null;
        }

        // A fresh get() on both providers happens on every call, so this factory keeps no loader
        // between calls.
        return providesHomeBenefitsRepository(module, homeBenefitsDataSource, cardBenefitsLocalDataSourceProvider.get());
    }

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public static BenefitsLoader providesHomeBenefitsRepository(BenefitsDataModule instance,
                                                                HomeBenefitsRepository homeBenefitsDataSource,
                                                                CardBenefitsLocalDataSource cardBenefitsLocalDataSource) {
        int i = 2 % 2;
        int i1 = lastState;
        int i2 = i1 & 19;
        int i3 = -(-(i1 ^ 19 | i2));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateCounter = i4 % 128;
        int i5 = i4 % 2;

        // The module's method returns the loader, and checkNotNullFromProvides turns a null into
        // an exception.
        BenefitsLoader loader = Preconditions.checkNotNullFromProvides(instance.providesHomeBenefitsRepository(homeBenefitsDataSource, cardBenefitsLocalDataSource));

        int i6 = stateCounter;
        int i7 = i6 & 95;
        int i8 = (i6 | 95) & ~i7;
        int i9 = -(-(i7 << 1));
        int i10 = (i8 ^ i9) + ((i8 & i9) << 1);
        lastState = i10 % 128;
        if (i10 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return loader;
    }

}
