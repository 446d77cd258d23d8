/*
 * Shows an inline alert for a blocked product and runs the call-center flow around it.
 * ApagBlockedNotificationView reads the view model's uiState to drive a modal loading message,
 * pass on any secure-phone exception and render ApagBlockedNotificationContent. A LaunchedEffect
 * separately collects one-off results from model.screen: Acknowledged opens a bottom-sheet
 * overlay, and OnShowDialer passes a phone number to onShowDialer. Phone taps in the sheet go back
 * to the model as actions. ApagBlockedNotificationContent is stateless and reports its action
 * click as Dismiss.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.mvi.ApagBlockedNotificationAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.mvi.ApagBlockedNotificationResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.mvi.ApagBlockedNotificationViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.viewmodel.ApagBlockedNotificationViewModel

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

private const val APAG_BLOCKED_NOTIFICATION_VIEW = "apagBlockedNotificationView"

@Composable
fun ApagBlockedNotificationView(
    model: ApagBlockedNotificationViewModel = hiltViewModel(),
    onShowDialer: (String) -> Unit,
    onHandleException: (Exception) -> Unit
) {

    val overlayState = rememberOverlayState()
    val uiState = model.uiState.collectAsState()

    // The apply block runs on every recomposition, so the loading modal's visibility always
    // follows the latest isLoadingSecurePhone value.
    val loadingState = rememberLoadingState().apply {
        handleLoading(uiState.value.isLoadingSecurePhone)
        setTextMessage(stringResource(R.string.loading))
    }
    AnnecyLoading.ModalWithMessage(
        state = loadingState)

    // This check runs during composition rather than in an effect, so onHandleException fires on
    // every recomposition in which hasSecurePhoneException is non-null, and Close is dispatched
    // straight after it.
    uiState.value.hasSecurePhoneException.let {
        if (it != null) {
            onHandleException(it)
            model.dispatch(ApagBlockedNotificationAction.Close)
        }
    }

    // Keyed on the flow object, so collection restarts only if model.screen yields a different
    // flow; each result is handled once on arrival, unlike uiState, which is re-read on each
    // recomposition.
    LaunchedEffect(key1 = model.screen) {
        model.screen.collect { result ->
            when (result) {
                is ApagBlockedNotificationResult.OnShowDialer -> {
                    onShowDialer(result.phoneNumber)
                }

                is ApagBlockedNotificationResult.Acknowledged -> {
                    // The sheet is shown first, and Retry is dispatched afterwards.
                    overlayState.display()

                    model.dispatch(ApagBlockedNotificationAction.Retry)
                }
            }
        }
    }

    // This is a second collectAsState call on the same uiState flow.
    ApagBlockedNotificationContent(
        state = model.uiState.collectAsState().value,
        onUiEvent = { model.dispatch(it) }
    )

    // Inside the overlay content, this refers to the sheet's own state. Closing collapses the
    // sheet before hiding the overlay.
    AnnecyBottomSheets.Overlay(state = overlayState) {
        SelectNumberCallCenterBottomSheet(
            state = this,
            onCloseClick = {
                this.collapse()
                overlayState.hide()
            },
            onPhoneCapitalsClick = { phoneNumber ->
                model.dispatch(ApagBlockedNotificationAction.PhoneCapitalsClick(phoneNumber))
            },
            onPhoneOthersClick = { phoneNumber ->
                model.dispatch(ApagBlockedNotificationAction.PhoneOthersClick(phoneNumber))
            }
        )
    }
}


@Composable
fun ApagBlockedNotificationContent(
    state: ApagBlockedNotificationViewState,
    onUiEvent: (ApagBlockedNotificationAction) -> Unit
) {
    // If the status is not blocked, nothing is emitted.
    if (state.apagStatusModel.isBlocked) {
        val bodyText = state.apagStatusModel.blockedFullDescription
        // A permanent block offers no action label
        val actionText = if (state.apagStatusModel.isBlockedPermanent) {
            null
        } else {
            // The label is looked up by blockedAction, and only its subHomeLabel is shown.
            BlockedProductActionMapper2.get(state.apagStatusModel.blockedAction).subHomeLabel
        }

        AnnecyInlineMessage(
            message = bodyText,
            label = actionText,
            notificationStatus = NotificationStatus.ALERT,
            onActionClick = remember(onUiEvent) {
                { onUiEvent(ApagBlockedNotificationAction.Dismiss) }
            },
            modifier = Modifier
                .background(annecyColors.neutralLightPure)
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingQuarck,
                    end = AnnecyDimens.spacingXXXS,
                    bottom = AnnecyDimens.spacingXXXS
                )
                .resourceId("apagBlockedNotificationView")
        )
    }
}
