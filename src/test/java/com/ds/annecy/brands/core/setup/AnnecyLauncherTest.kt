package com.ds.annecy.brands.core.setup

import br.com.cysanex.dalrolia.features.config.AppConfigProvider
import br.com.cysanex.dalrolia.features.config.ConfigKeys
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
import br.com.cysanex.dalrolia.LaunchApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** App start, step 1: AnnecyLauncher.initWith(appConfig.brand) themes every screen for the build's brand. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class AnnecyLauncherTest {
    // The brand modules' bindings (BrandModuleAtc/Csf/Sams) as the graph joins them.
    private val launcher = AnnecyLauncher(
        AnnecyThemeAtc(AnnecyColorsAtc(), AnnecyTypographyAtc()),
        AnnecyThemeCsf(AnnecyColorsCsf(), AnnecyTypographyCsf()),
        AnnecyThemeSams(AnnecyColorsSams(), AnnecyTypographySams()),
        IllustrationAtc(), IllustrationCsf(), IllustrationSams(), IllustrationEmpty(),
    )

    @Test fun `the app's configured brand gets its own theme and illustrations`() {
        launcher.initWith(AppConfigProvider(ConfigKeys()).brand)
        assertTrue(AnnecyDesignSystem.theme is AnnecyThemeCsf)
        assertTrue(AnnecyDesignSystem.illustrationBrand is IllustrationCsf)
        assertTrue(AnnecyDesignSystem.illustrationEmpty is IllustrationEmpty)
    }

    @Test fun `ATC and any other brand get theirs`() {
        launcher.initWith("ATC")
        assertTrue(AnnecyDesignSystem.theme is AnnecyThemeAtc && AnnecyDesignSystem.illustrationAssets is IllustrationAtc)
        launcher.initWith("SAMS")
        assertTrue(AnnecyDesignSystem.theme is AnnecyThemeSams && AnnecyDesignSystem.illustrationAssets is IllustrationSams)
    }
}
