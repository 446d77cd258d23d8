/*
 * Renders the automatic limit increase switch, taking its checked state from the card settings
 * view state and sending CardSettingsAction.Close to the action callback on every toggle.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsAction
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsViewState
import com.ds.annecy.core_components.annecy_buttons.AnnecySwitch

@Composable
internal fun AutomaticLimitIncreaseSwitchContent(
    uiState: CardSettingsViewState,
    onUiEvent: (CardSettingsAction) -> Unit
) {
    val isAutomaticLimitIncrease =
        uiState.isAutomaticLimitIncrease

    // Because isChecked is bound to uiState, the switch keeps its position until a new view state
    // is supplied.
    AnnecySwitch(
        modifier = Modifier.testTag("AUTOMATIC_LIMIT_INCREASE_SWITCH"),
        isChecked = isAutomaticLimitIncrease,
        // The new switch value is ignored; the action alone is dispatched
        onSwitchChange = { onUiEvent(CardSettingsAction.Close) }
    )
}
