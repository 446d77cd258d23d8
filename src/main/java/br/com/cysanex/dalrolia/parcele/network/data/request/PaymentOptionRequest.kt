/*
 * Holds one installment payment option as a Gson-mapped value object: an option code, whether the
 * card limit is blocked, and the option's cost breakdown. Each property is tied to a Portuguese
 * JSON key by @SerializedName, so renaming a Kotlin property leaves the wire format unchanged,
 * while editing a key string changes it. The class implements Serializable, so Java serialization
 * of an instance also needs every nested value to be serializable.
 */
package br.com.cysanex.dalrolia.parcele.network.data.request

import br.com.cysanex.dalrolia.parcele.network.data.response.AmountWithCurrency
import br.com.cysanex.dalrolia.parcele.network.data.response.CardLimitAlert
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Most money figures are paired as an AmountWithCurrency plus a BigDecimal percentage. BigDecimal
 * keeps the decimal digits exactly as given, with no binary floating-point rounding.
 * firstPaymentDate stays a raw string, and this class never parses it. Gson sets these fields by
 * reflection rather than through this constructor, so a key missing from the JSON leaves its field
 * null even though the Kotlin type is declared non-nullable.
 */
data class PaymentOptionRequest(
    @SerializedName("codigo")
    val code: String,
    @SerializedName("limiteBloqueado")
    val limitBlocked: Boolean,
    @SerializedName("numeroParcelasParaLiberacaoLimite")
    val numberOfInstallmentsForReleaseLimit: Int,
    @SerializedName("alertaLimiteCartao")
    val cardLimitAlert: CardLimitAlert,
    @SerializedName("valorDivida")
    val debtAmount: AmountWithCurrency,
    @SerializedName("porcentagemDivida")
    val percentageDebt: BigDecimal,
    @SerializedName("iof")
    val iof: AmountWithCurrency,
    @SerializedName("iofPorcentagem")
    val iofPercentage: BigDecimal,
    @SerializedName("iofDiario")
    val iofDaily: AmountWithCurrency,
    @SerializedName("iofDiarioPorcentagem")
    val iofDailyPercentage: BigDecimal,
    @SerializedName("valorSeguroPorParcela")
    val insuranceAmountPerInstallment: AmountWithCurrency,
    @SerializedName("valorSeguro")
    val insurancePrice: AmountWithCurrency,
    @SerializedName("porcentagemSeguro")
    val insurancePercentage: BigDecimal,
    @SerializedName("cet")
    val cet: BigDecimal,
    @SerializedName("valorTotalParcelamento")
    val totalInstallmentValue: AmountWithCurrency,
    @SerializedName("porcentagemTotalParcelamento")
    val totalInstallmentPercentage: BigDecimal,
    @SerializedName("valorEncargos")
    val amountCharges: AmountWithCurrency,
    @SerializedName("porcentagemEncargos")
    val amountChargesPercentage: BigDecimal,
    @SerializedName("valorTotalDespesas")
    val totalAmountExpenses: AmountWithCurrency,
    @SerializedName("porcentagemTotalDespesas")
    val totalAmountExpensesPercentage: BigDecimal,
    @SerializedName("valorTotalJuros")
    val totalAmountInterest: AmountWithCurrency,
    @SerializedName("porcentagemTotalJuros")
    val totalAmountInterestPercentage: BigDecimal,
    @SerializedName("dataPrimeiroPagamento")
    val firstPaymentDate: String,
    @SerializedName("quantidadeParcelas")
    val installments: Int,
    @SerializedName("valorParcela")
    val installmentAmount: AmountWithCurrency,
    @SerializedName("valorEntrada")
    val installmentDownPayment: AmountWithCurrency,
    @SerializedName("valorTotalParcelamentoCalculado")
    val totalAmountInstallmentCalculator: AmountWithCurrency,
    @SerializedName("taxaJuros")
    val interestRate: BigDecimal,
    @SerializedName("seguroAtivo")
    val isInsuranceActive: Boolean,
    @SerializedName("pulaCicloAtivo")
    val isJumpCycleActive: Boolean,
) : Serializable
