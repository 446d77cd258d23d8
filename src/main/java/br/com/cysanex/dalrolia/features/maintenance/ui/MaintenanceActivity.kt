/*
 * Shows a static maintenance notice and records a screen-view analytics event each time the
 * activity resumes, with the notice's title and description read from string resources and the
 * event sent through the view model.
 */
package br.com.cysanex.dalrolia.features.maintenance.ui

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.features.maintenance.analytics.MaintenanceAnalyticsEvent
import br.com.cysanex.dalrolia.features.maintenance.viewmodel.MaintenanceViewModel
import dalrolia.BaseInfoScreen
import dalrolia.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaintenanceActivity : Hilt_MaintenanceActivity() {
    private val maintenanceViewModel: MaintenanceViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        BaseInfoScreen(
            illustrationContent = {},
            title = getString(R.string.maintenance_title),
            topBody = getString(R.string.maintenance_description)
        )
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the event is sent again whenever the user returns to the
        // screen, not only once when the activity is created.
        maintenanceViewModel.dispatchAnalyticsEvent(
            MaintenanceAnalyticsEvent.MaintenanceScreenViewed
        )
    }
}
