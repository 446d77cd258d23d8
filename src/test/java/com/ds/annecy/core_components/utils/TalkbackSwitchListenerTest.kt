package com.ds.annecy.core_components.utils

import android.view.accessibility.AccessibilityManager
import br.com.cysanex.dalrolia.LaunchApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** TalkBack switch listener (talkbackSwitchListener): reports touch-exploration changes until its caller removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class TalkbackSwitchListenerTest {
    @Test fun `a listener removed when its screen is disposed reports no later switch`() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(AccessibilityManager::class.java)
        val reported = mutableListOf<String>()
        val listener = talkbackSwitchListener(context, { reported += "on" }, { reported += "off" })
        shadowOf(manager).setTouchExplorationEnabled(true)
        manager.removeTouchExplorationStateChangeListener(listener)
        shadowOf(manager).setTouchExplorationEnabled(false)
        assertEquals(listOf("on"), reported)
    }
}
