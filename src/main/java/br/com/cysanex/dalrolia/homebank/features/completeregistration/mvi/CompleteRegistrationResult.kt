/*
 * Sealed set of two data-free results, loading and success, each a singleton object.
 */
package br.com.cysanex.dalrolia.homebank.features.completeregistration.mvi

sealed class CompleteRegistrationResult {

    object LoadingResult : CompleteRegistrationResult()

    object SuccessResult : CompleteRegistrationResult()
}
