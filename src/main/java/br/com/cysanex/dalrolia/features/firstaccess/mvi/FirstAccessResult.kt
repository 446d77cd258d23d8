/*
 * The only result is a stateless singleton, so every use refers to the same instance.
 */
package br.com.cysanex.dalrolia.features.firstaccess.mvi

sealed class FirstAccessResult {
    object ShowExpiredSession : FirstAccessResult()
}
