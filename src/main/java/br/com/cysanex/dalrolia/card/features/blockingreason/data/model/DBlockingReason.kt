/*
 * Gson reads one JSON entry into this data class, matching each property by its serialized key
 * rather than by its Kotlin name.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.data.model

import com.google.gson.annotations.SerializedName

data class DBlockingReason(
    @SerializedName("status")
    val status: String,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("choice")
    val choice: Int,
    @SerializedName("label")
    val label: Int,
    @SerializedName("explanation")
    val explanation: Int
)
