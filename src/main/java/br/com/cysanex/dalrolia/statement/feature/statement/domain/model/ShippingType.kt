/*
 * Value type pairing an Int amount, exposed to Java as a field, with a description.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

data class ShippingType(
	@JvmField val amount: Int,
	val description: String
)
