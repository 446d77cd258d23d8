package br.com.cysanex.dalrolia.authentication.features.gate.ui

import androidx.compose.runtime.Composable

import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateViewState
import br.com.cysanex.dalrolia.commons.features.gate.ui.model.GateModel

import dalrolia.CardFlagIcons

/**
 * Holds the fixed content that GateScreenSingletons wraps as its shared composable lambda.
 */
internal class GateScreenLambda {
    companion object {
        // Renders the gate screen with a fixed set of sample cards.
        @Composable
        fun `content`() {
            // Only the first two cards set a state; the rest fall back to the GateCard default.
            // Flag names reach getFlagIconResourceId in differing case, including "Unknown".
            val cardList = listOf(
                GateModel.GateCard(
                    id = "123456",
                    flag = "Carrefour",
                    flagDrawable = CardFlagIcons.getFlagIconResourceId("carrefour"),
                    cardNumber = "1111-2222-3333-1001",
                    productCode = "NORM",
                    state = "CANCELADO",
                ),
                GateModel.GateCard(
                    id = "234567",
                    flag = "visa",
                    flagDrawable = CardFlagIcons.getFlagIconResourceId("VISA"),
                    cardNumber = "1111-2222-3333-1002",
                    productCode = "NORM",
                    state = "BLOQUEADO",
                ),
                GateModel.GateCard(
                    id = "345678",
                    flag = "mastercard",
                    flagDrawable = CardFlagIcons.getFlagIconResourceId("Mastercard"),
                    cardNumber = "1111-2222-3333-1003",
                    productCode = "NORM",
                ),
                GateModel.GateCard(
                    id = "456789",
                    flag = "unknown",
                    flagDrawable = CardFlagIcons.getFlagIconResourceId("Unknown"),
                    cardNumber = "1111-2222-3333-1004",
                    productCode = "NORM",
                ),
                GateModel.GateCard(
                    id = "456789",
                    flag = "Carrefour",
                    flagDrawable = CardFlagIcons.getFlagIconResourceId("Unknown"),
                    cardNumber = "",
                    productCode = "NORM",
                ),
            )
            // The arguments after cards are positional, so they depend on cards staying first in
            // GateViewState and on its parameter order; reordering those parameters rebinds these
            // values or breaks the call.
            GateScreen(
                state = GateViewState(
                    cards = cardList,
                    null,
                    null,
                    "1234-1234",
                    "4321-4321",
                    false,
                ),
                onAction = GateScreenAction,
            )
        }
    }
}
