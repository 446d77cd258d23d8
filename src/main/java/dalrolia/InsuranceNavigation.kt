/*
 * Builds the insurance flow's Compose navigation graph from one set of shared objects.
 * NavigationGraph gives a NavHost a builder lambda, and each helper call in it registers a
 * destination. Every screen gets the same insuranceState instance. Most hiring screens also share
 * one dependentFormState and the progressBar configuration. Screens move forward through callbacks
 * that pass a route string to navController.navigate. The detail screen's back callback is the
 * only one here that calls popBackStack, while two dependents screens receive navController
 * itself.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl
import br.com.cysanex.dalrolia.insurance.state.InsuranceStateImpl

import com.ds.annecy.core_components.annecy_notification.ToastState

/**
 * Each nullable product parameter defaults to null and goes to exactly one screen:
 * contractedProduct to the contracted-insurance detail, productUnlock to the unlock screen and
 * productToHire to the hiring info screen. Some values reach only a few screens: fromHome goes
 * only to hiringCheckScreen, toastState only to hiringDependentsAdd, and applicationId to the
 * detail and term screens.
 */
@Composable
fun NavigationGraph(
    navController: NavHostController,
    startDestination: String,
    insuranceState: InsuranceStateImpl,
    dependentFormState: DependentFormStateImpl,
    brand: String,
    applicationId: String,
    fromHome: Boolean,
    progressBar: ProgressBarConfiguration,
    toastState: ToastState,
    contractedProduct: Products? = null,
    productToHire: Product? = null,
    productUnlock: Product? = null
) {
    // startDestination must equal a route registered by one of these builder calls, or the
    // navigation library fails when it builds the graph. Every hiring helper except
    // hiringDependentsAdd gets insuranceState through an `as InsuranceHiringView` cast. That cast
    // is checked at runtime, so InsuranceStateImpl has to implement that type, or a
    // ClassCastException is thrown while the graph is built. hiringTermScreen and
    // hiringSelectQuantity also receive the NavGraphBuilder receiver as an explicit builder
    // argument.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        builder = {
            showcaseAllScreen({ navController.navigate(it) }, insuranceState)

            detailContractedInsuranceScreen(
                insuranceState = insuranceState,
                applicationId = applicationId,
                contractedProduct = contractedProduct,
                onNavigateBack = { navController.popBackStack() }
            )
            unlockScreen(
                insuranceState = insuranceState,
                product = productUnlock,
                brand = brand,
                onNavigation = { navController.navigate(it) }
            )

            hiringInfoScreen(
                insuranceState = insuranceState as InsuranceHiringView,
                productToHire = productToHire,
                brand = brand,
                configuration = progressBar,
                onNavigation = { navController.navigate(it) },
                dependentFormState = dependentFormState
            )
            hiringCheckScreen(
                insuranceState = insuranceState as InsuranceHiringView,
                progressBarConfiguration = progressBar,
                fromHome = fromHome,
                onNavigation = { navController.navigate(it) },
                dependentFormState = dependentFormState
            )
            hiringTermScreen(
                builder = this,
                insuranceState = insuranceState as InsuranceHiringView,
                applicationId = applicationId,
                configuration = progressBar,
                onNavigation = { navController.navigate(it) },
                dependentFormState = dependentFormState
            )

            hiringSelectQuantity(
                builder = this,
                insuranceState = insuranceState as InsuranceHiringView,
                configuration = progressBar,
                onNavigation = { navController.navigate(it) },
            )

            hiringDependentsInitial(
                insuranceState = insuranceState as InsuranceHiringView,
                configuration = progressBar,
                onNavigation = { navController.navigate(it) },
                dependentFormState = dependentFormState
            )
            hiringDependentsAdd(
                insuranceState = insuranceState,
                toastState = toastState,
                onNavigation = { navController.navigate(it) },
                dependentFormState = dependentFormState
            )
            hiringInsertDependents(
                insuranceState = insuranceState as InsuranceHiringView,
                dependentFormState = dependentFormState,
                onNavigation = { navController.navigate(it) },
                navController = navController
            )
            hiringDependentsDegreeOfKinship(
                insuranceState = insuranceState as InsuranceHiringView,
                dependentFormState = dependentFormState,
                onNavigation = { navController.navigate(it) },
                navController = navController
            )
            hiringAddressScreen(
                insuranceState = insuranceState as InsuranceHiringView,
                progressBarConfiguration = progressBar,
                onNavigation = { navController.navigate(it) }
            )
        }
    )
}
