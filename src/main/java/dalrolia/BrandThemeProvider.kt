/*
 * Switches the design system's global brand, theme and illustration set to one of three fixed
 * brands selected by a code string.
 */
package dalrolia

import com.ds.annecy.brands.atc.colors.AnnecyColorsAtc
import com.ds.annecy.brands.atc.illustrations.IllustrationAtc
import com.ds.annecy.brands.atc.typography.AnnecyTypographyAtc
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

object BrandThemeProvider {

    /**
     * Themes are built once, when the object initializes, and that same instance is reused on
     * every call for its brand.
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
     * Matching is exact and case-sensitive, so "atc" or an empty string falls through to the else
     * branch.
     */
    fun setTheme(brand:String) {
        AnnecyDesignSystem.currentBrand = brand
        when (AnnecyDesignSystem.currentBrand) {
            "ATC" -> {
                AnnecyDesignSystem.theme = themeAtc
                // A new illustration object is created on each call, unlike the themes.
                AnnecyDesignSystem.illustrationBrand = IllustrationAtc()
            }

            "CSF" -> {
                AnnecyDesignSystem.theme = themeCsf
                AnnecyDesignSystem.illustrationBrand = IllustrationCsf()
            }

            "SAMS" -> {
                AnnecyDesignSystem.theme = themeSams
                AnnecyDesignSystem.illustrationBrand = IllustrationSams()
            }

            else -> {
                // For any other code, this call assigns no theme or illustration and throws a
                // generic Exception.
                throw Exception("Theme not found")
            }
        }
    }
}
