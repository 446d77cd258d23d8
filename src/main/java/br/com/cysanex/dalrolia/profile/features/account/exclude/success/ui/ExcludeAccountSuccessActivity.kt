/*
 * Shows the success screen after account exclusion and logs its view; the back press and the
 * screen's action both lead to the first-access route.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.success.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.account.exclude.success.analytics.ExcludeAccountSuccessAnalyticsEvents
import br.com.cysanex.dalrolia.profile.features.account.exclude.success.viewmodel.ExcludeAccountSuccessViewModel
import dalrolia.ExcludeAccountSuccessScreen
import dalrolia.setOnBackPressedListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExcludeAccountSuccessActivity : Hilt_ExcludeAccountSuccessActivity() {

    /**
     * The viewModels delegate creates this on first use and keeps it for the activity's lifetime.
     */
    private val viewModel: ExcludeAccountSuccessViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back goes to the same route, with the same true flag, as the screen's action, so both
        // exits behave alike.
        setOnBackPressedListener {
            router.navigate(Routes.FirstAccess, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, so coming back from the background logs another view.
        viewModel.dispatchAnalyticsEvent(ExcludeAccountSuccessAnalyticsEvents.ScreenViewed)
    }

    @Composable
    override fun ScreenContent() {
        ExcludeAccountSuccessScreen(
            {
                router.navigate(Routes.FirstAccess, true)
            },
        )
    }
}
