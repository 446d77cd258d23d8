/*
 * Pairs a nullable code and keyPartition, both null by default; @JvmField exposes them to Java as
 * plain fields without getters.
 */
package br.com.cysanex.dalrolia.parcele.model

data class SelectedItemParcele(
    @JvmField val code: Int? = null,
    @JvmField val keyPartition: Int? = null
)
