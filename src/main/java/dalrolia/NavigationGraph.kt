/*
 * Builds the navigation host for the prepay installment flow, with two entry points that differ
 * only in start destination and registered screens. Each one provides appState through
 * LocalAppState and then creates a NavHost driven by appState.navController. FromHome starts at
 * the installment selection route and registers four screens. FromInvoice starts at the quantity
 * route, passes installmentId to that screen, and leaves out the selection screen. Each screen
 * callback hands its route string to navController.navigate.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost

import br.com.cysanex.dalrolia.prepayInstallment.PrepayInstallmentAppState
import br.com.cysanex.dalrolia.prepayInstallment.navigation.route.PrepayInstallmentsRoute

object NavigationGraph {

    @Composable
    internal fun FromHome(
        modifier: Modifier,
        appState: PrepayInstallmentAppState
    ) {
        // Lets any composable inside the host read appState from LocalAppState without passing it
        // down as a parameter.
        CompositionLocalProvider(
            LocalAppState provides appState
        ) {
            NavHost(
                navController = appState.navController,
                startDestination = PrepayInstallmentsRoute.PrepayInstallment.route,
                modifier = modifier
            ) {
                 prepayInstallmentScreen { appState.navController.navigate(it) }

                 prepayInstallmentQuantityScreen({ appState.navController.navigate(it) })
                
                 prepayInstallmentSummaryScreen { appState.navController.navigate(it) }

                 prepayInstallmentPaymentMethodScreen()
            }
        }
    }

    @Composable
    internal fun FromInvoice(
        modifier: Modifier,
        appState: PrepayInstallmentAppState,
        installmentId: String
    ) {
        CompositionLocalProvider(
            LocalAppState provides appState
        ) {
            // The selection screen is not registered in this graph, so its route is not a
            // destination here.
            NavHost(
                navController = appState.navController,
                startDestination = PrepayInstallmentsRoute.PrepayInstallmentQuantity.route,
                modifier = modifier
            ) {
                // The installment id comes from the caller because no selection screen comes
                // before this start destination.
                prepayInstallmentQuantityScreen({ appState.navController.navigate(it) }, installmentId)

                prepayInstallmentSummaryScreen { appState.navController.navigate(it) }

                prepayInstallmentPaymentMethodScreen()
            }
        }
    }

}
