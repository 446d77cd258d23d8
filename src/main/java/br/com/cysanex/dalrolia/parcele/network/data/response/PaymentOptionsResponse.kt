/*
 * Holds one installment-plan quote returned by a remote service. Gson fills each property from the
 * JSON key named in its SerializedName annotation, so the Kotlin names can differ freely from the
 * wire names. Money values arrive as nested AmountWithCurrency objects and rates and percentages
 * as BigDecimal, which keeps decimal figures exact. Dates stay as strings and are not parsed here.
 * The class only carries data, with no behavior, shared state or required call order.
 */
package br.com.cysanex.dalrolia.parcele.network.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class PaymentOptionsResponse(

    @field:SerializedName("codigo")
    val code: String,

    @field:SerializedName("limiteBloqueado")
    val limitBlocked: Boolean,

    @field:SerializedName("numeroParcelasParaLiberacaoLimite")
    val numberOfInstallmentsForReleaseLimit: Int,

    @field:SerializedName("alertaLimiteCartao")
    val cardLimitAlert: CardLimitAlert,

    @field:SerializedName("valorDivida")
    val debtAmount: AmountWithCurrency,

    @field:SerializedName("porcentagemDivida")
    val percentageDebt: BigDecimal,

    @field:SerializedName("iof")
    val iof: AmountWithCurrency,

    @field:SerializedName("iofPorcentagem")
    val iofPercentage: BigDecimal,

    @field:SerializedName("iofDiario")
    val iofDaily: AmountWithCurrency,

    @field:SerializedName("iofDiarioPorcentagem")
    val iofDailyPercentage: BigDecimal,

    @field:SerializedName("valorSeguroPorParcela")
    val insuranceAmountPerInstallment: AmountWithCurrency,

    @field:SerializedName("valorSeguro")
    val insurancePrice: AmountWithCurrency,

    @field:SerializedName("porcentagemSeguro")
    val insurancePercentage: BigDecimal,

    @field:SerializedName("cet")
    val cet: BigDecimal,

    @field:SerializedName("valorTotalParcelamento")
    val totalInstallmentValue: AmountWithCurrency,

    @field:SerializedName("porcentagemTotalParcelamento")
    val totalInstallmentPercentage: BigDecimal,

    @field:SerializedName("valorEncargos")
    val amountCharges: AmountWithCurrency,

    @field:SerializedName("porcentagemEncargos")
    val amountChargesPercentage: BigDecimal,

    @field:SerializedName("valorTotalDespesas")
    val totalAmountExpenses: AmountWithCurrency,

    @field:SerializedName("porcentagemTotalDespesas")
    val totalAmountExpensesPercentage: BigDecimal,

    @field:SerializedName("valorTotalJuros")
    val totalAmountInterest: AmountWithCurrency,

    @field:SerializedName("porcentagemTotalJuros")
    val totalAmountInterestPercentage: BigDecimal,

    @field:SerializedName("dataPrimeiroPagamento")
    val firstPaymentDate: String,

    @field:SerializedName("dataVencimentoProxFatura")
    val nextInvoiceDueDate: String,

    @field:SerializedName("quantidadeParcelas")
    val installments: Int,

    @field:SerializedName("valorParcela")
    val installmentAmount: AmountWithCurrency,

    @field:SerializedName("valorEntrada")
    val installmentDownPayment: AmountWithCurrency,

    @field:SerializedName("valorTotalParcelamentoCalculado")
    val totalAmountInstallmentCalculator: AmountWithCurrency,

    @field:SerializedName("taxaJuros")
    val interestRate: BigDecimal,

    @field:SerializedName("seguroAtivo")
    val isInsuranceActive: Boolean,

    @field:SerializedName("pulaCicloAtivo")
    val isJumpCycleActive: Boolean
) : Serializable
