/*
 * Renders a full-width card settings button. It is enabled only once uiState reports changed
 * opt-ins, and a click forwards CardSettingsAction.Dismiss through onUiEvent.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsAction
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsViewState

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun CardSettingsButtonContent(
    uiState: CardSettingsViewState,
    onUiEvent: (CardSettingsAction) -> Unit,
) {
    // While hasChangedOptIns is false the button stays disabled, so Dismiss cannot be sent until
    // at least one opt-in has changed.
    AnnecyButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS),
        text = stringResource(id = R.string.card_settings_button),
        enabled = uiState.hasChangedOptIns,
        onClick = {
            onUiEvent(
                CardSettingsAction.Dismiss
            )
        },
    )
}
