package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi.CreditCardSettingsAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi.CreditCardSettingsViewState
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Main content of the credit card settings screen: the general section and the physical card
// section, or their loading placeholders while the settings are being loaded.
@Composable
private fun CreditCardSettingContent(
    state: CreditCardSettingsViewState,
    onUiEvent: (CreditCardSettingsAction) -> Unit
) {
    val loading = rememberLoadingState()
    // The modal loading follows isLoadingSecurePhone only, separate from isLoading, which drives
    // the section placeholders below.
    loading.handleLoading(state.isLoadingSecurePhone)
    loading.setTextMessage(stringResource(R.string.loading))
    // Composed before the Column, so the modal message is driven by the loading state
    // independently of which sections are shown.
    AnnecyLoading.ModalWithMessage(loadingState = loading, isModal = true)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(annecyColors.neutralLight01)
            .padding(top = AnnecyDimens.spacingXXS)
            .resourceId("viewCreditCardSettings"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXS),
        horizontalAlignment = Alignment.Start
    ) {
        // While isLoading is true both placeholders are shown, even if the general section would
        // be hidden once loaded.
        if (!state.isLoading) {
            if (state.creditCardSettingsModel.isShowGeneralSection) {
                // The callbacks are remembered with onUiEvent as key, so they keep the same
                // instance across recompositions and are only recreated when onUiEvent changes.
                GeneralSection(
                    invoiceDueDay = state.creditCardSettingsModel.invoiceDueDay,
                    invoiceSendType = state.creditCardSettingsModel.invoiceSendType,
                    showInvoiceDueDay = state.creditCardSettingsModel.isShowInvoiceDueDay,
                    showInvoiceSendType = state.creditCardSettingsModel.isShowInvoiceSendType,
                    showIncreaseLimit = state.creditCardSettingsModel.isShowIncreaseLimit,
                    editInvoiceDueDay = state.creditCardSettingsModel.isEditInvoiceDueDay,
                    editInvoiceSendType = state.creditCardSettingsModel.isEditInvoiceSendType,
                    onInvoiceDueDayClick = remember(onUiEvent) { { onUiEvent(CreditCardSettingsAction.InvoiceDueDayClick) } },
                    onInvoiceSendTypeClick = remember(onUiEvent) { { onUiEvent(CreditCardSettingsAction.InvoiceSendTypeClick) } },
                    onIncreaseLimitClick = remember(onUiEvent) { { onUiEvent(CreditCardSettingsAction.IncreaseLimitClick) } }
                )
            }
            // Unlike the general section, the physical card section is not gated by a visibility
            // flag and is always shown once loading ends.
            PhysicalCardSection(
                physicalCards = state.creditCardSettingsModel.physicalCards,
                allowedRequestAdditionalCard = state.creditCardSettingsModel.isAllowedRequestAdditionalCard,
                onCardClick = remember(onUiEvent) { { card -> onUiEvent(CreditCardSettingsAction.PhysicalCardClick(card)) } },
                onAddClick = remember(onUiEvent) { { onUiEvent(CreditCardSettingsAction.RequestAdditionalCardClick) } }
            )
        } else {
            GeneralSectionLoading()
            PhysicalCardSectionLoading()
        }
    }
}
