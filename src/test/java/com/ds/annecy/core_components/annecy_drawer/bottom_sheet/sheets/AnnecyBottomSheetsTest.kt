package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import com.ds.annecy.brands.atc.colors.AnnecyColorsAtc
import com.ds.annecy.brands.atc.illustrations.IllustrationAtc
import com.ds.annecy.brands.atc.typography.AnnecyTypographyAtc
import com.ds.annecy.brands.core.illustrations.IllustrationEmpty
import com.ds.annecy.brands.core.setup.AnnecyLauncher
import com.ds.annecy.brands.csf.colors.AnnecyColorsCsf
import com.ds.annecy.brands.csf.illustrations.IllustrationCsf
import com.ds.annecy.brands.csf.typography.AnnecyTypographyCsf
import com.ds.annecy.brands.sams.colors.AnnecyColorsSams
import com.ds.annecy.brands.sams.illustrations.IllustrationSams
import com.ds.annecy.brands.sams.typography.AnnecyTypographySams
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeAtc
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeCsf
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeSams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Bottom sheets (AnnecyBottomSheets over AnnecySheet): a screen shows its sheet only while the sheet state is expanded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class AnnecyBottomSheetsTest {
    @Before fun theme() = AnnecyLauncher(
        AnnecyThemeAtc(AnnecyColorsAtc(), AnnecyTypographyAtc()), AnnecyThemeCsf(AnnecyColorsCsf(), AnnecyTypographyCsf()),
        AnnecyThemeSams(AnnecyColorsSams(), AnnecyTypographySams()),
        IllustrationAtc(), IllustrationCsf(), IllustrationSams(), IllustrationEmpty(),
    ).initWith("CSF")

    @Test fun `a sheet shows its header and body only while its state is expanded, and the status bar follows`() {
        val state = AnnecySheetState()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                Text("Screen")
                AnnecyBottomSheets.ContentFull(
                    state = state, headerTitle = "Sheet title", bodyContent = { Text("Sheet body") }, footerContent = {},
                    displayOverlay = false, onCloseListener = {},
                )
            }
        }
        ScreenReader.settle(1)
        assertEquals(listOf("Screen"), ScreenReader.texts(activity))
        state.expand()
        ScreenReader.settle(1)
        assertTrue(ScreenReader.texts(activity).toString(), ScreenReader.texts(activity).containsAll(listOf("Sheet title", "Sheet body")))
        assertEquals(annecyColors.overlay, state.statusBarColor)
        state.collapse()
        ScreenReader.settle(1)
        assertEquals(listOf("Screen"), ScreenReader.texts(activity))
        assertEquals(annecyColors.neutralLight01, state.statusBarColor)
    }
}
