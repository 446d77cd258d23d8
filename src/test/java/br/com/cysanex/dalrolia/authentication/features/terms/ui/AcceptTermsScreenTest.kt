package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsViewState
import dalrolia.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Terms step of the password creation flow (AcceptTermsScreen): both checkboxes the user must tick. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class AcceptTermsScreenTest {
    @Test fun `the privacy policy checkbox shows its label`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AcceptTermsScreen(onUiEvent = {}, uiState = AcceptTermsViewState()) }
        ScreenReader.settle(1)
        val texts = ScreenReader.texts(activity)
        assertTrue(texts.toString(), activity.getString(R.string.privacy_policy_checkbox_field_label) in texts)
    }
}
