/*
 * Carries an account number, company id and product list, which Gson writes under the annotated
 * JSON keys; the defaults allow an empty instance that is filled later.
 */
package br.com.cysanex.dalrolia.commons.features.insurance.data

import com.google.gson.annotations.SerializedName

data class InsuranceEligibleRequest(
    @JvmField
    @SerializedName(value = "numeroConta")
    var accountNumber: String = "",
    @JvmField
    @SerializedName(value = "idEmpresa")
    var companyId: String = "",
    @JvmField
    @SerializedName(value = "produtos")
    var products: List<String> = ArrayList()
)
