/*
 * Renders a switch whose checked state mirrors the view state's fingerprint-login flag; flipping
 * it calls onUiEvent through FingerprintToggleLambda, which reports only that a toggle happened,
 * not the new value.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsAction
import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsViewState

import com.ds.annecy.core_components.annecy_buttons.AnnecySwitch

class FingerprintSwitchContent internal constructor(
    private val uiState: AppSettingsViewState,
    private val onUiEvent: (AppSettingsAction) -> Unit,
) {
    @Composable
    fun Content() {
        AnnecySwitch(
            modifier = Modifier.testTag("FINGERPRINT_LIST_ITEM_SWITCH"),
            isChecked = uiState.hasLoginWithFingerprintEnabled,
            onSwitchChange = remember(onUiEvent) { FingerprintToggleLambda(onUiEvent) },
        )
    }
}
