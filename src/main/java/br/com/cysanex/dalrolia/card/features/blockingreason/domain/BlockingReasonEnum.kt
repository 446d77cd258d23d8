package br.com.cysanex.dalrolia.card.features.blockingreason.domain

import br.com.cysanex.dalrolia.R

/**
 * The reasons a card can be blocked before its duplicate is issued: the status code sent to the
 * server, the analytics tag, and the texts of the option, the sheet title and its explanation.
 */
enum class BlockingReasonEnum(
    val reasonStatus: String,
    val reasonTag: String,
    val reasonChoiceId: Int,
    val reasonLabelId: Int,
    val reasonExplanationId: Int
) {
    DAMAGED_CARD(
        "DAMC",
        "cartao_danificado",
        R.string.blocking_reason_damaged_card_choice,
        R.string.blocking_reason_damaged_card_label,
        R.string.blocking_reason_damaged_card_explanation
    ),
    LOST_CARD(
        "LSTC",
        "cartao_perdido",
        R.string.blocking_reason_lost_card_choice,
        R.string.blocking_reason_lost_card_label,
        R.string.blocking_reason_lost_card_explanation
    ),
    STOLEN_CARD(
        "STLC",
        "cartao_roubado",
        R.string.blocking_reason_stolen_card_choice,
        R.string.blocking_reason_stolen_card_label,
        R.string.blocking_reason_stolen_card_explanation
    )
}
