/*
 * Holds a title and subtitle; @JvmField exposes both to Java as plain fields without getters.
 */
package br.com.cysanex.dalrolia.parcele.model

data class EasyInstallmentInsurance (
    @JvmField val title: String,
    @JvmField val subtitle: String)
