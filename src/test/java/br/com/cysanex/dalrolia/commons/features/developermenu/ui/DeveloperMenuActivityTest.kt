package br.com.cysanex.dalrolia.commons.features.developermenu.ui

import androidx.compose.ui.semantics.SemanticsProperties
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import dalrolia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Developer menu: the analytics HUD switch turns the HUD on through the view model; close leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class DeveloperMenuActivityTest {
    @Test fun `the HUD switch turns the analytics HUD on and close leaves`() {
        val activity = Robolectric.buildActivity(DeveloperMenuActivity::class.java).setup().get()
        ScreenReader.settle()
        assertTrue(ScreenReader.texts(activity).containsAll(listOf(activity.getString(R.string.developer_menu_title),
            activity.getString(R.string.developer_menu_analytics_hud))))
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[DeveloperMenuViewModel::class.java]
        assertEquals(false, viewModel.uiState.value.analyticsHUDState?.isVisible)
        ScreenReader.click(activity) { it.config.contains(SemanticsProperties.ToggleableState) }
        assertEquals(true, viewModel.uiState.value.analyticsHUDState?.isVisible)
        ScreenReader.click(activity, "Fechar")
        assertTrue(activity.isFinishing)
    }
}
