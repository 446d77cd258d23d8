package br.com.cysanex.dalrolia.statement.feature.statement.component

import android.app.Activity
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import dalrolia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The statement's full-page error: its text (with the bold parts inside it) and the button closing with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class StatementFullGenericErrorActivityTest {
    @Test fun `shows the error and the button closes with ok`() {
        val activity = Robolectric.buildActivity(StatementFullGenericErrorActivity::class.java).setup().get().also { ScreenReader.settle() }
        assertTrue(ScreenReader.texts(activity).contains(activity.getString(R.string.generic_error_final_description)))
        ScreenReader.click(activity, activity.getString(R.string.generic_error_button))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
