/*
 * Binds the SAMS brand's colours, typography and illustrations to their shared interfaces. Each
 * binding is tagged with a brand qualifier so it can sit alongside other brands' bindings of the
 * same type.
 */
package com.ds.annecy.brands.sams.di

import com.ds.annecy.brands.sams.colors.AnnecyColorsSams
import com.ds.annecy.brands.sams.illustrations.IllustrationSams
import com.ds.annecy.brands.sams.typography.AnnecyTypographySams
import com.ds.annecy.core_ds.anotations.commons.AnnecyTypography
import com.ds.annecy.core_ds.anotations.commons.ColorsPalette
import com.ds.annecy.core_ds.anotations.illustrations.IllustrationImages
import com.ds.annecy.core_ds.attrs.base.colors.BaseColors
import com.ds.annecy.core_ds.attrs.base.typografy.AnnecyFontFamily
import com.ds.annecy.core_ds.attrs.illustrations.IllustrationAssets
import dagger.Binds
import dagger.Module

@Module
internal abstract class BrandModuleSams {
    @Binds
    @ColorsPalette(brand = SAMS)
    abstract fun bindsBaseColors(
        colors: AnnecyColorsSams,
    ): BaseColors

    @Binds
    @AnnecyTypography(brand = SAMS)
    abstract fun bindsBaseFontFamily(
        typography: AnnecyTypographySams,
    ): AnnecyFontFamily

    @Binds
    @IllustrationImages(brand = SAMS)
    abstract fun bindsIllustrationsAssets(
        illustrations: IllustrationSams,
    ): IllustrationAssets

    companion object {
        /**
         * This must stay a const val, because annotation arguments must be compile-time constants.
         * Consumers need this exact string in their qualifier to receive these bindings.
         */
        internal const val SAMS = "SAMS"
    }
}
