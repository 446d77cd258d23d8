/*
 * Keeps navigation and top-bar state for a Compose flow, moving through a NavHostController inside
 * the graph and through Router when leaving for the statement screen. navigateToRoute turns a
 * route string into a navigation call, then reads the resulting destination to set stepIndex.
 * onBackPressed pops and recomputes the step from the back stack. stepIndex feeds both
 * progress-bar visibility and currentProgressStep. The fields use mutableStateOf, so composables
 * reading them recompose when navigation changes them.
 */
package br.com.cysanex.dalrolia.parcele.ui

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.parcele.navigation.route.CheckInstallmentsRoute
import br.com.cysanex.dalrolia.parcele.navigation.route.ErrorRoute
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import dalrolia.Router
import dalrolia.navigateBackToHome
import dalrolia.navigationErrorToChooseInstallmentScreen
import dalrolia.navigationErrorToCurrentBalanceScreen
import dalrolia.navigationErrorToHomeScreen
import dalrolia.navigationErrorToQuantityOfInstallmentsScreen
import dalrolia.navigationErrorToTotalBalanceScreen

class ParceleAppState(
    val navController: NavHostController,
    @JvmField val router: Router,
) {
    /**
     * Starts at 0, so the progress bar stays hidden until a simulate step is reached.
     */
    private var stepIndex by mutableStateOf(0)

    /**
     * Only updateStepIndex writes this, keeping it tied to stepIndex.
     */
    var isProgressBarVisible by mutableStateOf(false)
        private set

    /**
     * The setter is public, and showTopBarRightIcon, hideTopBarRightIcon and onClosePressed also
     * write it.
     */
    var isRightIconIsVisible by mutableStateOf(false)

    /**
     * Int divided by Float gives a Float: stepIndex 3 yields 3 / 5F = 0.6. derivedStateOf
     * recomputes only when stepIndex changes.
     */
    val currentProgressStep by derivedStateOf { stepIndex / PROGRESS }

    /**
     * Matches by string equality, and the first matching branch wins if two route constants share
     * a value.
     */
    fun navigateToRoute(route: String) {
        when (route) {
            HomeRoute.HomeParceleScreen.route -> {
                navController.navigate(HomeRoute.HomeParceleScreen.route) {
                    popUpTo(0)
                }
            }

            HomeRoute.SimulateGraph.route -> {
                navController.navigate(HomeRoute.SimulateGraph.route) {
                    // popUpTo is non-inclusive by default, so the home entry stays under the
                    // simulate graph and back returns to it.
                    popUpTo(HomeRoute.HomeParceleScreen.route)
                }
            }

            CheckInstallmentsRoute.CheckInstallmentsToHomeScreen.route -> {
                navController.navigateBackToHome()
            }

            ErrorRoute.Home.route -> {
                navController.navigationErrorToHomeScreen()
            }

            ErrorRoute.ChooseInstallment.route -> {
                navController.navigationErrorToChooseInstallmentScreen()
            }

            ErrorRoute.CurrentBalance.route -> {
                navController.navigationErrorToCurrentBalanceScreen()
            }

            ErrorRoute.TotalBalance.route -> {
                navController.navigationErrorToTotalBalanceScreen()
            }

            ErrorRoute.QuantityOfInstallments.route -> {
                navController.navigationErrorToQuantityOfInstallmentsScreen()
            }

            CheckInstallmentsRoute.CheckInstallmentsToStatementScreen.route -> {
                navigateToInvoice()
            }

            // Runs the Router call first, then the local back-to-home navigation on navController.
            ErrorRoute.Statement2.route -> {
                navigateToInvoice()
                navController.navigateBackToHome()
            }

            HomeRoute.ParceleBack.route -> {
                navController.popBackStack()
            }

            else -> {
                // Unmatched strings go straight to navigate, which throws IllegalArgumentException
                // if the route is not in the graph.
                navController.navigate(route)
            }
        }
        // Runs after every branch, including the Router-only ones, where the local destination is
        // unchanged and the step is recomputed from it.
        updateStepFromDestination()
    }

    /**
     * Leaves this graph through Router with Routes.Statement and passes the path under the bundle
     * key "route".
     */
    private fun navigateToInvoice() {
        router.navigate(
            Routes.Statement,
            bundle = bundleOf("route" to "/fatura"),
        )
    }

    /**
     * The step must be recomputed after the pop, because the destination below may be a different
     * simulate step or none.
     */
    fun onBackPressed() {
        navController.popBackStack()
        updateStepFromBackStack()
    }

    /**
     * Returns true when there is no previous entry, meaning a pop would leave nothing beneath in
     * this controller.
     */
    fun checkBackPressed(): Boolean {
        return navController.previousBackStackEntry?.destination == null
    }

    /**
     * On ContractedScreen this pops back to the existing home entry, keeping home itself. Anywhere
     * else it takes the home branch of navigateToRoute.
     */
    fun onClosePressed() {
        if (navController.currentBackStackEntry?.destination?.route ==
            SimulateRoute.ContractedScreen.route
        ) {
            navController.popBackStack(HomeRoute.HomeParceleScreen.route, inclusive = false)
        } else {
            navigateToRoute(HomeRoute.HomeParceleScreen.route)
        }

        // Resets after navigation, so it overrides whatever step navigateToRoute just derived and
        // hides the progress bar.
        updateStepIndex(0)
        isRightIconIsVisible = false
    }

    /**
     * Reads currentBackStackEntry after a pop. Any route not listed falls to 0, which hides the
     * progress bar.
     */
    private fun updateStepFromBackStack() {
        val currentDestination = navController.currentBackStackEntry?.destination?.route

        // SimulateGraph and ChooseInstallmentScreen both map to the ChooseInstallmentScreen step.
        when (currentDestination) {
            // Simulate Steps
            HomeRoute.SimulateGraph.route,
            SimulateRoute.ChooseInstallmentScreen.route,
            -> {
                updateStepIndex(SimulateRoute.ChooseInstallmentScreen.stepIndex)
            }

            SimulateRoute.CurrentBalanceScreen.route,
            -> {
                updateStepIndex(SimulateRoute.CurrentBalanceScreen.stepIndex)
            }

            SimulateRoute.PartialBalanceScreen.route,
            -> {
                updateStepIndex(SimulateRoute.PartialBalanceScreen.stepIndex)
            }

            SimulateRoute.TotalBalanceScreen.route,
            -> {
                updateStepIndex(SimulateRoute.TotalBalanceScreen.stepIndex)
            }

            SimulateRoute.QuantityOfInstallmentsScreen.route,
            -> {
                updateStepIndex(SimulateRoute.QuantityOfInstallmentsScreen.stepIndex)
            }

            SimulateRoute.HireInsuranceScreen.route,
            -> {
                updateStepIndex(SimulateRoute.HireInsuranceScreen.stepIndex)
            }

            SimulateRoute.SimulationSummaryScreen.route,
            -> {
                updateStepIndex(SimulateRoute.SimulationSummaryScreen.stepIndex)
            }

            SimulateRoute.PaymentSelectionScreen.route,
            -> {
                updateStepIndex(SimulateRoute.PaymentSelectionScreen.stepIndex)
            }

            SimulateRoute.ContractedScreen.route,
            -> {
                updateStepIndex(SimulateRoute.ContractedScreen.stepIndex)
            }

            else -> {
                updateStepIndex(0)
            }
        }
    }

    /**
     * Same mapping as updateStepFromBackStack but reads currentDestination. A new simulate step
     * must be added to both, or one path will reset it to 0.
     */
    private fun updateStepFromDestination() {
        when (navController.currentDestination?.route) {
            HomeRoute.SimulateGraph.route -> {
                updateStepIndex(SimulateRoute.ChooseInstallmentScreen.stepIndex)
            }

            SimulateRoute.ChooseInstallmentScreen.route,
            -> {
                updateStepIndex(SimulateRoute.ChooseInstallmentScreen.stepIndex)
            }

            SimulateRoute.CurrentBalanceScreen.route,
            -> {
                updateStepIndex(SimulateRoute.CurrentBalanceScreen.stepIndex)
            }

            SimulateRoute.PartialBalanceScreen.route,
            -> {
                updateStepIndex(SimulateRoute.PartialBalanceScreen.stepIndex)
            }

            SimulateRoute.TotalBalanceScreen.route,
            -> {
                updateStepIndex(SimulateRoute.TotalBalanceScreen.stepIndex)
            }

            SimulateRoute.QuantityOfInstallmentsScreen.route,
            -> {
                updateStepIndex(SimulateRoute.QuantityOfInstallmentsScreen.stepIndex)
            }

            SimulateRoute.HireInsuranceScreen.route,
            -> {
                updateStepIndex(SimulateRoute.HireInsuranceScreen.stepIndex)
            }

            SimulateRoute.SimulationSummaryScreen.route,
            -> {
                updateStepIndex(SimulateRoute.SimulationSummaryScreen.stepIndex)
            }

            SimulateRoute.PaymentSelectionScreen.route,
            -> {
                updateStepIndex(SimulateRoute.PaymentSelectionScreen.stepIndex)
            }

            SimulateRoute.ContractedScreen.route,
            -> {
                updateStepIndex(SimulateRoute.ContractedScreen.stepIndex)
            }

            else -> {
                updateStepIndex(0)
            }
        }
    }

    fun showTopBarRightIcon() {
        isRightIconIsVisible = true
    }

    fun hideTopBarRightIcon() {
        isRightIconIsVisible = false
    }

    /**
     * Single writer of stepIndex. Visibility follows it: index 4 shows the bar, while 0 or a
     * negative index hides it.
     */
    private fun updateStepIndex(index: Int) {
        stepIndex = index
        isProgressBarVisible = index > 0
    }

    private companion object {
        /**
         * Divisor for currentProgressStep: step 5 gives 1.0, and higher indexes give values above
         * 1.
         */
        const val PROGRESS = 5F
    }
}
