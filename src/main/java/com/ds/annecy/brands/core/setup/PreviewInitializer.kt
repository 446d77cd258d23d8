/*
 * Makes the same brand choice as AnnecyLauncher but builds every theme and illustration by hand,
 * so it needs no dependency injection graph. All three themes are created when the initializer is
 * constructed, whatever brand is given. start then registers one of them with AnnecyDesignSystem.
 */
package com.ds.annecy.brands.core.setup

import com.ds.annecy.brands.atc.colors.AnnecyColorsAtc
import com.ds.annecy.brands.atc.illustrations.IllustrationAtc
import com.ds.annecy.brands.atc.typography.AnnecyTypographyAtc
import com.ds.annecy.brands.core.illustrations.IllustrationEmpty
import com.ds.annecy.brands.csf.colors.AnnecyColorsCsf
import com.ds.annecy.brands.csf.illustrations.IllustrationCsf
import com.ds.annecy.brands.csf.typography.AnnecyTypographyCsf
import com.ds.annecy.brands.sams.colors.AnnecyColorsSams
import com.ds.annecy.brands.sams.illustrations.IllustrationSams
import com.ds.annecy.brands.sams.typography.AnnecyTypographySams
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeAtc
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeCsf
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeSams

class PreviewInitializer(private val brand: String) {

    /**
     * Each theme pairs a brand's colors with its typography. All three are built eagerly even
     * though start uses only one.
     */
    private val themeAtc = AnnecyThemeAtc(
        AnnecyColorsAtc(),
        AnnecyTypographyAtc()
    )

    private val themeCsf = AnnecyThemeCsf(
        AnnecyColorsCsf(),
        AnnecyTypographyCsf()
    )

    private val themeSams = AnnecyThemeSams(
        AnnecyColorsSams(),
        AnnecyTypographySams()
    )

    /**
     * Each call creates new illustration instances but reuses the themes built at construction, so
     * a second call passes the same theme objects again.
     */
    fun start() {
        // The match is case-sensitive. For example, "csf" is not CSF and gets the Sams setup,
        // still registered under the name "csf".
        when (brand) {
            ATC -> AnnecyDesignSystem.setupBrand(brand, themeAtc, IllustrationAtc(), IllustrationEmpty())
            CSF -> AnnecyDesignSystem.setupBrand(brand, themeCsf, IllustrationCsf(), IllustrationEmpty())
            else -> AnnecyDesignSystem.setupBrand(brand, themeSams, IllustrationSams(), IllustrationEmpty())
        }
    }

    companion object {
        private const val ATC = "ATC"
        private const val CSF = "CSF"
    }
}
