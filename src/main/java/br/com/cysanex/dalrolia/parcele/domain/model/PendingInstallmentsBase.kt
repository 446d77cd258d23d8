package br.com.cysanex.dalrolia.parcele.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Pending (simulated, not yet paid) installments of the account.
 */
data class PendingInstallmentsBase(
    @SerializedName("formasPagamento") val paymentMethod: List<PaymentMethod>? = null
) : Serializable
