/*
 * Builds a fixed view state for a blocked account and renders it through DigitalAccountContent, so
 * the blocked layout can be viewed without live data.
 */
package br.com.cysanex.dalrolia.homebank.features.digitalaccount.ui

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.ui.model.DigitalAccountModel
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.ui.model.DigitalAccountStatusModel
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountViewState

@Composable
fun DigitalAccountPreview() {
    // The first three arguments are passed by position. The status model sets isBlocked true and
    // isBlockedTemporary false, which gives the non-temporary blocked case with the
    // withdraw-balance action.
    val state = DigitalAccountViewState(
        false,
        null,
        0,
        digitalAccountModel = DigitalAccountModel(
            balance = "R$ 1.250,00",
            isLightAccount = false
        ),
        digitalAccountStatusModel = DigitalAccountStatusModel(
            isBlocked = true,
            isBlockedTemporary = false,
            blockedTitle = "Sua Conta foi cancelada por desinteresse comercial",
            blockedDescription = "Retire imediatamente o saldo total da sua conta e vá até a loja Exemplo " +
                    "mais próxima fazer a devolução da máquina.",
            blockedAction = Notification.BlockedProductAction.WITHDRAW_BALANCE
        )
    )

    // The two empty lambdas make both callbacks do nothing in this preview.
    DigitalAccountContent(
        state,
        false,
        { },
        { }
    )
}
