/*
 * Holds a composable lambda that renders ApagContent with fixed sample data for a temporarily
 * blocked APAG whose suggested action is calling the central.
 */
package br.com.cysanex.dalrolia.homebank.features.apag.ui

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.apag.mvi.ApagViewState
import br.com.cysanex.dalrolia.homebank.features.commons.apag.ui.model.ApagModel
import br.com.cysanex.dalrolia.homebank.features.commons.apag.ui.model.ApagStatusModel

/**
 * Declared as var, so callers can reassign it; ApagViewState and ApagContent get their leading and
 * trailing values by position, so they depend on those constructors' parameter order.
 */
var lambda_1: @Composable () -> Unit = {
    val apagModel: ApagModel = ApagModel("1.200,00", "48")
    val block: ApagStatusModel = ApagStatusModel(
        isBlocked = true,
        isBlockedTemporary = true,
        blockedTitle = "Sua APAG foi bloqueada temporariamente",
        blockedDescription = "Ligue para a Central para validar informações e verificar a possibilidade de desbloqueio.",
        blockedAction = Notification.BlockedProductAction.CALL_CENTER
    )
    ApagContent(
        ApagViewState(false, null, 0, apagModel, block),
        {},
        {},
        false
    )
}
