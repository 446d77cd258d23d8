/*
 * Declares a sealed base type with no members, whose subclasses must share its module and package.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.mvi

public sealed class StatementResult
