/*
 * Wraps a list of BlockingReason items; equality compares list contents in order.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.domain.model

data class BlockingReasonResponse(
    val blockingReasons: List<BlockingReason>,
)
