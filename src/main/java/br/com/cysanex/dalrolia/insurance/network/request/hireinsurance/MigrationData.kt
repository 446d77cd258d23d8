/*
 * Holds a migration record as Gson-mapped data, where each SerializedName annotation binds a
 * Portuguese JSON key to an English Kotlin property. JvmField exposes every property to Java as a
 * plain public field with no getter, and Serializable lets the whole record travel through Java
 * serialization.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so keys
 * missing from the JSON keep these defaults. Those defaults are null or 0 for numbers, "" for text
 * and an empty list. An explicit JSON null still overwrites a default with null.
 */
data class MigrationData(
    @SerializedName("canalAdesao") @JvmField val adhesionChannel: Int? = null,
    @SerializedName("idAdesao") @JvmField val membershipId: Int? = 0,
    @SerializedName("idProduto") @JvmField val productId: Int? = 0,
    @SerializedName("lojaAdesao") @JvmField val membershipStore: Int? = null,
    @SerializedName("qtdeParcelasPagas") @JvmField val amountInstallmentsPaid: Int? = null,
    @SerializedName("totaldeParcelas") @JvmField val totalInstallments: Int? = null,
    @SerializedName("numeroCertificado") @JvmField val certificateNumber: String? = "",
    @SerializedName("contemplado") @JvmField val contemplated: String? = "",
    @SerializedName("dataAdesao") @JvmField val accessionDate: String? = "",
    @SerializedName("dataFimContrato") @JvmField val contractEndDate: String? = "",
    @SerializedName("dataFimVigencia") @JvmField val expirationDate: String? = "",
    @SerializedName("dataInicioContrato") @JvmField val contractStartDate: String? = "",
    @SerializedName("dataInicioVigencia") @JvmField val effectiveDate: String? = "",
    @SerializedName("dataMigracao") @JvmField val migrationDate: String? = "",
    @SerializedName("meioPagamento") @JvmField val paymentMethod: String? = "",
    @SerializedName("nome") @JvmField val name: String? = "",
    @SerializedName("nomeProduto") @JvmField val productName: String? = "",
    @SerializedName("numeroSerie") @JvmField val serialNumber: String? = "",
    @SerializedName("numeroSorte") @JvmField val luckyNumber: String? = "",
    @SerializedName("parcelas") @JvmField val installments: List<Installments> = emptyList()
) : Serializable
