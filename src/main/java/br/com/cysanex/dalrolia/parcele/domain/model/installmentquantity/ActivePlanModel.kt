/*
 * Wraps a single boolean flag, which Java callers read as a public field through @JvmField.
 */
package br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity

data class ActivePlanModel(
    @JvmField val isJumpCycleActive: Boolean
)
