package br.com.cysanex.dalrolia.authentication.features.gate.viewmodel

import br.com.cysanex.dalrolia.commons.features.gate.ui.model.GateModel
import dalrolia.lastFourDigits
import dalrolia.onlyNumbers

/**
 * Extracts the last 4 digits of a card number.
 *
 * @param selectedCard The selected card
 * @return The last 4 digits of the card number's digits
 */
fun lastFourDigits(
    selectedCard: GateModel.GateCard
): String = selectedCard.cardNumber.onlyNumbers().lastFourDigits()
