/*
 * Holds one payment option as an immutable value: the installment count, amounts, down-payment
 * limits, dates, insurance, interest, charge and expense totals, along with user permission and
 * card-limit data. It does no calculation or validation; callers read the fields and create
 * changed versions with copy. Dates stay as plain strings, and term is the only nullable property.
 */
package br.com.cysanex.dalrolia.parcele.domain.model

import java.math.BigDecimal

data class PaymentOption(

  @get:JvmName("getCode")
  val code: String = "",

  @get:JvmName("getTerm")
  val term: String? = null,

  @get:JvmName("getLimitBlocked")
  val limitBlocked: Boolean = false,

  @get:JvmName("getUserPermission")
  val userPermission: UserPermission = UserPermission(),

  @get:JvmName("getUserIof")
  val userIof: UserIof = UserIof(),

  @get:JvmName("getInstallments")
  val installments: Int = 0,

  @get:JvmName("getInstallmentAmount")
  val installmentAmount: AmountAndCurrency = AmountAndCurrency(),

  @get:JvmName("getInstallmentAmountWithoutInsurance")
  val installmentAmountWithoutInsurance: AmountAndCurrency = AmountAndCurrency(),

  @get:JvmName("getTotalAmountInstallmentCalculator")
  val totalAmountInstallmentCalculator: AmountAndCurrency = AmountAndCurrency(),

  @get:JvmName("getInstallmentDownPayment")
  val installmentDownPayment: AmountAndCurrency = AmountAndCurrency(),

  @get:JvmName("getInterestRate")
  val interestRate: BigDecimal = BigDecimal.ZERO,

  @get:JvmName("getDownPayment")
  val downPayment: AmountAndCurrency = AmountAndCurrency(),

  @JvmField
  val minDownPayment: AmountAndCurrency = AmountAndCurrency(),

  @JvmField
  val maxDownPayment: AmountAndCurrency = AmountAndCurrency(),

  @get:JvmName("getPaymentDate")
  val paymentDate: String = "",

  @get:JvmName("getFirstPaymentDate")
  val firstPaymentDate: String = "",

  @get:JvmName("getNextInvoiceDueDate")
  val nextInvoiceDueDate: String = "",

  @get:JvmName("getNumberOfInstallmentsForReleaseLimit")
  val numberOfInstallmentsForReleaseLimit: Int = 0,

  @get:JvmName("getCardLimitAlert")
  val cardLimitAlert: UserCardLimitAlert = UserCardLimitAlert(),

  @get:JvmName("getDebtAmount")
  val debtAmount: AmountAndCurrency = AmountAndCurrency(),

  @get:JvmName("getPercentageDebt")
  val percentageDebt: BigDecimal = BigDecimal.ZERO,

  @get:JvmName("getInsuranceAmountPerInstallment")
  val insuranceAmountPerInstallment: AmountAndCurrency = AmountAndCurrency(),

  @get:JvmName("getInsuranceAmount")
  val insuranceAmount: AmountAndCurrency = AmountAndCurrency(),

  @get:JvmName("getInsurancePercentage")
  val insurancePercentage: BigDecimal = BigDecimal.ZERO,

  @get:JvmName("getCet")
  val cet: BigDecimal = BigDecimal.ZERO,

  @get:JvmName("getTotalAmountInstallment")
  val totalAmountInstallment: AmountAndCurrency = AmountAndCurrency(),

  @get:JvmName("getTotalInstallmentPercentage")
  val totalInstallmentPercentage: BigDecimal = BigDecimal.ZERO,

  @get:JvmName("getAmountCharges")
  val amountCharges: AmountAndCurrency = AmountAndCurrency(),

  @get:JvmName("getAmountChargesPercentage")
  val amountChargesPercentage: BigDecimal = BigDecimal.ZERO,

  @get:JvmName("getTotalAmountExpenses")
  val totalAmountExpenses: AmountAndCurrency = AmountAndCurrency(),

  @get:JvmName("getTotalAmountExpensesPercentage")
  val totalAmountExpensesPercentage: BigDecimal = BigDecimal.ZERO,

  @get:JvmName("getTotalAmountInterest")
  val totalAmountInterest: AmountAndCurrency = AmountAndCurrency(),

  @get:JvmName("getTotalAmountInterestPercentage")
  val totalAmountInterestPercentage: BigDecimal = BigDecimal.ZERO,

  @JvmField
  val withInsurance: Boolean = false,

  @JvmField
  val withJumpCycle: Boolean = false
)
