package br.com.cysanex.dalrolia.card.features.common.validatepin.ui

import android.app.Activity
import android.content.Intent
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import br.com.cysanex.dalrolia.profile.features.registrationdata.ui.RegistrationDataActivity
import dalrolia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import br.com.cysanex.dalrolia.profile.features.account.update.validatepin.BlockedPinActivity as ProfileBlockedPinActivity
import br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.token.BlockedPinActivity as VirtualCardBlockedPinActivity

/** The three "PIN blocked by attempts" screens (card, profile, virtual card): the call links and where "ok" leads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class BlockedPinScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get().also { ScreenReader.settle() }
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    @Test fun `card screen explains the block and dials the capitals number`() {
        val activity = launch(BlockedPinActivity::class.java)
        val texts = ScreenReader.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.unlock_card_blocked_by_attempts_header),
            app.getString(R.string.unlock_card_blocked_by_attempts_body))))
        ScreenReader.click(activity, app.getString(R.string.phone_number_capitals))
        val dial = started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + app.getString(R.string.phone_number_capitals_to_call), dial.dataString)
    }

    @Test fun `ok on the card screen opens the registration data`() {
        ScreenReader.click(launch(BlockedPinActivity::class.java), app.getString(R.string.ok_got_it))
        assertEquals(RegistrationDataActivity::class.java.name, started()!!.component!!.className)
    }

    @Test fun `ok on the profile screen opens the registration data and closes`() {
        val activity = launch(ProfileBlockedPinActivity::class.java)
        ScreenReader.click(activity, app.getString(R.string.ok_got_it))
        assertEquals(RegistrationDataActivity::class.java.name, started()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test fun `virtual card screen dials the others number and ok closes it`() {
        val activity = launch(VirtualCardBlockedPinActivity::class.java)
        ScreenReader.click(activity, app.getString(R.string.phone_number_others))
        assertEquals("tel:" + app.getString(R.string.phone_number_others_to_call), started()!!.dataString)
        ScreenReader.click(activity, app.getString(R.string.ok_got_it))
        assertTrue(activity.isFinishing)
    }
}
