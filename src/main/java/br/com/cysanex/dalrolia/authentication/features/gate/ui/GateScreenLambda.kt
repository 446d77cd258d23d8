/*
 * Builds a fixed GateViewState from five hard-coded cards and renders GateScreen with it, so the
 * screen can be drawn without any data source. Data flows only one way, into the state. Actions
 * raised by the screen go to GateScreenAction, which drops them.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

import androidx.compose.runtime.Composable

import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateViewState
import br.com.cysanex.dalrolia.commons.features.gate.ui.model.GateModel

import dalrolia.CardFlagIcons

/**
 * Keeps content in a companion so callers such as GateScreenSingletons can reach it without an
 * instance.
 */
internal class GateScreenLambda {
    companion object {
        // Renders the gate screen with a fixed set of sample cards.
        @Composable
        fun content() {
            // Only the first two cards set a situation; the rest fall back to the GateCard default.
            // Flag names reach getFlagIconResourceId in differing case, including "Unknown".
            val cardList = listOf(
                GateModel.GateCard(
                    cardId = "123456",
                    flag = "Carrefour",
                    flagIconId = CardFlagIcons.getFlagIconResourceId("carrefour"),
                    cardNumber = "1111-2222-3333-1001",
                    situation = "CANCELADO",
                ),
                GateModel.GateCard(
                    cardId = "234567",
                    flag = "visa",
                    flagIconId = CardFlagIcons.getFlagIconResourceId("VISA"),
                    cardNumber = "1111-2222-3333-1002",
                    situation = "BLOQUEADO",
                ),
                GateModel.GateCard(
                    cardId = "345678",
                    flag = "mastercard",
                    flagIconId = CardFlagIcons.getFlagIconResourceId("Mastercard"),
                    cardNumber = "1111-2222-3333-1003",
                ),
                GateModel.GateCard(
                    cardId = "456789",
                    flag = "unknown",
                    flagIconId = CardFlagIcons.getFlagIconResourceId("Unknown"),
                    cardNumber = "1111-2222-3333-1004",
                ),
                GateModel.GateCard(
                    cardId = "456789",
                    flag = "Carrefour",
                    flagIconId = CardFlagIcons.getFlagIconResourceId("Unknown"),
                    cardNumber = "",
                ),
            )
            // The arguments after cards are positional, so they bind by GateViewState's parameter
            // order. The last two cards share cardId 456789, and the last one has an empty
            // cardNumber, so the screen receives a duplicate id and a blank number. Every action
            // the screen raises is discarded by GateScreenAction.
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
