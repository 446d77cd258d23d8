package br.com.cysanex.dalrolia.virtualcard.feature.ui.screen

import android.app.Activity
import android.content.Intent
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.chooser.VirtualCardDailyLimitedExceededActivity
import br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.onboarding.VirtualCardOnboardingActivity
import br.com.cysanex.dalrolia.virtualcard.feature.viewmodel.VirtualCardViewModel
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

/** Virtual card: the daily-limit notice per purchase type, and the onboarding's finish/back results. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class VirtualCardScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test fun `daily limit notice tells the single purchase limit and ok closes it`() {
        val intent = Intent(app, VirtualCardDailyLimitedExceededActivity::class.java).putExtra("TYPE_CARD", "U")
        val activity = Robolectric.buildActivity(VirtualCardDailyLimitedExceededActivity::class.java, intent).setup().get().also { ScreenReader.settle() }
        assertTrue(ScreenReader.texts(activity).containsAll(listOf(app.getString(R.string.daily_limit_exceeded_title_single),
            app.getString(R.string.daily_limit_exceeded_desc_single_purchase))))
        ScreenReader.click(activity, app.getString(R.string.ok_got_it))
        assertTrue(activity.isFinishing)
    }

    @Test fun `finishing the onboarding stores it as seen and answers ok, back answers canceled`() {
        val done = Robolectric.buildActivity(VirtualCardOnboardingActivity::class.java).setup().get().also { ScreenReader.settle() }
        ScreenReader.click(done, app.getString(R.string.ok_got_it))
        assertEquals(Activity.RESULT_OK, shadowOf(done).resultCode)
        assertEquals(false, done.customSharedPreferences.getBoolean(VirtualCardViewModel.SHOW_ONBOARDING, true))
        val back = Robolectric.buildActivity(VirtualCardOnboardingActivity::class.java).setup().get().also { ScreenReader.settle() }
        ScreenReader.click(back, app.getString(R.string.back_btn_txt))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).resultCode)
        assertTrue(back.isFinishing)
    }
}
