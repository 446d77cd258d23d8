/*
 * Builds AnnecyThemeAtc objects for dependency injection through the Dagger Factory interface: the
 * constructor stores two providers, and get pulls one BaseColors and one AnnecyFontFamily from
 * them and hands both to newInstance.
 */
package com.ds.annecy.core_ds.resources.theme;

import javax.inject.Provider;

import com.ds.annecy.core_ds.attrs.base.colors.BaseColors;
import com.ds.annecy.core_ds.attrs.base.typografy.AnnecyFontFamily;

import dagger.internal.Factory;

public final class AnnecyThemeAtc_Factory implements Factory<AnnecyThemeAtc> {
    private final Provider<BaseColors> baseColorsProvider;

    private final Provider<AnnecyFontFamily> baseFontFamilyProvider;

    public AnnecyThemeAtc_Factory(Provider<BaseColors> baseColorsProvider, Provider<AnnecyFontFamily> baseFontFamilyProvider) {
        this.baseColorsProvider = baseColorsProvider;
        this.baseFontFamilyProvider = baseFontFamilyProvider;
    }

    @Override
    public AnnecyThemeAtc get() {
        // Java evaluates arguments left to right, so the colors provider is asked before the font
        // provider; each call constructs a new theme object.
        return newInstance(this.baseColorsProvider.get(), this.baseFontFamilyProvider.get());
    }

    public static AnnecyThemeAtc_Factory create(Provider<BaseColors> baseColorsProvider, Provider<AnnecyFontFamily> baseFontFamilyProvider) {
        return new AnnecyThemeAtc_Factory(baseColorsProvider, baseFontFamilyProvider);
    }

    /**
     * Can be called directly with both values in hand, skipping the providers.
     */
    public static AnnecyThemeAtc newInstance(BaseColors baseColors, AnnecyFontFamily baseFontFamily) {
        return new AnnecyThemeAtc(baseColors, baseFontFamily);
    }
}
