package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.components

/**
 * No-op action used by the error component.
 */
object ErrorComponentLambda4Action {
    /**
     * Does nothing.
     */
    operator fun invoke() {
    }
}
