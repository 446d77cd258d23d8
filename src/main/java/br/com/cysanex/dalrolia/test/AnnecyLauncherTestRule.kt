/*
 * Configures the Annecy design system before each JUnit test starts. starting calls
 * setupDesignSystem, which maps a fixed flavor string to a brand code, resolves a theme from that
 * same code, and passes both, with illustration and empty assets, to
 * AnnecyDesignSystem.setupBrand.
 */
package br.com.cysanex.dalrolia.test

import com.ds.annecy.brands.atc.colors.AnnecyColorsAtc
import com.ds.annecy.brands.atc.illustrations.IllustrationAtc
import com.ds.annecy.brands.atc.typography.AnnecyTypographyAtc
import com.ds.annecy.brands.core.illustrations.IllustrationEmpty
import com.ds.annecy.brands.csf.colors.AnnecyColorsCsf
import com.ds.annecy.brands.csf.typography.AnnecyTypographyCsf
import com.ds.annecy.brands.sams.colors.AnnecyColorsSams
import com.ds.annecy.brands.sams.typography.AnnecyTypographySams
import com.ds.annecy.core_ds.attrs.theme.AnnecyTheme
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeAtc
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeCsf
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeSams

import org.junit.rules.TestWatcher
import org.junit.runner.Description

class AnnecyLauncherTestRule : TestWatcher() {

    /**
     * Setup runs before super.starting, so the brand and theme are in place before the watcher's
     * own start handling. Nothing is reset when the test finishes.
     */
    override fun starting(description: Description?) {
        setupDesignSystem()
        super.starting(description)
    }

    private fun setupDesignSystem() {
        val brand = "carrefour".flavorBrandToBrand()
        val theme = resolveTheme()
        // The illustrations are the ATC set whatever brand and theme were resolved.
        val illustrationAssets = IllustrationAtc()

        AnnecyDesignSystem.setupBrand(
            brand = brand,
            theme = theme,
            illustrationAssets,
            emptyAssets = IllustrationEmpty()
        )
    }

    private fun resolveTheme(): AnnecyTheme {

        // The input is the constant "carrefour", which maps to "CSF", so only the first branch is
        // taken as written. "SAMS" and the empty string both fall through to the Sams theme.
        return when ("carrefour".flavorBrandToBrand()) {
            "CSF" -> {

                val baseColors = AnnecyColorsCsf()
                val annecyTypography = AnnecyTypographyCsf()

                AnnecyThemeCsf(baseColors, annecyTypography)
            }
            "ATC" -> {
                val baseColors = AnnecyColorsAtc()
                val annecyTypography = AnnecyTypographyAtc()

                AnnecyThemeAtc(baseColors, annecyTypography)
            }
            else -> {
                val baseColors = AnnecyColorsSams()
                val annecyTypography = AnnecyTypographySams()

                AnnecyThemeSams(baseColors, annecyTypography)
            }
        }
    }

    /**
     * Matching ignores case, so "Carrefour" and "CARREFOUR" also give "CSF". Any unrecognized
     * flavor returns an empty string instead of throwing.
     */
    fun String.flavorBrandToBrand(): String =
        when {
            equals("carrefour", ignoreCase = true) -> "CSF"
            equals("sams", ignoreCase = true) -> "SAMS"
            equals("atacadao", ignoreCase = true) -> "ATC"
            else -> ""
        }
}
