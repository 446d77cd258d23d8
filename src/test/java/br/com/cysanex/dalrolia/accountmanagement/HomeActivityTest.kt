package br.com.cysanex.dalrolia.accountmanagement

import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import dalrolia.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account-management start screen shows its welcome text and the home button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class HomeActivityTest {
    @Test fun `shows the welcome message and the home button`() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ScreenReader.settle()
        val texts = ScreenReader.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf(activity.getString(R.string.welcome_message), activity.getString(R.string.title_activity_home))))
    }
}
