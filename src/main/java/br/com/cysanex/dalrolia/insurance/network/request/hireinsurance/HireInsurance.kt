/*
 * Wraps the single Accession sent under the JSON key adesao; equality, hashing and text output all
 * delegate to that Accession, so two requests match when their accessions are equal.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HireInsurance(
    @SerializedName("adesao") val accession: Accession
): Serializable {

    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            if (other !is HireInsurance) {
                false
            } else {
                accession == other.accession
            }
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        return accession.hashCode()
    }

    override fun toString(): String {
        return "HireInsurance(accession=" + accession + ")"
    }
}
