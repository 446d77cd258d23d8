/*
 * Shows an alert for a blocked digital account and a bottom sheet for choosing a call-centre
 * number. The stateful view reads the view model's uiState to drive a loading modal, report errors
 * and render the content. It also collects the model's screen flow: a retry result opens the
 * sheet, and a dialer result passes the phone number to onShowDialer. The content composable holds
 * no state and reports its click back as an action.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.mvi.AccountBlockedNotificationAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.mvi.AccountBlockedNotificationResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.mvi.AccountBlockedNotificationViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.viewmodel.AccountBlockedNotificationViewModel

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

private const val ACCOUNT_BLOCKED_NOTIFICATION_VIEW = "accountBlockedNotificationView"

@Composable
internal fun AccountBlockedNotificationView(
    model: AccountBlockedNotificationViewModel = hiltViewModel(),
    onShowDialer: (String) -> Unit,
    onHandleException: (Exception) -> Unit,
) {
    val overlayState = rememberOverlayState()

    val loadingState = rememberLoadingState()
    val uiState = model.uiState.collectAsState().value

    // The modal message is set on every recomposition, and the modal shows only while
    // isLoadingSecurePhone is true.
    loadingState.handleLoading(uiState.isLoadingSecurePhone)
    loadingState.setTextMessage(stringResource(R.string.loading))
    AnnecyLoading.ModalWithMessage(
        state = loadingState,
    )

    // When the state carries an exception, the caller handles it first and RetryAction is then
    // dispatched. Any reply from the model arrives later through the screen flow, not through this
    // block.
    uiState.hasSecurePhoneException?.let {
        onHandleException(it)
        model.dispatch(AccountBlockedNotificationAction.RetryAction)
    }

    AccountBlockedNotificationContent(
        state = model.uiState.collectAsState().value,
        onUiEvent = { model.dispatch(it) },
    )

    // Keyed on the screen flow instance, so collection survives recomposition and restarts only if
    // the model exposes a different flow.
    LaunchedEffect(model.screen) {
        model.screen.collect {
            when (it) {
                is AccountBlockedNotificationResult.RetryResult -> {
                    overlayState.display()
                }

                is AccountBlockedNotificationResult.OnShowDialer -> {
                    onShowDialer(it.phoneNumber)
                }
            }
        }
    }

    // The overlay content receives the sheet state as its receiver. Closing collapses the sheet
    // before hiding the overlay, and each phone choice is forwarded to the model as its own
    // action.
    AnnecyBottomSheets.Overlay(state = overlayState) { val sheetState = this
        SelectNumberCallCenterBottomSheet(
            state = sheetState,
            onCloseClick = {
                sheetState.collapse()
                overlayState.hide()
            },
            onPhoneCapitalsClick = {
                model.dispatch(
                    AccountBlockedNotificationAction.PhoneCapitalsClick(
                        it,
                    ),
                )
            },
            onPhoneOthersClick = {
                model.dispatch(
                    AccountBlockedNotificationAction.PhoneOthersClick(
                        it,
                    ),
                )
            },
        )
    }
}

@Composable
internal fun AccountBlockedNotificationContent(
    state: AccountBlockedNotificationViewState,
    onUiEvent: (AccountBlockedNotificationAction) -> Unit,
) {
    // Nothing is rendered unless the account is blocked.
    if (state.digitalAccountStatusModel.isBlocked) {
        val description = state.digitalAccountStatusModel.blockedFullDescription
        // A permanent block gets no action label, so the message shows without one. Any other
        // block takes its label from the mapper entry for blockedAction.
        val subtitle = if (state.digitalAccountStatusModel.isBlockedPermanent) {
            null
        } else {
            BlockedProductActionMapper2.get(state.digitalAccountStatusModel.blockedAction).subHomeLabel
        }
        // The action click only dispatches DismissAction, and the view model decides what follows.
        AnnecyInlineMessage(
            modifier = Modifier.background(annecyColors.neutralLightPure)
                .padding(AnnecyDimens.spacingXXXS)
                .resourceId(ACCOUNT_BLOCKED_NOTIFICATION_VIEW),
            message = description,
            label = subtitle,
            notificationStatus = NotificationStatus.ALERT,
            onActionClick = {
                onUiEvent(AccountBlockedNotificationAction.DismissAction)
            },
        )
    }
}
