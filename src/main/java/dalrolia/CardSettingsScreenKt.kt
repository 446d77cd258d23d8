package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsAction
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsViewState
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.utils.annecyColors

/**
 * The two card opt-ins, each with its switch, and the save button at the bottom. The information
 * link of the automatic limit increase row opens its explanation sheet.
 */
@Composable
fun CardSettingsScreen(
    uiState: CardSettingsViewState,
    loadingState: LoadingState,
    onUiEvent: (CardSettingsAction) -> Unit,
) {
    loadingState.handleLoading(uiState.isLoading)
    loadingState.setTextMessage(stringResource(R.string.loading_message))
    AnnecyLoading.ModalWithMessage(state = loadingState)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLight01),
    ) {
        val (automaticLimitIncrease, acceptEmailReceipt, button) = createRefs()

        ListItem(
            textPrimary = stringResource(R.string.card_settings_automatic_limit_increase_text_primary),
            textSecondary = stringResource(R.string.card_settings_automatic_limit_increase_text_secondary),
            textLink = stringResource(R.string.card_settings_automatic_limit_increase_information_text_link),
            onClickLink = { onUiEvent(CardSettingsAction.Confirm) },
            leftContent = { AutomaticLimitIncreaseSwitchContent(uiState, onUiEvent) },
            modifier = Modifier
                .testTag("AUTOMATIC_LIMIT_INCREASE_LIST_ITEM")
                .constrainAs(automaticLimitIncrease) {
                    top.linkTo(parent.top)
                },
        )
        ListItem(
            textPrimary = stringResource(R.string.card_settings_data_usage_communication_text_primary),
            textSecondary = stringResource(R.string.card_settings_data_usage_communication_text_secondary),
            leftContent = { AcceptEmailReceiptSwitchContent(uiState, onUiEvent) },
            modifier = Modifier
                .testTag("ACCEPT_EMAIL_RECEIPT_LIST_ITEM")
                .constrainAs(acceptEmailReceipt) {
                    top.linkTo(automaticLimitIncrease.bottom)
                },
        )
        ConstraintLayout(
            Modifier.constrainAs(button) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        ) {
            CardSettingsButtonContent(uiState, onUiEvent)
        }
    }
}

@Composable
fun CardSettingsHeader(onUiEvent: (CardSettingsAction) -> Unit) {
    // The back arrow sends Back; the view model answers by closing the screen.
    AnnecyHeaderFlow(
        title = stringResource(R.string.card_settings_header),
        leftIconIsVisible = true,
        leftClick = CardSettingsActionDispatcher(onUiEvent),
    )
}
