package br.com.cysanex.dalrolia.pix.navigation.route

/**
 * Route strings don't always match object names (HiringInfoRoute is "walkthrough01"), so look
 * destinations up by the string, not the name.
 */
sealed class Routes(
    val route: String
) {

    object Home: Routes("home")

    object AllInsuranceRoute : Routes("help")

    object HiringInfoRoute : Routes("walkthrough01")

    object HiringDegreeKinshipRoute : Routes("walkthrough02")

    object HiringDependentsInsertRoute : Routes("walkthrough03")

    object Walkthrough04 : Routes("walkthrough04")

    object RegisterPixKey : Routes("register-pix-key")

    object MyKey : Routes("mykey")

    object MyPixKeys : Routes("my_pix_keys")

    object Loading : Routes("loading")

    object SafetyTips : Routes("safety_tips")
}
