/*
 * Supplies the CardBenefitsLocalDataSource binding. get() calls createInstance(), which passes the
 * module to the static providesCardBenefitsLocalDataSource. There the module builds the source,
 * and Preconditions.checkNotNullFromProvides rejects a null result. The factory has no provider
 * dependencies, so its only state is the module plus two static ints that every instance shares
 * and every call rewrites.
 */
package br.com.cysanex.dalrolia.benefits.data.di;

import dalrolia.CardBenefitsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsDataModule_ProvidesCardBenefitsLocalDataSourceFactory implements Factory {
    /**
     * The module's providesCardBenefitsLocalDataSource() is called again on each get(), so any
     * reuse of one data source is up to the module or the component.
     */
    private final BenefitsDataModule module;

    public BenefitsDataModule_ProvidesCardBenefitsLocalDataSourceFactory(BenefitsDataModule module) {
        this.module = module;
    }

    private static int stateCounter = 1;
    private static int lastState = 0;

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = stateCounter;
        int i2 = i1 ^ 67;
        int i3 = (i1 & 67) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        lastState = i4 % 128;
        int i5 = i4 % 2;
        CardBenefitsLocalDataSource dataSource = createInstance();
        if (i5 != 0) {
            int i6 = 41 / 0;
        }
        return dataSource;
    }

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public CardBenefitsLocalDataSource createInstance() {
        int i = 2 % 2;
        int i1 = lastState;
        int i2 = i1 & 7;
        int i3 = ((i1 | 7) & ~i2) - ~(i2 << 1) - 1;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        CardBenefitsLocalDataSource dataSource = providesCardBenefitsLocalDataSource(module);
        if (i4 == 0) {
            int i5 = 89 / 0;
        }
        return dataSource;
    }

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public static CardBenefitsLocalDataSource providesCardBenefitsLocalDataSource(BenefitsDataModule instance) {
        int i = 2 % 2;
        int i1 = stateCounter;
        int i2 = (i1 & 98) + (i1 | 98);
        int i3 = ~i2 + (i2 << 1);
        lastState = i3 % 128;
        if (i3 % 2 != 0) {
            Preconditions.checkNotNullFromProvides(instance.providesCardBenefitsLocalDataSource());
            throw null;
        }
        // A null from the module becomes an exception here, so the returned data source is never
        // null.
        CardBenefitsLocalDataSource dataSource = Preconditions.checkNotNullFromProvides(instance.providesCardBenefitsLocalDataSource());
        int i4 = stateCounter;
        int i5 = ((i4 | 11) << 1) - (i4 ^ 11);
        lastState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 37 / 0;
        }
        return dataSource;
    }
}
