package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local

/**
 * Situation of a physical card ("situacao"), matched case-insensitively by its value; "Inativo" is
 * the value the credit card block also tests for an inactive card.
 */
enum class CardSituations(val value: String) {
    UNKNOWN("Desconhecido"),
    ACTIVE("Ativo"),
    BLOCKED("Bloqueado"),
    INACTIVE("Inativo")
}
