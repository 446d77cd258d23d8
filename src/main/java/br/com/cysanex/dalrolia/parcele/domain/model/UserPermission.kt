/*
 * Immutable holder of user permission flags, each false unless a caller sets it.
 */
package br.com.cysanex.dalrolia.parcele.domain.model

data class UserPermission(
    @JvmField val hasLimitBlocked: Boolean = false,
    @get:JvmName("isInsuranceActive") val isInsuranceActive: Boolean = false,
    @get:JvmName("isJumpCycleActive") val isJumpCycleActive: Boolean = false,
    @get:JvmName("getHasDownPayment") val hasDownPayment: Boolean = false,
    @JvmField val hasInsurancePlans: Boolean = false,
    @JvmField val hasJumpCyclePlans: Boolean = false,
    @JvmField val hasOnlyJumpCyclePlans: Boolean = false
)
