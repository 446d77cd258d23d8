package dalrolia

import br.com.cysanex.dalrolia.insurance.navigation.Routes

/**
 * Hiring screens that report "continue" to the view model, which picks the next step after them.
 */
enum class AppScreens(val destination: String) {
    HiringInfo(Routes.HiringInfoRoute.route),
    HiringAddress(Routes.HiringAddressRoute.route)
}
