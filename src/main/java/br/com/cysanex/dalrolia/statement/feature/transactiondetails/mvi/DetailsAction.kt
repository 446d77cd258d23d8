/*
 * Defines the closed set of actions that can be dispatched for a transaction-details screen, so a
 * `when` over them can be exhaustive. Data-class cases carry the transaction fields a handler
 * needs, while argument-free cases are singleton objects.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease

sealed class DetailsAction {
    /**
     * All three values arrive as plain strings, and nothing here checks their format.
     */
    data class OnContestationButtonClicked(val transactionId: String, val authCode: String, val dueDate: String) : DetailsAction()
    /**
     * The installment number is nullable, so handlers must cope with it being absent.
     */
    data class OnInstallmentsAnticipation(val transactionId: String, val sernoInstallment: Int?) : DetailsAction()
    data class OnCheckTransaction(val transactionClicked: StatementRelease, val labelInstallment: String) :
        DetailsAction()

    data class OnGetEligibleTransaction(val transaction: StatementRelease, val labelInstallment: String) : DetailsAction()

    /**
     * Equality is decided by type alone, and the fixed hash keeps `hashCode` consistent with
     * `equals`.
     */
    object OnSetInit : DetailsAction() {
        override fun equals(other: Any?): Boolean = other is OnSetInit
        override fun hashCode(): Int = -1114697193
        override fun toString(): String = "OnSetInit"
    }

    object ClearAction : DetailsAction() {
        override fun equals(other: Any?): Boolean = other is ClearAction
        override fun hashCode(): Int = 1170534999
        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }

    object ResetAction : DetailsAction() {
        override fun equals(other: Any?): Boolean = other is ResetAction
        override fun hashCode(): Int = 1203191089
        override fun toString(): String = "\u307e\u305f\u306f"
    }

    object RefreshAction : DetailsAction() {
        override fun equals(other: Any?): Boolean = other is RefreshAction
        override fun hashCode(): Int = 543976604
        override fun toString(): String = "\u30a4\u30eb"
    }
}
