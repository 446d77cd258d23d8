/*
 * Immutable value holding an optional error code and message with a required, nullable plan value.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.model

data class HiredInsurance(
    @get:JvmName("getErrorCode")
    val errorCode: Int? = null,
    @JvmField
    val errorMessage: String? = "",
    @JvmField
    val planValue: Double?
)
