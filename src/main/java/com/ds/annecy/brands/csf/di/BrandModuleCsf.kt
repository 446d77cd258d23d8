/*
 * Tells Dagger which classes back the shared colour, typography and illustration contracts for the
 * CSF brand. Each @Binds method maps an implementation onto its base interface under a brand
 * qualifier, so consumers inject the qualified interface and never name the brand class.
 */
package com.ds.annecy.brands.csf.di

import com.ds.annecy.brands.csf.colors.AnnecyColorsCsf
import com.ds.annecy.brands.csf.illustrations.IllustrationCsf
import com.ds.annecy.brands.csf.typography.AnnecyTypographyCsf
import com.ds.annecy.core_ds.anotations.commons.AnnecyTypography
import com.ds.annecy.core_ds.anotations.commons.ColorsPalette
import com.ds.annecy.core_ds.anotations.illustrations.IllustrationImages
import com.ds.annecy.core_ds.attrs.base.colors.BaseColors
import com.ds.annecy.core_ds.attrs.base.typografy.AnnecyFontFamily
import com.ds.annecy.core_ds.attrs.illustrations.IllustrationAssets
import dagger.Binds
import dagger.Module

@Module
abstract class BrandModuleCsf {

    @Binds
    @ColorsPalette(brand = CSF)
    abstract fun bindsBaseColors(colors: AnnecyColorsCsf): BaseColors

    @Binds
    @AnnecyTypography(brand = CSF)
    abstract fun bindsBaseFontFamily(typography: AnnecyTypographyCsf): AnnecyFontFamily

    @Binds
    @IllustrationImages(brand = CSF)
    abstract fun bindsIllustrationsAssets(illustrations: IllustrationCsf): IllustrationAssets

    companion object {
        /**
         * Const so the annotations above can use it; an injection point must carry this same value
         * in its qualifier, or Dagger finds no binding for it.
         */
        const val CSF = "CSF"
    }
}
