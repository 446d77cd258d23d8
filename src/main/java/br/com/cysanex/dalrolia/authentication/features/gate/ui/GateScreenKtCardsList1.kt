/*
 * Adds one clickable ListItem row per card in the view state to a lazy list scope. Each row's
 * headline is built from the card's flag and number, and a click sends a SelectCard action
 * carrying that row's card.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateAction
import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateViewState

import dalrolia.AppResources5
import dalrolia.capitalize
import dalrolia.lastFourDigits
import dalrolia.onlyNumbers
import dalrolia.resourceId

class GateScreenKtCardsList1(
    private val uiState: GateViewState,
    private val onUiEvent: (GateAction) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
                // A null cards list adds no rows, the same as an empty list.
                uiState.cards?.let { cards ->
                    LazyColumn.items(cards.size) { index ->
                        val card = cards[index]
                        // Each row's resource id ends with its list index, so the first row gets
                        // listItemGate_0. cardLastFourDigits receives the card number as stored,
                        // while the headline uses the digits-only form.
                        ListItem(
                            modifier = Modifier.resourceId("listItemGate_$index"),
                            headline = when {
                                // The formatted headline is used only when both flag and number
                                // are non-null and non-empty. For example, a card with a flag but
                                // an empty number falls through to the not-identified text. The
                                // number is stripped to digits before its last four are taken.
                                card.flag.isNullOrEmpty().not() && card.cardNumber.isNullOrEmpty().not() -> String.format(
                                    stringResource(AppResources5.StringIds.gate_card_description),
                                    card.flag?.capitalize(),
                                    card.cardNumber
                                        .onlyNumbers()
                                        .lastFourDigits()
                                )

                                else -> stringResource(AppResources5.StringIds.gate_card_description_not_identified)
                            },
                            flagName = card.flag ?: "",
                            onClick = { onUiEvent(GateAction.SelectCard(card)) },
                            cardLastFourDigits = card.cardNumber,
                            badgeName = card.badge
                        )
                    }
                }
        
    }
}
