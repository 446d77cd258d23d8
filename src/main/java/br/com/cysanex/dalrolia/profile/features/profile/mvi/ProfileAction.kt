/*
 * Sealed set of profile screen actions; each is a stateless singleton, so actions carry no data
 * and are matched by type alone.
 */
package br.com.cysanex.dalrolia.profile.features.profile.mvi

sealed class ProfileAction {

    object Start : ProfileAction()
    object Click : ProfileAction()
    object Reload : ProfileAction()
    object Load : ProfileAction()

    object Confirm : ProfileAction()
    object Cancel : ProfileAction()
    object Join : ProfileAction()
    object Edit : ProfileAction()
    object Submit : ProfileAction()
    object Logout : ProfileAction()
}
