/*
 * Registers one brand's theme and illustration set, injected through the constructor, with
 * AnnecyDesignSystem under the given brand name. Construct it by dependency injection, then call
 * initWith once the brand is known.
 */
package com.ds.annecy.brands.core.setup

import javax.inject.Inject
import com.ds.annecy.brands.atc.illustrations.IllustrationAtc
import com.ds.annecy.brands.core.illustrations.IllustrationEmpty
import com.ds.annecy.brands.csf.illustrations.IllustrationCsf
import com.ds.annecy.brands.sams.illustrations.IllustrationSams
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeAtc
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeCsf
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeSams

class AnnecyLauncher @Inject constructor(
    // theme
    private val annecyThemeAtc: AnnecyThemeAtc,
    private val annecyThemeCsf: AnnecyThemeCsf,
    private val annecyThemeSams: AnnecyThemeSams,
    // illustration
    private val illustrationAtc: IllustrationAtc,
    private val illustrationCsf: IllustrationCsf,
    private val illustrationSams: IllustrationSams,
    private val illustrationEmpty: IllustrationEmpty,
) {

    fun initWith(brand: String) {
        // DS
        when (brand) {
            // Matching is exact and case-sensitive. Any other string, such as "atc" or an empty
            // string, falls to the else branch, which sets up the Sams theme and illustrations but
            // still passes the original string as the brand name.
            ATC -> AnnecyDesignSystem.setupBrand(brand, annecyThemeAtc, illustrationAtc, illustrationEmpty)
            CSF -> AnnecyDesignSystem.setupBrand(brand, annecyThemeCsf, illustrationCsf, illustrationEmpty)
            else -> AnnecyDesignSystem.setupBrand(brand, annecyThemeSams, illustrationSams, illustrationEmpty)
        }
    }

    /**
     * These keys are private, so callers must pass literal strings equal to these values.
     */
    companion object {
        private const val ATC = "ATC"
        private const val CSF = "CSF"
    }
}
