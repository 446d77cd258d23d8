package br.com.cysanex.dalrolia.commons.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A payment voucher: its QR code and bar code images (Base64) and the transaction limit, as the
 * voucher screens receive them under the same names.
 */
data class VoucherResponse(
    @SerializedName("voucherBase64") val voucherBase64: String? = null,
    @SerializedName("voucherBarCodeBase64") val voucherBarCodeBase64: String? = null,
    @SerializedName("limiteTransacao") val transactionLimit: String? = null
) : Serializable
