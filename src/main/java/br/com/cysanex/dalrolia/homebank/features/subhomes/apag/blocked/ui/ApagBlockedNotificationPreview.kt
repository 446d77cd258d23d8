/*
 * Shows a design-time preview of the blocked-notification content by building a blocked APAG
 * status model with a description and a call-center action, then passing it in through the view
 * state.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.commons.apag.ui.model.ApagStatusModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.mvi.ApagBlockedNotificationViewState
import dalrolia.ApagBlockedNotificationContent

@Preview
@Composable
fun ApagBlockedNotificationPreview() {
    val notification = Notification.BlockedProductAction.CALL_CENTER
    val model =
        ApagStatusModel(
            isBlocked = true,
            blockedDescription = "Sua APAG está bloqueada temporariamente. Ligue para a Central para saber mais.",
            blockedAction = notification,
        )
    // The empty trailing lambda makes the content's callback do nothing in the preview.
    ApagBlockedNotificationContent(state = ApagBlockedNotificationViewState(apagStatusModel = model)) { }
}
