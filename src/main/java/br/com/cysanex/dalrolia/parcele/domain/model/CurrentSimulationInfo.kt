package br.com.cysanex.dalrolia.parcele.domain.model

/**
 * The current simulation as analytics texts ("n/a" where a value is missing).
 */
data class CurrentSimulationInfo(
    val totalAmount: String,
    val isInsurance: String,
    val insuranceValue: String,
    val interestRate: String,
    val installmentValue: String,
    val entryValue: String,
    val installmentQuantity: String,
    val firstPaymentDate: String
)
