package com.ds.annecy.core_components.annecy_badge.model

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A badge built from a BadgeItem: its label with the item's icons beside it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class BadgeItemTest {
    @Test fun aBadgeBuiltWithALeadingIconShowsTheIcon() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BadgeItem("New", Color.Black, Color.White, Color.Gray, leadingIcon = BadgeIcon(ColorPainter(Color.Red), Color.Red))
                .buildModel(Modifier)
        }
        ScreenReader.settle(1)
        val icon = runCatching { ScreenReader.node(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "ICON_TAG" } }
        assertTrue("no icon in the badge", icon.isSuccess)
    }
}
