/*
 * Holds the design system's brand state in one shared singleton. setupBrand must run before any
 * lateinit property is read, or Kotlin throws UninitializedPropertyAccessException. displayGrids
 * toggles grids separately, and spacing is read from composition.
 */
package com.ds.annecy.core_ds.resources.setup

import androidx.compose.runtime.Composable
import com.ds.annecy.core_ds.attrs.illustrations.IllustrationAssets
import com.ds.annecy.core_ds.attrs.theme.AnnecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecySpacing
import com.ds.annecy.core_ds.commons.dimens.localDimensions

object AnnecyDesignSystem {

    lateinit var theme: AnnecyTheme
    lateinit var currentBrand: String
    lateinit var illustrationAssets: IllustrationAssets
    lateinit var illustrationBrand: IllustrationAssets
    lateinit var illustrationEmpty: IllustrationAssets

    var enableAnnecyGrids: Boolean = false

    /**
     * Composable getter, so it can only be read during composition; it returns
     * localDimensions.current from the call site.
     */
    val spacing: AnnecySpacing
        @Composable
        get() = localDimensions.current

    private var themeAtc: AnnecyTheme? = null
    /**
     * Sets every lateinit field in one call. illustrationAssets and illustrationBrand both receive
     * the same assets object.
     */
    fun setupBrand(
        brand: String,
        theme: AnnecyTheme,
        assets: IllustrationAssets,
        emptyAssets: IllustrationAssets,
    ) {
        currentBrand = brand
        AnnecyDesignSystem.theme = theme
        themeAtc = theme
        illustrationAssets = assets
        illustrationBrand = assets
        this.illustrationEmpty = emptyAssets
    }

    fun displayGrids(value: Boolean) {
        this.enableAnnecyGrids = value
    }
}
