package br.com.cysanex.dalrolia.homebank.features.apagbenefits.ui

import android.content.Intent
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import br.com.cysanex.dalrolia.homebank.features.cardbenefits.ui.CardBenefitsActivity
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

/** The APAG and card benefits pages: their texts, the button opening each one's page, and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class BenefitsScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test fun `apag benefits lists its benefits and the button opens the apag page`() {
        val activity = Robolectric.buildActivity(ApagBenefitsActivity::class.java).setup().get().also { ScreenReader.settle() }
        assertTrue(ScreenReader.texts(activity).containsAll(listOf(app.getString(R.string.apag_benefits_title),
            app.getString(R.string.apag_benefits_subtitle), app.getString(R.string.apag_benefits_cashback_text))))
        ScreenReader.click(activity, app.getString(R.string.apag_benefits_button))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(app.getString(R.string.apag_benefits_url), opened.dataString)
    }

    @Test fun `card benefits button opens the card page and back closes it`() {
        val activity = Robolectric.buildActivity(CardBenefitsActivity::class.java).setup().get().also { ScreenReader.settle() }
        assertTrue(ScreenReader.texts(activity).contains(app.getString(R.string.card_benefits_gas_title)))
        ScreenReader.click(activity, app.getString(R.string.card_benefits_button))
        assertEquals(app.getString(R.string.card_benefits_url), shadowOf(app).nextStartedActivity.dataString)
        ScreenReader.click(activity, "Voltar")
        assertTrue(activity.isFinishing)
    }
}
