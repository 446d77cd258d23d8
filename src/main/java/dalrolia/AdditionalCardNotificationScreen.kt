/*
 * Shows an informational inline message for the additional-card notification in the credit-card
 * sub-home state, and shows nothing when that notification is null. The notification's action
 * chooses three things by matching the same two cases: the click callback, the message text and
 * the button label. The caller supplies both callbacks, and this composable only routes the click
 * to one of them.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.mvi.CreditCardSubHomeViewState

import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Tag applied through resourceId to the message's modifier; the same tag is used whichever action
 * is shown.
 */
private const val TAG_UNBLOCK_ADDITIONAL_CARD_INLINE_MESSAGE =
  "inlineMessageUnblockAdditionalCard"

@Composable
fun AdditionalCardNotificationView(
  state: CreditCardSubHomeViewState,
  onUnblockInactive: () -> Unit,
  onRequestSecondCopy: () -> Unit
) {
  // Copied into a local so the null check below smart-casts it for the whole block.
  val additionalCardNotification = state.additionalCardNotification

  if (additionalCardNotification != null) {
    // Callback chosen by the notification action; unknown actions do nothing
    val action: () -> Unit = when (additionalCardNotification.action) {
      Notification.BlockedProductAction.UNBLOCK_INACTIVE -> onUnblockInactive
      Notification.BlockedProductAction.REQUEST_SECOND_COPY -> onRequestSecondCopy
      else -> { {} }
    }

    // The three matches on the action must stay in step; an action outside both cases still draws
    // the message, with empty text and label, and its click does nothing.
    AnnecyInlineMessage(
      message = when (additionalCardNotification.action) {
        Notification.BlockedProductAction.UNBLOCK_INACTIVE -> stringResource(id = R.string.additional_card_unblock_notification_text)
        Notification.BlockedProductAction.REQUEST_SECOND_COPY -> stringResource(id = R.string.additional_card_request_second_copy_notification_text)
        else -> ""
      },
      label = when (additionalCardNotification.action) {
        Notification.BlockedProductAction.UNBLOCK_INACTIVE -> stringResource(id = R.string.additional_card_unblock_notification_action)
        Notification.BlockedProductAction.REQUEST_SECOND_COPY -> stringResource(id = R.string.additional_card_request_second_copy_notification_action)
        else -> ""
      },
      onActionClick = { action() },
      notificationStatus = NotificationStatus.INFO,
      modifier = Modifier
        .background(color = getAnnecyColors().neutralLightPure)
        .padding(
          start = AnnecyDimens.spacingXXXS,
          top = AnnecyDimens.spacingXXXS,
          bottom = AnnecyDimens.spacingXXXS,
          end = AnnecyDimens.spacingXXXS
        )
        .resourceId(TAG_UNBLOCK_ADDITIONAL_CARD_INLINE_MESSAGE)
    )
  }
}
