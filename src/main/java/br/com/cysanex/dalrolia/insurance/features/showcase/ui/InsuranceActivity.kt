package br.com.cysanex.dalrolia.insurance.features.showcase.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceProduct
import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.InsuranceViewModel
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl
import br.com.cysanex.dalrolia.insurance.state.InsuranceStateImpl
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import dagger.hilt.android.AndroidEntryPoint
import dalrolia.AppConfig
import dalrolia.GenericErrorBottomSheetFullOverlay
import dalrolia.InsuranceRoutes
import dalrolia.NavigationGraph
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Insurance flows: the showcase, a contracted insurance ("seguros/consulta/{id}"), the hiring of a
 * product ("seguros/adesao/{code}") and the unlock offer ("seguros/desbloqueio"), chosen by the
 * "route" argument. The graph opens once the product the route names is loaded.
 */
@AndroidEntryPoint
class InsuranceActivity : Hilt_InsuranceActivity() {

    @Inject
    lateinit var appConfig: AppConfig

    private val viewModel: InsuranceViewModel by viewModels()

    private val insuranceState = InsuranceStateImpl()
    private val dependentFormState = DependentFormStateImpl()
    private val progressBar = ProgressBarConfiguration()
    private lateinit var navController: NavHostController
    private lateinit var toastState: ToastState
    private var route: String = InsuranceRoutes.INSURANCES

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = intent.getBundleExtra(ARGS)
        route = args?.getString(InsuranceRoutes.ROUTE) ?: InsuranceRoutes.INSURANCES
        val fromHome = args?.getBoolean(InsuranceRoutes.FROM_HOME) ?: false
        val productUnlock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args?.getSerializable(PRODUCT, InsuranceProduct::class.java)
        } else {
            @Suppress("DEPRECATION")
            args?.getSerializable(PRODUCT) as? InsuranceProduct
        }
        lifecycleScope.launch {
            setFromHomeArgs(viewModel, fromHome)
            when {
                route.contains(InsuranceRoutes.CONTRACTED) -> requestContractedInsurances(viewModel, this@InsuranceActivity, route)
                route.contains(InsuranceRoutes.HIRING) -> requestAvailableInsurance(viewModel, this@InsuranceActivity, route)
                productUnlock != null -> requestUnlockProduct(viewModel, productUnlock)
            }
        }
        lifecycleScope.launch {
            insuranceState.finishActivity.collect { mustFinish -> if (mustFinish) finish() }
        }
    }

    /**
     * The id or product code is the last segment of the route, e.g. "123" in "seguros/consulta/123".
     */
    fun getIdFromArgs(route: String): String =
        route.substringAfterLast(InsuranceRoutes.ROUTE_ARG_DELIMITER)

    @Composable
    override fun ScreenHeader() {
        val title by insuranceState.headerTitle.collectAsState()
        val progressVisible by insuranceState.enableProgressBar.collectAsState()
        val value by insuranceState.valueProgress.collectAsState()
        val limit by insuranceState.limitProgress.collectAsState()
        val closeVisible by insuranceState.isVisibleCloseButton.collectAsState()
        AnnecyHeaderFlow(
            title = title,
            leftIconIsVisible = true,
            leftClick = {
                // Going back one step also takes one step off the progress bar.
                if (navController.popBackStack()) {
                    progressBar.decrementStep()
                    insuranceState.changeValueProgress(progressBar.valueProgress)
                } else {
                    finish()
                }
            },
            rightIconIsVisible = closeVisible,
            rightClick = { finish() },
            progress = if (limit > 0f) value / limit else 0f,
            progressBarVisible = progressVisible
        )
    }

    @Composable
    override fun ScreenContent() {
        val uiState by viewModel.uiState.collectAsState()
        val overlayStateError = rememberOverlayState()
        // BaseActivity composes the content before the header and the toasts, which use these two.
        navController = rememberNavController()
        toastState = rememberToastState()

        if (uiState.hasError) {
            overlayStateError.display()
            GenericErrorBottomSheetFullOverlay(
                state = overlayStateError,
                onTryAgainClick = RetryInsuranceLoad(route, viewModel, this),
                onCloseClick = CloseInsuranceError(overlayStateError, this)
            )
            return
        }
        val startDestination = when {
            uiState.contractedInsurance != null -> Routes.DetailRoute.routeWithArg
            uiState.productToHire != null -> Routes.HiringInfoRoute.routeWithArg
            uiState.productUnlock != null -> Routes.UnlockRoute.route
            uiState.goToShowCase || !uiState.isLoading -> Routes.AllInsuranceRoute.route
            else -> return
        }
        uiState.cardNumber.takeIf { it.isNotEmpty() }?.let { insuranceState.updateCardNumber(it) }
        uiState.clientName.takeIf { it.isNotEmpty() }?.let { insuranceState.updateClientName(it) }
        NavigationGraph(
            navController = navController,
            startDestination = startDestination,
            insuranceState = insuranceState,
            dependentFormState = dependentFormState,
            brand = appConfig.brand,
            applicationId = appConfig.applicationId,
            fromHome = uiState.fromHome,
            progressBar = progressBar,
            toastState = toastState,
            contractedProduct = uiState.contractedInsurance,
            productToHire = uiState.productToHire,
            productUnlock = uiState.productUnlock
        )
    }

    @Composable
    override fun Toasts() {
        val toast by dependentFormState.toastConfiguration.collectAsState()
        AnnecyToastBar(
            state = toastState,
            message = toast.message,
            notificationStatus = toast.typeNotificationStatus,
            onClose = { toastState.close() }
        )
    }

    private companion object {
        const val ARGS = "args"
        const val PRODUCT = "product"
    }
}
