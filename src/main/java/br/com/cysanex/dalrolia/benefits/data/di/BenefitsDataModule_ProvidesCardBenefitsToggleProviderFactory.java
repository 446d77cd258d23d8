/*
 * Supplies a CardBenefitsToggle that the module builds from a FeatureToggleManager and a
 * RemoteConfigManager. get() calls createInstance(), which resolves both providers, feature
 * toggles first, and passes them with the module to the static providesCardBenefitsToggleProvider.
 * That helper calls the module and runs the result through Preconditions.checkNotNullFromProvides.
 * The helper takes every input as an argument, so it can be used without a factory instance.
 * stateCounter and lastState are declared together as statics that all instances share.
 */
package br.com.cysanex.dalrolia.benefits.data.di;

import dalrolia.CardBenefitsToggle;
import dalrolia.FeatureToggleManager;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsDataModule_ProvidesCardBenefitsToggleProviderFactory implements Factory {
    private final BenefitsDataModule module;

    /**
     * Its value becomes the first argument of the module's toggle method, and it is resolved
     * before the remote config provider.
     */
    private final Provider<FeatureToggleManager> featureToggleStatusProvider;

    /**
     * Its value becomes the second argument of the module's toggle method.
     */
    private final Provider<RemoteConfigManager> customRemoteConfigProvider;

    public BenefitsDataModule_ProvidesCardBenefitsToggleProviderFactory(BenefitsDataModule module,
                                                                        Provider<FeatureToggleManager> featureToggleStatusProvider,
                                                                        Provider<RemoteConfigManager> customRemoteConfigProvider) {
        this.module = module;
        this.featureToggleStatusProvider = featureToggleStatusProvider;
        this.customRemoteConfigProvider = customRemoteConfigProvider;
    }

    /**
     * Both counters are static, so calls on any instance of this factory update the same values.
     */
    private static int stateCounter = 1, lastState = 0;

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastState;
        int i2 = i1 & 47;
        int i3 = (i1 | 47) & ~i2;
        int i4 = i2 << 1;
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        stateCounter = i5 % 128;
        int i6 = i5 % 2;
        CardBenefitsToggle toggle = createInstance();
        int i7 = stateCounter;
        int i8 = i7 & 83;
        int i9 = (i7 | 83) & ~i8;
        int i10 = i8 << 1;
        int i11 = (i9 ^ i10) + ((i9 & i10) << 1);
        lastState = i11 % 128;
        int i12 = i11 % 2;
        return toggle;
    }

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public CardBenefitsToggle createInstance() {
        int i = 2 % 2;
        int i1 = stateCounter;
        int i2 = -2 - ~((i1 & 80) + (i1 | 80));
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            featureToggleStatusProvider.get();
            throw null;
        }
        BenefitsDataModule module = this.module;
        // Both providers are queried on every call in this fixed order, so a provider with side
        // effects always runs before the remote config one.
        FeatureToggleManager featureToggleManager = featureToggleStatusProvider.get();
        RemoteConfigManager remoteConfigManager = customRemoteConfigProvider.get();
        int i3 = lastState + 29;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        CardBenefitsToggle toggle = providesCardBenefitsToggleProvider(module, featureToggleManager, remoteConfigManager);
        int i5 = stateCounter;
        int i6 = (i5 ^ 68) + ((i5 & 68) << 1) - 1;
        lastState = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return toggle;
    }

    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public static CardBenefitsToggle providesCardBenefitsToggleProvider(BenefitsDataModule module,
                                                                        FeatureToggleManager featureToggleManager,
                                                                        RemoteConfigManager remoteConfigManager) {
        int i = 2 % 2;
        int i1 = lastState;
        int i2 = i1 & 31;
        int i3 = ((i1 | 31) & ~i2) - ~-(-(i2 << 1)) - 1;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        // Arguments keep the module method's order: feature toggle manager, then remote config
        // manager. A null toggle from the module raises an exception instead of being returned.
        CardBenefitsToggle toggle = Preconditions.checkNotNullFromProvides(module.providesCardBenefitsToggleProvider(featureToggleManager, remoteConfigManager));
        int i5 = stateCounter;
        int i6 = i5 & 103;
        int i7 = ((i5 | 103) & ~i6) - ~-(-(i6 << 1)) - 1;
        lastState = i7 % 128;
        int i8 = i7 % 2;
        return toggle;
    }
}
