/*
 * Holds the CNPJ and registration for a payroll debit; Gson maps them to the JSON keys "cnpj" and
 * "matricula".
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayrollDebit(
    @JvmField
    @SerializedName("cnpj")
    val cnpj: String? = "",
    @JvmField
    @SerializedName("matricula")
    val registration: String? = ""
) : Serializable
