/*
 * Shows an information screen with the unsecure-device title and body text, and dispatches a
 * default event to its view model whenever the activity resumes.
 */
package br.com.cysanex.dalrolia.features.dexruntime.ui

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.features.dexruntime.analytics.UnsecureDeviceEvent
import br.com.cysanex.dalrolia.features.dexruntime.viewmodel.UnsecureDeviceViewModel
import dalrolia.R
import dalrolia.BaseInfoScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnsecureDeviceActivity : Hilt_UnsecureDeviceActivity() {

    /**
     * Created lazily on first access and kept across configuration changes for this activity.
     */
    private val unsecureDeviceViewModel: UnsecureDeviceViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        BaseInfoScreen(
            illustrationContent = {},
            title = getString(R.string.unsecure_device_title),
            topBody = getString(R.string.unsecure_device_body),
        )
    }

    override fun onResume() {
        super.onResume()
        // Dispatched in onResume, so the event fires on every return to the foreground, not only
        // once at creation.
        unsecureDeviceViewModel.dispatch(UnsecureDeviceEvent.DefaultEvent)
    }
}
