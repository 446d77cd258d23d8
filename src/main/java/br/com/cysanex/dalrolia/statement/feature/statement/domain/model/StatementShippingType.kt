/*
 * Wraps a single StatementDataShippingType value in an immutable data class whose equality and
 * copying are value-based.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

public data class StatementShippingType(
    public val statementDataShippingType: StatementDataShippingType,
)
