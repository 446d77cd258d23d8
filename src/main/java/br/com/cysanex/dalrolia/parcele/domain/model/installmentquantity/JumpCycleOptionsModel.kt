/*
 * Carries three nullable jump cycle flags, each defaulting to null rather than false.
 */
package br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity

data class JumpCycleOptionsModel(
    val hasOnlyJumpCycleOptions: Boolean? = null,
    val hasJumpCycleOptions: Boolean? = null,
    val isJumpCycleSelected: Boolean? = null
)
