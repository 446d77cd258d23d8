/*
 * Holds one composable lambda that renders AccountBlockedNotificationContent with a fixed state:
 * the account is blocked but not frozen, and it shows a description telling the user to call the
 * Central.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.ui

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.ui.model.DigitalAccountStatusModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.mvi.AccountBlockedNotificationViewState
import dalrolia.AccountBlockedNotificationContent

internal object ComposableSingletonsAccountBlockedNotificationViewKt {
  /* renamed from: lambda-1 */
  @JvmField
  internal var lambda1: @Composable () -> Unit = {
    AccountBlockedNotificationContent(
      state = AccountBlockedNotificationViewState(
        digitalAccountStatusModel = DigitalAccountStatusModel(
          isBlocked = true,
          isBlockedFreeze = false,
          blockedDescription = "Sua conta está bloqueada temporariamente. Ligue para a Central para saber mais.",
          blockedAction = Notification.BlockedProductAction.CALL_CENTER
        )
      ),
      onUiEvent = {
      }
    )
  }
}
