package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.mvi.MyCreditCardsAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.mvi.MyCreditCardsViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui.model.MyCreditCardsModel
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Renders the physical-cards menu from the view state and forwards every user action through
 * onUiEvent; it holds no state of its own besides the loading modal.
 */
@Composable
fun MyCardsMenuScreen(
    uiState: MyCreditCardsViewState,
    onUiEvent: (MyCreditCardsAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = annecyColors.neutralLight01),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Modal loading shown while the secure phone is being loaded
        val loadingState = rememberLoadingState()
        // Runs on every recomposition, so the modal follows the current secure-phone flag
        // whichever branch below is shown.
        loadingState.handleLoading(uiState.isLoadingSecurePhone())
        loadingState.textMessage = stringResource(id = R.string.loading)
        AnnecyLoading.ModalWithMessage(
            loadingState = loadingState,
            isFullScreen = true
        )

        AnnecyHeading(
            R.string.credit_card_settings_physical_card,
            HeadingType.SM,
            Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXS,
                bottom = AnnecyDimens.spacingXXXS
            ).resourceId("titlePhysicalCardsMenu")
        )

        // Order matters: an error state wins over loading, so the error card shows even if
        // isLoading() is also true.
        when {
            uiState.isError() -> {
                val reloadAttempts = uiState.reloadAttempts
                val loadingException = uiState.loadingException
                ErrorWithReloadCard(
                    reloadAttempts = reloadAttempts,
                    componentException = loadingException,
                    onReload = remember(onUiEvent) {
                        {
                            // Back is dispatched before Retry on each reload tap; swapping them
                            // changes the sequence the handler receives.
                            onUiEvent(MyCreditCardsAction.Back)
                            onUiEvent(MyCreditCardsAction.Retry)
                        }
                    },
                    onConfigureApn = remember(onUiEvent) {
                        { onUiEvent(MyCreditCardsAction.Refresh) }
                    },
                    isDisabled = true,
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS
                    )
                )
            }

            // Reached only when isError() is false.
            uiState.isLoading() -> {
                MyCardsLoadingIndicator()
            }

            else -> {
                // The callbacks are remembered against onUiEvent, so new lambda instances are
                // created only when onUiEvent itself changes.
                MyCardsMenuContent(
                    uiState.myCreditCardsModel.physicalCardsList,
                    uiState.myCreditCardsModel.isAllowedRequestAdditionalCard(),
                    remember(onUiEvent) {
                        { card: MyCreditCardsModel.PhysicalCards ->
                            onUiEvent(MyCreditCardsAction.CardClick(card))
                        }
                    },
                    remember(onUiEvent) {
                        { onUiEvent(MyCreditCardsAction.Confirm) }
                    }
                )
            }
        }
    }
}
