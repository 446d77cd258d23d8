/*
 * Holds one blocking reason as two String fields and three Int fields.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.domain.model

data class BlockingReason(
    val status: String,
    val tag: String,
    val choice: Int,
    val label: Int,
    val explanation: Int,
)
