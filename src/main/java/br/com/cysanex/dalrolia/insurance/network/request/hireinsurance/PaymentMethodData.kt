/*
 * Carries the payment-method part of a hire-insurance request, mapped to JSON keys through Gson's
 * @SerializedName and Serializable so it can be passed between Java components.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unless given, the method id is 9, the type is "Cartao", both third-party billing strings are
 * empty and every nested debit or card object is null.
 */
data class PaymentMethodData(
    @JvmField @SerializedName("idMeioPagamento") val paymentMethod: Int? = 9,
    @JvmField @SerializedName("tipo") val type: String? = "Cartao",
    @JvmField @SerializedName("cartao") val card: Card? = null,
    @JvmField @SerializedName("cpfTerceiroCobranca") val cpfThirdBilling: String? = "",
    @JvmField @SerializedName("debitoConta") val accountDebit: AccountDebit? = null,
    @JvmField @SerializedName("debitoFolha") val payrollDebit: PayrollDebit? = null,
    @JvmField @SerializedName("nomeTerceiroCobranca") val thirdPartyBillingName: String? = ""
) : Serializable {

    companion object {
        private var cursor = 1
        private var lastCursor = 0
    }

}
