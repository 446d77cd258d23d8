/*
 * Pairs an installment's id with its remaining installment count as one immutable value with
 * generated equality and copy.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

data class PrepaySimulation (
    val remainingInstallments: Int,
    val installmentId: Long
)
