/*
 * Immutable value holding optional flags and text settings; omitted arguments become empty text or
 * false, though callers may still pass null.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance

data class Configuration (
        val viewType: String? = "",
        @JvmField val extension: Boolean? = false,
        val confirmAddress: Boolean? = false,
        @JvmField val textCategoryDivisionPlan: String? = "",
        @JvmField val consultationSpecialCard: String? = "",
        val confirmDependents: Boolean? = false
)
