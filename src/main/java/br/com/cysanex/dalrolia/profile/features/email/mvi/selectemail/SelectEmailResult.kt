/*
 * Closed set of outcome states (valid, error or loading) for exhaustive matching.
 */
package br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail

sealed class SelectEmailResult {

    object ValidResult : SelectEmailResult()

    object ErrorResult : SelectEmailResult()

    object LoadingResult : SelectEmailResult()
}
