package br.com.cysanex.dalrolia.parcele.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * A pending simulation (payment method) as the parcele API returns it in "formasPagamento".
 */
data class PaymentMethod(
    @SerializedName("codigo") val code: String = "",
    @SerializedName("valorEntrada") val entryValue: Valor = Valor(),
    @SerializedName("valorParcela") val installmentValue: Valor = Valor(),
    @SerializedName("quantidadeParcelas") val installmentQuantity: Int = 0,
    @SerializedName("dataPromessaPagamento") val promisePaymentDate: String = "",
    @SerializedName("dataPrimeiroPagamento") val firstPaymentDate: String = "",
    @SerializedName("dataVencimentoProxFatura") val nextInvoiceDueDate: String = "",
    @SerializedName("taxaJuros") val interestRate: BigDecimal = BigDecimal.ZERO,
    @SerializedName("cet") val cet: BigDecimal = BigDecimal.ZERO,
    @SerializedName("valorTotalParcelamento") val installmentTotalValue: Valor = Valor(),
    @SerializedName("valorTotalParcelamentoCalculado") val installmentTotalCalculatedValue: Valor = Valor(),
    @SerializedName("porcentagemTotalParcelamento") val installmentTotalPercentagem: BigDecimal? = null,
    @SerializedName("valorDivida") val debtValue: Valor = Valor(),
    @SerializedName("porcentagemDivida") val debtPercentage: BigDecimal = BigDecimal.ZERO,
    @SerializedName("valorTotalDespesas") val expensesTotalValue: Valor = Valor(),
    @SerializedName("porcentagemTotalDespesas") val expensesTotalPercentage: BigDecimal = BigDecimal.ZERO,
    @SerializedName("iof") val iof: Valor? = null,
    @SerializedName("iofPorcentagem") val iofPercentage: BigDecimal = BigDecimal.ZERO,
    @SerializedName("iofDiario") val iofDaily: Valor = Valor(),
    @SerializedName("iofDiarioPorcentagem") val iofDailyPercentage: BigDecimal = BigDecimal.ZERO,
    @SerializedName("valorTotalJuros") val interestTotalValue: Valor = Valor(),
    @SerializedName("porcentagemTotalJuros") val interestTotalPercentage: BigDecimal = BigDecimal.ZERO,
    @SerializedName("valorSeguro") val insuranceValue: Valor = Valor(),
    @SerializedName("porcentagemSeguro") val insurancePercentage: BigDecimal = BigDecimal.ZERO,
    @SerializedName("seguroAtivo") val activeInsurance: Boolean = false
) : Serializable {

    data class Valor(
        @SerializedName("valor") val value: BigDecimal = BigDecimal.ZERO,
        @SerializedName("moeda") val moeda: String = ""
    ) : Serializable
}
