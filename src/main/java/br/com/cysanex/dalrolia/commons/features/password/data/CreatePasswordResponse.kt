/*
 * Holds the reply to a password creation request, with Gson filling each annotated field from its
 * matching JSON key.
 */
package br.com.cysanex.dalrolia.commons.features.password.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * hasError is the only mutable field and defaults to false when the constructor is called without
 * it.
 */
data class CreatePasswordResponse (

    @SerializedName("message")
    val message: String,

    @SerializedName("accessibilityMessage")
    val accessibilityMessage: String,

    @SerializedName("code")
    val code: List<String>,

    var hasError: Boolean = false
) : Serializable
