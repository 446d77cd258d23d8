package br.com.cysanex.dalrolia.parcele.domain.model

/**
 * Which balance the current simulation pays: the current invoice, part of the balance or all of it.
 */
enum class SimulateFlow {
    CURRENT_INVOICE,
    PARTIAL_BALANCE,
    TOTAL_BALANCE
}
