/*
 * Holds a simulation's down-payment amount and bounds, plan flags, payment options and date, with
 * no checks between these values.
 */
package br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity

/**
 * As a data class, equals and hashCode compare all nine constructor properties.
 */
data class SimulationModel(
    val hasDownPayment: Boolean,
    val hasInsurancePlans: Boolean,
    val hasJumpCyclePlans: Boolean,
    val hasOnlyJumpCyclePlans: Boolean,
    val downPayment: AmountWithCurrencyModel,
    val minDownPayment: AmountWithCurrencyModel,
    val maxDownPayment: AmountWithCurrencyModel,
    val paymentOptions: List<PaymentOptionsModel>,
    val paymentDate: String
)
