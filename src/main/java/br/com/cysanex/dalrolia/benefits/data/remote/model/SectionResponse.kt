/*
 * Models one content section decoded by Gson from the JSON keys titulo, subtitulo and icon, and
 * exposes the values through plain getters. Being Serializable lets it be passed in serialized
 * form. Its equals, hashCode and toString all cover the same three fields.
 */
package br.com.cysanex.dalrolia.benefits.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SectionResponse constructor(
    @SerializedName("titulo")
    private val title: String,
    @SerializedName("subtitulo")
    private val message: String,
    @SerializedName("icon")
    private val icon: String? = null
) : Serializable {
    fun getTitle(): String {
        return title
    }

    fun getMessage(): String {
        return message
    }

    fun getIcon(): String? {
        return icon
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SectionResponse -> return false
            title != other.title -> return false
            message != other.message -> return false
            icon != other.icon -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        // A null icon contributes 0, which agrees with equals treating two null icons as equal.
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SectionResponse(title=$title, message=$message, icon=$icon)"
    }
}
