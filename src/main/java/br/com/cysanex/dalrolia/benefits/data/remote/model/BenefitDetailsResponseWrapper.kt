/*
 * Gson model that unwraps the benefit details held under the "beneficiosHome" key; it is
 * Serializable, and its equality, hash and text form all rest on that single field.
 */
package br.com.cysanex.dalrolia.benefits.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BenefitDetailsResponseWrapper(
    @SerializedName("beneficiosHome")
    private val benefit: BenefitDetailsResponse,
) : Serializable {
    fun getBenefit(): BenefitDetailsResponse {
        return benefit
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BenefitDetailsResponseWrapper) return false

        if (benefit != other.benefit) return false

        return true
    }

    override fun hashCode(): Int {
        // Agrees with equals, which compares only the benefit.
        return benefit.hashCode()
    }

    override fun toString(): String {
        return "BenefitDetailsResponseWrapper(benefit=$benefit)"
    }
}
