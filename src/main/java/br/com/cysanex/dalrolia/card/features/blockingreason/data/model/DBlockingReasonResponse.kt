/*
 * Wraps the top-level JSON object; Gson parses its blockingReasons array into a list of
 * DBlockingReason entries.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.data.model

import com.google.gson.annotations.SerializedName

data class DBlockingReasonResponse(
    @SerializedName("blockingReasons")
    val blockingReasons: List<DBlockingReason>
)
