/*
 * Binds this brand's color palette, typography and illustration implementations to the core
 * interfaces BaseColors, AnnecyFontFamily and IllustrationAssets. Each binding is tagged with an
 * annotation whose brand argument is ATC.
 */
package com.ds.annecy.brands.atc.di

import com.ds.annecy.brands.atc.colors.AnnecyColorsAtc
import com.ds.annecy.brands.atc.illustrations.IllustrationAtc
import com.ds.annecy.brands.atc.typography.AnnecyTypographyAtc
import com.ds.annecy.core_ds.anotations.commons.AnnecyTypography
import com.ds.annecy.core_ds.anotations.commons.ColorsPalette
import com.ds.annecy.core_ds.anotations.illustrations.IllustrationImages
import com.ds.annecy.core_ds.attrs.base.colors.BaseColors
import com.ds.annecy.core_ds.attrs.base.typografy.AnnecyFontFamily
import com.ds.annecy.core_ds.attrs.illustrations.IllustrationAssets
import dagger.Binds
import dagger.Module

@Module
internal abstract class BrandModuleAtc {

    @ColorsPalette(brand = ATC)
    @Binds
    abstract fun bindsBaseColors(colors: AnnecyColorsAtc): BaseColors

    @AnnecyTypography(brand = ATC)
    @Binds
    abstract fun bindsAtcBaseFontFamily(typography: AnnecyTypographyAtc): AnnecyFontFamily

    @IllustrationImages(brand = ATC)
    @Binds
    abstract fun bindsIllustrationsAssets(illustrations: IllustrationAtc): IllustrationAssets

    companion object {
        /**
         * Must stay a compile-time constant, because annotation arguments above read it; changing
         * the value changes the key on all three bindings at once.
         */
        const val ATC = "ATC"
    }
}
