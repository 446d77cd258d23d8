package br.com.cysanex.dalrolia.shopping.ui

import android.webkit.WebView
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

/** Shopping FAQ (questions open their answers) and the shopping web view (loads the store, close leaves). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ShoppingScreensTest {
    @Test fun `a FAQ question opens its answer`() {
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get().also { ScreenReader.settle() }
        val answer = activity.getString(R.string.how_to_cancel_answer)
        assertTrue(ScreenReader.texts(activity).contains(activity.getString(R.string.title_faq)))
        assertTrue(answer !in ScreenReader.texts(activity))
        ScreenReader.click(activity, activity.getString(R.string.how_to_cancel))
        assertTrue(ScreenReader.texts(activity).toString(), answer in ScreenReader.texts(activity))
    }

    @Test fun `web view loads the store and close leaves`() {
        val activity = Robolectric.buildActivity(ShoppingWebViewActivity::class.java).setup().get().also { ScreenReader.settle() }
        val webView = generateSequence(listOf(activity.window.decorView)) { views ->
            views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<WebView>().single()
        assertEquals("https://shop.example/", shadowOf(webView).lastLoadedUrl)
        assertTrue(ScreenReader.texts(activity).contains(activity.getString(R.string.title_header)))
        ScreenReader.click(activity, activity.getString(R.string.back_button))
        assertTrue(activity.isFinishing)
    }
}
