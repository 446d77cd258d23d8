/*
 * Renders the credit card sub-home as one Compose screen driven by the uiState of
 * CreditCardSubHomeViewModel. On each recomposition it reads the latest state, drives a modal
 * loading overlay, and lays out a pull-to-refresh scrolling column of sections: card status,
 * invoice, additional card, services, cards, personalization and recent activities. User actions
 * go back up as CreditCardSubHomeAction values, mostly through the caller's onUiEvent callback,
 * while the banner click dispatches to the view model directly. Some sections appear only when
 * uiState flags allow them.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.view.CardServicesView

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.mvi.CreditCardSubHomeAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel.CreditCardSubHomeViewModel

import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun CreditCardSubHomeScreen(
    viewModel: CreditCardSubHomeViewModel,
    onUiEvent: (CreditCardSubHomeAction) -> Unit
) {

    // collectAsState subscribes to the view model's state, so any state change recomposes this
    // function and every section below reads the same snapshot.
    val uiState = viewModel.uiState.collectAsState().value

    // The remembered loading state survives recompositions, so the two calls below update one
    // overlay instead of creating a new one each time.
    val loadingState = rememberLoadingState()

    // The modal follows only isLoadingSecurePhone, because a refresh is shown by the
    // pull-to-refresh indicator and does not block the screen.
    loadingState.handleLoading(uiState.isLoadingSecurePhone)
    loadingState.setTextMessage(
        stringResource(
            AppResources3.StringResources.loading
        )
    )
    AnnecyLoading.ModalWithMessage( state = loadingState)

    // A pull only emits RefreshView; the screen never clears isRefreshing itself, so the indicator
    // stays on until uiState reports false.
    PullToRefresh(
        isRefreshing = uiState.isRefreshing,
        onRefresh = {
            onUiEvent(CreditCardSubHomeAction.RefreshView)
        }
    ) {
        // The scroll state starts at position 0 and is remembered, so state updates do not jump
        // the list back to the top.
        val scroll = rememberScrollState(0)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = annecyColors.neutralLight01)
                .verticalScroll(scroll)
        ) {

            // This white inner column has rounded top corners only and sits on the neutralLight01
            // background, so the status and invoice views read as one card.
            Column(
                Modifier
                    .fillMaxSize()
                    .background(
                        color = annecyColors.neutralLightPure,
                        shape = RoundedCornerShape(
                            topStart = AnnecyDimens.spacingXXXS,
                            topEnd = AnnecyDimens.spacingXXXS,
                            bottomStart = AnnecyDimens.noneDp,
                            bottomEnd = AnnecyDimens.noneDp
                        )
                    )
            ) {

                // Exceptions from this and the other sections all become HandleException actions,
                // so error handling stays in one place upstream.
                CardStatusView(
                    onShowChat = {
                        onUiEvent(CreditCardSubHomeAction.ShowChat)
                    },
                    onHandleException = {
                        onUiEvent(CreditCardSubHomeAction.HandleException(it))
                    },
                    onShowDialer = {
                        onUiEvent(CreditCardSubHomeAction.ShowDialer(it))
                    }
                )


                // Invoice component
                InvoiceView(
                    creditCardModel = uiState.creditCardModel,
                    isObfuscatedValues = uiState.isObfuscatedValues
                )
            }

            // Additional Card component
            AdditionalCardNotificationView(
                state = uiState,
                onUnblockInactive = {
                    onUiEvent(CreditCardSubHomeAction.AdditionalCardUnblockInactive)
                },
                onRequestSecondCopy = {
                    onUiEvent(CreditCardSubHomeAction.AdditionalCardRequestSecondCopy)
                }
            )

            // The full-width white box sits behind the padded divider, so the gray outer
            // background does not show at its edges.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(color = annecyColors.neutralLightPure),
                contentAlignment = Alignment.TopStart
            ) {
                Divider(
                    modifier = Modifier
                        .padding(AnnecyDimens.spacingXXXS)
                        .height(AnnecyDimens.borderWidthHairline),
                    color = annecyColors.neutralLight03
                )
            }

            // Card services component
            CardServicesView(
                onException = {
                    onUiEvent(CreditCardSubHomeAction.HandleException(it))
                }
            )

            // PL clients get neither the spacer nor the My cards section.
            if (!uiState.isClientPL) {
                Spacer(modifier = Modifier.size(AnnecyDimens.spacingXXXS))
                // My cards section
                MyCardsView(
                    state = uiState,
                    onHandleException = {
                        onUiEvent(CreditCardSubHomeAction.HandleException(it))
                    },
                    onRefreshClick = {
                        onUiEvent(CreditCardSubHomeAction.MyCardsClick)
                    }
                )
            }

            if (uiState.hasPersonalization) {
                // Unlike the other sections, this banner click calls viewModel.dispatch rather
                // than going through onUiEvent.
                PersonalizationView(
                    modifier = Modifier.padding(top = AnnecyDimens.spacingXXXS),

                    items = uiState.campaignItems,

                    onClick = {
                        viewModel.dispatch(CreditCardSubHomeAction.ClickBanner)
                    }
                )
            }

            // Recent activities section
            RecentActivitiesView()
        }
    }
}
