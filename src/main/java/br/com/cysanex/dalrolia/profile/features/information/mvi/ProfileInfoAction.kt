/*
 * Sealed set of four payload-free actions, so an exhaustive when expression must handle each one.
 */
package br.com.cysanex.dalrolia.profile.features.information.mvi

sealed class ProfileInfoAction {
    object Start : ProfileInfoAction()
    object Back : ProfileInfoAction()
    object Logout : ProfileInfoAction()
    object Retry : ProfileInfoAction()
}
