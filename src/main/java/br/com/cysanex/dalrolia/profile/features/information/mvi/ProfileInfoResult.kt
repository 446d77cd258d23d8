/*
 * Sealed set of four payload-free outcomes; each is a singleton object that carries no data.
 */
package br.com.cysanex.dalrolia.profile.features.information.mvi

sealed class ProfileInfoResult {
    object Success : ProfileInfoResult()
    object Failure : ProfileInfoResult()
    object Loading : ProfileInfoResult()
    object Empty : ProfileInfoResult()
}
