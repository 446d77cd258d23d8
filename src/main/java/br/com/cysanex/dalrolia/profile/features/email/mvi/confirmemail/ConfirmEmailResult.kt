/*
 * Pending, Success and Failure are payload-free singleton outcomes of this sealed result.
 */
package br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail

sealed class ConfirmEmailResult {
    object Pending : ConfirmEmailResult()

    object Success : ConfirmEmailResult()

    object Failure : ConfirmEmailResult()
}
