/*
 * Renders the credit card status area from the view model's uiState: a loading modal tied to the
 * secure-phone lookup, then at most one of three inline messages chosen by state flags.
 * CardStatusView forwards any secure-phone exception to its caller and clears it with
 * DismissError. A LaunchedEffect collects the view model's screen flow into
 * CreditCardStatusCollector with the chat, dialer and overlay callbacks. User actions return to
 * the view model as CreditCardStatusAction values through dispatch, and one OverlayState is shared
 * between that collector and the bottom sheet in CardStatusContent.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.mvi.CreditCardStatusAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.mvi.CreditCardStatusViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel.CreditCardStatusViewModel
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * One tag per inline message variant, applied through resourceId so each variant carries a
 * distinct identifier.
 */
private const val TAG_CARD_STATUS_INLINE_MESSAGE = "inlineMessageCardStatus"
private const val TAG_CARD_STATUS_INACTIVE_INLINE_MESSAGE = "inlineMessageInactiveCardStatus"
private const val TAG_CARD_STATUS_NRPP_INLINE_MESSAGE = "inlineMessageNrppCardStatus"

@Composable
fun CardStatusView(
    viewModel: CreditCardStatusViewModel = hiltViewModel(),
    onShowChat: () -> Unit,
    onHandleException: (Exception) -> Unit,
    onShowDialer: (String) -> Unit,
) {
    val overlayState = rememberOverlayState()
    val state by viewModel.uiState.collectAsState()

    val loadingState = rememberLoadingState()
    // The modal follows isLoadingSecurePhone on every recomposition, showing while it is true and
    // hiding once it turns false.
    loadingState.handleLoading(state.isLoadingSecurePhone)
    loadingState.setTextMessage(stringResource(id = R.string.loading))
    AnnecyLoading.ModalWithMessage(state = loadingState)

    // This runs during composition, so DismissError is dispatched straight after the callback;
    // while the field stays non-null, every recomposition would call onHandleException again with
    // the same exception.
    if (state.hasSecurePhoneException != null) {
        val securePhoneException = state.hasSecurePhoneException
        onHandleException(securePhoneException!!)
        viewModel.dispatch(CreditCardStatusAction.DismissError)
    }

    when {
        // Branch order sets priority: with isUnlockCard and isShowCardStatus both true, only the
        // inactive message shows. When all three flags are false, nothing is rendered below the
        // loading modal.
        state.isUnlockCard -> CardStatusInactiveContent(onUiEvent = viewModel::dispatch)
        state.showNRPP -> CardStatusNRPPContent()
        state.isShowCardStatus -> CardStatusContent(
            uiState = state,
            onUiEvent = viewModel::dispatch,
            overlayState = overlayState
        )
    }

    // Keyed on the flow instance, so collection restarts only if viewModel.screen returns a
    // different flow. The collector receives the same overlayState that CardStatusContent hosts
    // its bottom sheet in.
    LaunchedEffect(viewModel.screen) {
        viewModel.screen.collect(
            CreditCardStatusCollector(
                onShowChat, overlayState,
                onShowDialer
            )
        )
    }
}

/**
 * Builds the alert from uiState.notification. A null notification gives an empty message, and a
 * notification without an action gives no label. The click sends the current notification, even
 * when it is null.
 */
@Composable
fun CardStatusContent(
    uiState: CreditCardStatusViewState,
    onUiEvent: (CreditCardStatusAction) -> Unit,
    overlayState: OverlayState,
) {
    AnnecyInlineMessage(
        modifier = Modifier.background(
            annecyColors.neutralLightPure
        ).padding(
            top = AnnecyDimens.spacingXXXS,
            start = AnnecyDimens.spacingXXXS,
            end = AnnecyDimens.spacingXXXS,
            bottom = AnnecyDimens.spacingXXXS
        ).resourceId(TAG_CARD_STATUS_INLINE_MESSAGE),
        message = uiState.notification?.fullDescription.orEmpty(),
        label = uiState.notification?.action?.let { BlockedProductActionMapper2.get(it).subHomeLabel },
        notificationStatus = NotificationStatus.ALERT,
        onActionClick = { onUiEvent(CreditCardStatusAction.BlockedActionClick(uiState.notification)) },
    )

    // Both numbers are resolved here, outside the Overlay lambda. The remember keys recreate each
    // click handler only when onUiEvent or that number changes.
    val phoneCapitals = stringResource(R.string.phone_number_capitals)
    val phoneOthers = stringResource(R.string.phone_number_others)
    AnnecyBottomSheets.Overlay(state = overlayState) {
        SelectNumberCallCenterBottomSheet(
            state = this,
            onCloseClick = SheetCollapseAndHideAction(this, overlayState),
            onPhoneCapitalsClick = remember(onUiEvent, phoneCapitals) { CreditCardStatusPhoneCapitalsClickHandler(onUiEvent, phoneCapitals) },
            onPhoneOthersClick = remember(onUiEvent, phoneOthers) { CreditCardStatusPhoneOthersClickHandler(onUiEvent, phoneOthers) }
        )
    }
}

/**
 * Static informational message with no label or click action, and unlike the other two variants it
 * sets no background.
 */
@Composable
fun CardStatusNRPPContent() {
    AnnecyInlineMessage(
        modifier = Modifier
            .padding(
                top = AnnecyDimens.spacingXXXS,
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS
            )
            .resourceId(TAG_CARD_STATUS_NRPP_INLINE_MESSAGE),
        message = stringResource(id = R.string.card_status_nrpp_label),
        notificationStatus = NotificationStatus.INFO
    )
}

/**
 * Wrapping the click in remember(onUiEvent) keeps the same lambda across recompositions until the
 * callback changes. Each click dispatches UnblockCardClick.
 */
@Composable
fun CardStatusInactiveContent(onUiEvent: (CreditCardStatusAction) -> Unit) {
    AnnecyInlineMessage(
        modifier = Modifier
            .background(
                color = annecyColors.neutralLightPure,
                shape = RoundedCornerShape(
                    AnnecyDimens.spacingXXXS,
                    AnnecyDimens.spacingXXXS
                )
            )
            .padding(
                top = AnnecyDimens.spacingXXXS,
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS
            )
            .resourceId(TAG_CARD_STATUS_INACTIVE_INLINE_MESSAGE),
        message = stringResource(id = R.string.card_status_inactive_message),
        label = stringResource(id = R.string.card_status_inactive_label),
        notificationStatus = NotificationStatus.INFO,
        onActionClick = remember(onUiEvent) { { onUiEvent(CreditCardStatusAction.UnblockCardClick) } }
    )
}
