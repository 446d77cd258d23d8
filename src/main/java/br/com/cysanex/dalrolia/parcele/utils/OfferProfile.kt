package br.com.cysanex.dalrolia.parcele.utils

/**
 * Offer profile of the account ("perfilOferta"), sent by the API as the ordinal.
 */
enum class OfferProfile {
    CLOSED_INVOICE,
    PARTIAL_BALANCE,
    TOTAL_BALANCE
}
