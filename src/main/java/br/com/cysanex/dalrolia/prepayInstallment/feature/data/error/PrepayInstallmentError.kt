/*
 * Models the failure outcomes of prepaying an installment as a closed set: two cases carry a
 * PrepayInstallmentErrorModel, and the rest are singleton objects with no data.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.error

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepayInstallmentErrorModel

/**
 * Sealed, so an exhaustive when over this type must cover all seven cases.
 */
sealed interface PrepayInstallmentError {
    data class Mapped(
        val errorException: PrepayInstallmentErrorModel
    ) : PrepayInstallmentError

    /**
     * Has the same shape as Mapped but is a separate type, so the two never compare equal.
     */
    data class InvalidDiscount(
        val errorException: PrepayInstallmentErrorModel
    ) : PrepayInstallmentError

    /**
     * Equality stays identity-based; only hashCode and toString are fixed here.
     */
    object BankSlipGenerationError : PrepayInstallmentError {
        override fun hashCode(): Int = 1938531673
        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }

    object ServiceUnavailable : PrepayInstallmentError {
        override fun hashCode(): Int = -927474054
        override fun toString(): String = "\u307e\u305f\u306f"
    }

    object NoNetwork : PrepayInstallmentError {
        override fun hashCode(): Int = 996159185
        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }

    object PixGenerationError : PrepayInstallmentError {
        override fun hashCode(): Int = 554848194
        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }
    /**
     * Unlike the other objects, this one keeps the default hashCode and toString.
     */
    object SimulationNotFound : PrepayInstallmentError
}
