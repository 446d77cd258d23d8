/*
 * Holds one plan's identifiers, billing details, flags and its list of Coverage entries as an
 * immutable value.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance

data class PlanCoverage (
    val planId: String? = "",
    val planName: String? = "",
    @JvmField val special: Boolean? = false,
    @JvmField val calculationValueType: String? = "",
    val billingType: String? = "",
    val installmentValue: String? = "",
    @JvmField val ordination: Int? = null,
    @JvmField val isActive: Boolean? = false,
    val coverageList: List<Coverage> = emptyList(),
)
