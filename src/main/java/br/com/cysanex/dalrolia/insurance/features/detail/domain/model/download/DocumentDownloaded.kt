/*
 * Result of a document download: content plus a success flag and message, all nullable and
 * defaulting to empty or false.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download

data class DocumentDownloaded(
    val content: String? = "",
    @JvmField var success: Boolean? = false,
    @JvmField var message: String? = ""
)
