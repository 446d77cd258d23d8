/*
 * Models a JSON error payload through Gson name mappings, and a String extension parses it, giving
 * null instead of throwing when parsing fails. Equality, hashing and toString cover all four
 * fields, so two payloads with the same values compare equal.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CustomResponseError(
    @SerializedName("error")
    val error: Any? = null,

    @SerializedName("error_description")
    val errorDescription: Any? = null,

    @SerializedName("attempts")
    val attempts: Int? = null,

    @SerializedName("error_code")
    val errorCode: String? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomResponseError) return false
        val that = other

        if (this.error != that.error) return false
        if (this.errorDescription != that.errorDescription) return false
        if (this.attempts != that.attempts) return false
        return this.errorCode == that.errorCode
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, where each null field adds 0, so an all-null
        // instance hashes to 0.
        var resultError = error?.hashCode() ?: 0
        resultError = 31 * resultError + (errorDescription?.hashCode() ?: 0)
        resultError = 31 * resultError + (attempts?.hashCode() ?: 0)
        resultError = 31 * resultError + (errorCode?.hashCode() ?: 0)
        return resultError
    }

    override fun toString(): String {
        return "CustomResponseError(error=$error, errorDescription=$errorDescription, attempts=$attempts, errorCode=$errorCode)"
    }
}

/**
 * Reads an error body; a body that is not such JSON gives null.
 */
fun String.toCustomResponseError(): CustomResponseError? = try {
    Gson().fromJson(this, CustomResponseError::class.java)
} catch (e: Exception) {
    null
}
