/*
 * Gson reads the installment list under the JSON key "parcelamentos" into a Serializable wrapper.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InstallmentsResponse(
    @SerializedName("parcelamentos")
    val installments: List<InstallmentResponse>
) : Serializable
