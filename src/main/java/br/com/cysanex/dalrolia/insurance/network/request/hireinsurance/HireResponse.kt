/*
 * Carries one answer to a risk question, which Gson reads and writes as idQuestaoRisco and
 * resposta; two answers are equal only when both the question id and the answer text match.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HireResponse (

    @JvmField @SerializedName("idQuestaoRisco") val riskQuestionId: Int? = null,
    @JvmField @SerializedName("resposta") val response: String? = ""

) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HireResponse) {
            return false
        }
        if (riskQuestionId != other.riskQuestionId) {
            return false
        }
        if (response != other.response) {
            return false
        }
        return true
    }

    /**
     * Combines id and answer with multiplier 31, counting null as 0; e.g. id 3 with a null answer
     * gives 3*31 = 93.
     */
    override fun hashCode(): Int {
        var result: Int = riskQuestionId?.hashCode() ?: 0
        result = 31 * result + (response?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("HireResponse(riskQuestionId=$riskQuestionId, response=$response)")
    }
}
