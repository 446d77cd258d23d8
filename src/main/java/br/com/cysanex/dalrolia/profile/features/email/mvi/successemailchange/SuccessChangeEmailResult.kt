/*
 * Result type with one singleton case, reporting that processing succeeded.
 */
package br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange

sealed class SuccessChangeEmailResult {
    object ResultSuccess : SuccessChangeEmailResult()
}
