/*
 * Defines the insurance navigation destinations as singleton objects of a sealed class. Each
 * object pairs a plain route name with a pattern that may carry arguments.
 */
package br.com.cysanex.dalrolia.insurance.navigation

sealed class Routes(val route: String, val routeWithArg: String) {

    object InsuranceRouteConstants : Routes("hiringDependentsInsert", "")

    object AllInsuranceRoute : Routes("allInsurance", "")

    object HiringDependentsRoute : Routes("hiringDependents", "")

    object DependentsRoute : Routes("hiringDegreeKinship", "")

    object HiringDependentsAddRoute : Routes("hiringDependentsAdd", "")

    object HiringAddressRoute : Routes("hiringAddress", "")

    object HiringCheckRoute : Routes("hiringCheck", "")

    object TermRoute : Routes("hiringTerm", "")

    object SelectQuantityRoute : Routes("selectQuantity", "")

    /**
     * Only this route and the hiring-info route put a {product} placeholder in routeWithArg. Every
     * other route leaves that pattern empty.
     */
    object DetailRoute : Routes("detail", "detail/{product}")

    object HiringInfoRoute : Routes("hiringInfo", "hiringInfo/{product}")

    object UnlockRoute : Routes("unlock", "")
}
