/*
 * Defines a closed set of singleton route objects, each fixing the one route string for a
 * destination.
 */
package br.com.cysanex.dalrolia.pix.navigation.route

/**
 * Destinations of the Pix flow; NavHost matches them by their route string.
 */
sealed class Routes(
    val route: String
) {

    object Home: Routes("home")

    object Help : Routes("help")

    object Walkthrough01 : Routes("walkthrough01")

    object Walkthrough02 : Routes("walkthrough02")

    object Walkthrough03 : Routes("walkthrough03")

    object Walkthrough04 : Routes("walkthrough04")

    /**
     * Separators differ between routes, so callers should read route from these objects instead of
     * retyping the string.
     */
    object RegisterPixKey : Routes("register-pix-key")

    object MyKey : Routes("mykey")

    object MyPixKeys : Routes("my_pix_keys")

    object Loading : Routes("loading")

    object SafetyTips : Routes("safety_tips")
}
