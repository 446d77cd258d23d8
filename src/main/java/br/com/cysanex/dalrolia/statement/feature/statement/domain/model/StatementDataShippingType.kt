/*
 * Wraps a single ShippingType value as a statement domain model.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

data class StatementDataShippingType(val shippingType: ShippingType)
