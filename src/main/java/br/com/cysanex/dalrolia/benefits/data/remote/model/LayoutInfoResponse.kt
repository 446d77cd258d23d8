/*
 * Gson model for a benefit's layout, read from the JSON keys "id", "logo" and "titulo". The logo
 * URL is a public JvmField, while the id and title are read through getters. Equals, hashCode and
 * toString all cover all three fields.
 */
package br.com.cysanex.dalrolia.benefits.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LayoutInfoResponse(
    @SerializedName("id")
    private val benefitId: Int,
    @SerializedName("logo")
    @JvmField
    val imageUrl: String,
    @SerializedName("titulo")
    private val screenTitle: String,
) : Serializable {
    fun getBenefitId(): Int {
        return benefitId
    }

    fun getScreenTitle(): String {
        return screenTitle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutInfoResponse) return false

        if (benefitId != other.benefitId) return false
        if (imageUrl != other.imageUrl) return false
        if (screenTitle != other.screenTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = benefitId
        // Folds the fields with a multiplier of 31 in the same order equals compares them; for
        // example, id 2 gives 62 plus the URL hash before the title step.
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + screenTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "LayoutInfoResponse(" +
                "benefitId=$benefitId, " +
                "imageUrl=$imageUrl, " +
                "screenTitle=$screenTitle)"
    }
}
