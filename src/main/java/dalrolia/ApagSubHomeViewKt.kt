/*
 * Builds the APAG sub-home screen from a single view state and sends user intents back out. A
 * loading modal tracks the secure-phone loading flag, and a pull-to-refresh column stacks the
 * balance, block notice, cash-in, services, sales and optional personalization sections. Most
 * interactions become ApagSubHomeAction values passed to onUiEvent, while cashback and
 * amount-to-receive taps go straight to their own callbacks.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.mvi.ApagSubHomeAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.mvi.ApagSubHomeViewState
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Holds no state of its own beyond the remembered loading and scroll objects, so the caller
 * decides how every action and callback is handled.
 */
@Composable
public fun ApagSubHomeView(
    state: ApagSubHomeViewState,
    onUiEvent: (action: ApagSubHomeAction) -> Unit,
    onCashbackClick: () -> Unit,
    onAmountToReceiveClick: () -> Unit,
) {
    // Carregamento
    val secureLoadingState: LoadingState = rememberLoadingState()
    // Runs on every recomposition, so the remembered loading state follows each new value of
    // isLoadingSecurePhone.
    secureLoadingState.handleLoading(loading = state.isLoadingSecurePhone)
    // Resolved through stringResource on each composition, so the message follows the current
    // configuration.
    secureLoadingState.setTextMessage(message = stringResource(R.string.loading))
    // Composed unconditionally; whether anything shows is left to the loading state set above.
    AnnecyLoading.ModalWithMessage(state = secureLoadingState)

    // Conteúdo
    PullToRefresh(state.isRefreshing, onRefresh = { onUiEvent(ApagSubHomeAction.CloseAction) }) {
        // Background sits before verticalScroll so it fills the viewport, and padding sits after
        // it so the bottom spacing scrolls with the content below the last section.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(annecyColors.neutralLight01)
                .verticalScroll(state = rememberScrollState())
                .padding(bottom = AnnecyDimens.spacingXXS),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Balanço
            ApagBalanceView(
                totalReceived = state.totalReceived, // Saldo
                totalSales = state.totalSales, // Total de compras
                isObfuscatedValue = state.isObfuscatedValues,
            )
            // Cenário de bloqueio
            ApagBlockedNotificationView(
                onShowDialer = {
                    onUiEvent(ApagSubHomeAction.ShowDialer(it))
                },
                onHandleException = { onUiEvent(ApagSubHomeAction.HandleException(it)) }
            )
            // Cashback
            ApagCashInView(
                isObfuscatedValue = state.isObfuscatedValues,
                onCashbackClick = onCashbackClick,
                onAmountToReceiveClick = onAmountToReceiveClick,
            )
            // Serviços
            ApagServicesView()
            // Últimas compras
            ApagSalesView()
            // Personalização
            if (state.hasPersonalization) {
                // Composed only while hasPersonalization is true; ClickBanner carries no item
                // data.
                PersonalizationView(
                    modifier = Modifier.padding(
                        top = AnnecyDimens.spacingXXXS,
                        bottom = AnnecyDimens.spacingXXXS
                    ),
                    items = state.campaignItems,
                    onClick = { onUiEvent(ApagSubHomeAction.ClickBanner) }
                )
            }
        }
    }
}
