/*
 * Shows an error screen whose button leads to first access, and tracks the screen with the error
 * code and description from the launching intent. Hilt injects the activity, and the view model
 * dispatches the analytics event.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.imperva

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.BaseInfoScreen
import dalrolia.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImpervaErrorActivity : Hilt_ImpervaErrorActivity() {

    private val genericErrorViewModel: ImpervaErrorViewModel by viewModels()

    /**
     * Tracking runs on every resume, so coming back to this screen sends the event again.
     */
    override fun onResume() {
        super.onResume()

        val args = intent.getBundleExtra("args")
        // A missing args bundle or key becomes an empty string, so the event still fires with
        // blank values.
        val errorCode = args?.getString("erro").orEmpty()
        val errorDescription = args?.getString("descricaoErro").orEmpty()

        genericErrorViewModel.dispatchAnalyticsEvent(ImpervaErrorAnalyticsEvent.TrackScreenName(
            error = errorCode,
            errorDescription = errorDescription
        ))
    }

    @Composable
    override fun ScreenContent() {
        // Tapping the button navigates to first access and then finishes this activity, so back
        // does not return here.
        BaseInfoScreen(
            {},
            title = getString(R.string.imperva_error_screen_title),
            topBody = getString(R.string.imperva_error_screen_body),
            primaryButton = getString(R.string.imperva_error_screen_button),
            onClickPrimaryButton = {
                router.navigate(Routes.FirstAccess)
                finish()
            }
        )
    }
}
