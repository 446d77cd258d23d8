/*
 * A base Compose activity that subclasses extend, supplying ScreenContent and optionally a header,
 * sheets and toasts. In onCreate the bottom sheet and loading states are created inside the first
 * composition, and the full screen loading is bound to the loading provider. Each onStart
 * refreshes the audit data with the connection type and, with permission, the last known location.
 * observeGenericExceptions turns each GenericExceptionResult into a bottom sheet or a router
 * navigation; the sheets share one pair of click callbacks that each show method overwrites.
 * Remote config flags decide whether screen capture is blocked and whether the update or
 * maintenance routes open.
 */
package br.com.cysanex.dalrolia.commons.activity

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.imperva.ImpervaErrorActivity
import br.com.cysanex.dalrolia.commons.activity.errors.network.NetworkErrorActivity
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.commons.mvi.GenericExceptionResult
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import dalrolia.AnalyticsHudController
import dalrolia.AppTheme
import dalrolia.DataStorage
import javax.inject.Inject
import dalrolia.PreferencesStorage
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.connectionType
import dalrolia.hasGrantedLocationPermission
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    /**
     * Assigned in onCreate; the only reader, updateUserLocation, runs from onStart, which Android
     * calls after onCreate.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * The one pair of sheet actions shared by every bottom sheet; each show method overwrites
     * them, so only the actions of the most recently shown sheet are held.
     */
    internal var onCloseBottomSheetClick: () -> Unit = {}
    internal var onTryAgainBottomSheetClick: () -> Unit = {}
    /**
     * These states are only assigned while the setContent block composes, so they are unset until
     * the first composition; remember keeps the same instance across recompositions.
     */
    lateinit var genericErrorBottomSheetState: AnnecySheetState
    lateinit var networkErrorBottomSheetState: AnnecySheetState
    lateinit var noSecureDeviceBottomSheetState: AnnecySheetState
    lateinit var learnMoreSecureDeviceBottomSheetState: AnnecySheetState
    lateinit var loadingFullState: LoadingState

    @Inject
    lateinit var customSharedPreferences: PreferencesStorage

    @Inject
    lateinit var encryptedStorage: DataStorage

    @Inject
    lateinit var customRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var auditInfoHandler: AuditInfoHandler

    @Inject
    lateinit var analyticsHudManager: AnalyticsHudController

    @Inject
    lateinit var defaultLoadingProvider: DefaultLoadingProvider

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so the client exists before onStart asks it for the last location.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        setContent {
            genericErrorBottomSheetState = rememberSheetState()
            networkErrorBottomSheetState = rememberSheetState()
            noSecureDeviceBottomSheetState = rememberSheetState()
            learnMoreSecureDeviceBottomSheetState = rememberSheetState()
            loadingFullState = rememberLoadingState()
            val systemUiController = rememberSystemUiController()

            AppTheme {
                // BaseActivityOnCreateContent returns a composable, and the trailing () invokes it
                // inside the app theme.
                BaseActivityOnCreateContent(systemUiController, this)()
            }
        }

        observe()
    }

    // Shows or hides the full screen loading following the loading provider.
    private fun observe() {
        // Tied to lifecycleScope, so collection stops when the activity is destroyed; collect
        // handles every value in order.
        lifecycleScope.launch {
            defaultLoadingProvider.result.collect { currentlyEnabled: Boolean ->
                if (currentlyEnabled) {
                    loadingFullState.display()

                } else {
                    loadingFullState.hide()
                }
            }
        }
    }

    /**
     * The only required hook; the open hooks below draw nothing by default, so a subclass
     * overrides only what it needs.
     */
    @Composable
    abstract fun ScreenContent()

    @Composable
    open fun ScreenHeader() {
    }

    @Composable
    open fun BottomSheets() {
    }

    @Composable
    open fun Toasts() {
    }

    /**
     * These overrides only call the superclass and add no behaviour of their own.
     */
    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
        // Because onStart runs every time the activity becomes visible again, the audit data is
        // refreshed on each return, not only on creation.
        updateAuditConnection()
        updateUserLocation()
    }

    private fun updateAuditConnection() {
        val connectionType = this.connectionType

        // The whole value is replaced with a copy that changes only network, so the other audit
        // fields keep what earlier updates wrote.
        auditInfoHandler.userAuditData = auditInfoHandler.userAuditData.copy(
            network = connectionType
        )
    }

    private fun updateUserLocation() {
        // Without permission, geoLocation is left as whatever an earlier call stored.
        if (this.hasGrantedLocationPermission().not()) return

        // lastLocation completes asynchronously, so the audit data changes some time after onStart
        // returns. A location of -23.5, -46.6 is stored as "-23.5,-46.6"; a null location yields
        // "null,null", since toString on a null Double gives "null".
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                auditInfoHandler.userAuditData = auditInfoHandler.userAuditData.copy(
                    geoLocation = "${location?.latitude.toString()},${location?.longitude.toString()}"
                )
            }
    }

    /**
     * Returns the collecting Job so the caller can cancel it. A new emission cancels the handling
     * of the previous one through collectLatest. A null onCloseButtonClick makes the close actions
     * do nothing.
     */
    fun observeGenericExceptions(
        sharedFlow: SharedFlow<GenericExceptionResult>,
        genericErrorScreenModel: GenericErrorScreenModel? = null,
        networkErrorScreenModel: NetworkErrorScreenModel? = null,
        onCloseButtonClick: (() -> Unit)? = {}
    ): Job = lifecycleScope.launch {
        sharedFlow.collectLatest {
            when (it) {
                is GenericExceptionResult.ConnectionError -> {
                    // routeToChange picks a full NetworkErrorActivity that replaces this one;
                    // otherwise a sheet whose retry calls newRequest on this same result.
                    if (it.routeToChange) {
                        launchActivity(
                            activity = NetworkErrorActivity(),
                            finishCurrentActivity = true,
                            bundle = bundleOf(
                                "NETWORK_ERROR_SCREEN_MODEL_KEY" to networkErrorScreenModel
                            )
                        )
                    } else {
                        showNetworkErrorBottomSheet(
                            onTryAgain = {
                                it.newRequest()
                            },
                        )
                    }
                }
                is GenericExceptionResult.GenericError -> {
                    showGenericErrorScreen(it.error, genericErrorScreenModel)
                }
                is GenericExceptionResult.GenericOffSystem -> {
                    showGenericErrorBottomSheet(
                        onTryAgain = {
                            it.newRequest()
                        },
                        onClose = {
                            onCloseButtonClick?.invoke()
                        }
                    )
                }
                GenericExceptionResult.ImpervaError -> {
                    showImpervaErrorScreen()
                }

                GenericExceptionResult.NoSecureDevice -> {
                    // Here retry does not repeat the request; it sends the user to login.
                    showNoSecureDeviceErrorBottomSheet(
                        onTryAgain = {
                            redirectToLogin()
                        },
                        onClose = {
                            onCloseButtonClick?.invoke()
                        }
                    )
                }
            }
        }
    }

    internal fun showGenericErrorScreen(
        error: CustomResponseError,
        genericErrorScreenModel: GenericErrorScreenModel?
    ) {
        // The error text, its description and the optional model all travel in one bundle to the
        // GenericError route.
        val bundle = bundleOf(
            "erro" to error.error,
            "descricaoErro" to error.errorDescription,
            "GENERIC_ERROR_SCREEN_MODEL_KEY" to genericErrorScreenModel
        )
        // With a navigationRoute in the model, the current route is popped and the activity stays;
        // without one, nothing is popped and the activity finishes after navigating.
        if (genericErrorScreenModel?.navigationRoute != null) {
            router.navigate(
                route = Routes.GenericError,
                popCurrentRoute = true,
                bundle = bundle
            )
        } else {
            router.navigate(
                route = Routes.GenericError,
                popCurrentRoute = false,
                bundle = bundle
            )
            finish()
        }
    }

    fun showImpervaErrorScreen() {
        router.navigateToActivity(
            ImpervaErrorActivity(),
            finishCurrentActivity = true
        )
    }

    fun showGenericErrorBottomSheet(
        onTryAgain: () -> Unit,
        onClose: () -> Unit = {}
    ) {
        // runCatching swallows any exception here, including the one thrown when the sheet state
        // has not yet been assigned by composition, so a call before the first frame does nothing
        // visible.
        runCatching {
            onTryAgainBottomSheetClick = onTryAgain
            onCloseBottomSheetClick = onClose
            genericErrorBottomSheetState.expand()
        }
    }

    fun showNetworkErrorBottomSheet(
        onTryAgain: () -> Unit,
        onClose: () -> Unit = {}
    ) {
        runCatching {
            onTryAgainBottomSheetClick = onTryAgain
            onCloseBottomSheetClick = onClose
            networkErrorBottomSheetState.expand()
        }
    }

    fun showNoNetworkErrorScreen(
        networkErrorScreenModel: NetworkErrorScreenModel? = null,
    ) {
        val bundle = bundleOf(
            "NETWORK_ERROR_SCREEN_MODEL_KEY" to networkErrorScreenModel
        )

        // True only when the model carries a navigationRoute; a null model or route gives false.
        val finishCurrentActivity = networkErrorScreenModel?.navigationRoute != null

        if (finishCurrentActivity) {
            router.navigateToActivity(
                NetworkErrorActivity(),
                finishCurrentActivity = finishCurrentActivity,
                bundle = bundle
            )
        } else {
            // With no route, the router is not asked to finish the activity, and finish() below
            // closes it instead.
            router.navigateToActivity(
                NetworkErrorActivity(),
                finishCurrentActivity = finishCurrentActivity,
                bundle = bundle
            )
            finish()
        }
    }

    /**
     * A thin pass-through to the router, used by observeGenericExceptions for the network error
     * activity.
     */
    fun launchActivity(
        activity: FragmentActivity,
        finishCurrentActivity: Boolean = false,
        bundle: Bundle? = null
    ) {
        router.navigateToActivity(
            activity = activity,
            finishCurrentActivity = finishCurrentActivity,
            bundle = bundle
        )
    }

    internal fun showNoSecureDeviceErrorBottomSheet(
        onTryAgain: () -> Unit,
        onClose: () -> Unit
    ) {
        runCatching {
            onTryAgainBottomSheetClick = onTryAgain
            onCloseBottomSheetClick = onClose
            noSecureDeviceBottomSheetState.expand()
        }
    }

    private fun showLearnMoreBottomSheet(
        onClose: () -> Unit = {}
    ) {
        runCatching {
            // Only the close action is replaced; onTryAgainBottomSheetClick keeps whatever the
            // last show method set.
            onCloseBottomSheetClick = onClose
            learnMoreSecureDeviceBottomSheetState.expand()
        }
    }

    fun setBlockRecordScreen() {
        // The flag is only ever added: a false remote value leaves the window as it is and never
        // clears a flag set earlier.
        if (!customRemoteConfig.getBooleanKey("ft_core_block_record_screen")) {
            return
        }

        // FLAG_SECURE stops screenshots and screen recording from capturing this window's content.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
    }

    /**
     * Each of these checks reads one remote flag and navigates on its own; the caller decides the
     * order, and with several flags true each one navigates in turn.
     */
    fun checkForceUpdate() {
        if (customRemoteConfig.getBooleanKey("ft_core_force_update")) {
            router.navigate(Routes.ForceUpdate, popCurrentRoute = true)
        }
    }

    fun checkMaintenance() {
        if (customRemoteConfig.getBooleanKey("ft_core_in_maintenance")) {
            router.navigate(Routes.Maintenance, popCurrentRoute = true)
        }
    }

    fun checkSuggestUpdate() {
        if (customRemoteConfig.getBooleanKey("ft_core_suggest_update")) {
            router.navigate(Routes.SuggestUpdate, popCurrentRoute = true)
        }
    }

    fun redirectToLogin() {
        // A missing key reads as false, so a user with nothing stored goes to FirstAccess.
        val hasUserCredentials = customSharedPreferences.getBoolean("REMEMBER_USER_CPF_KEY", false)

        val baseRoute = if (hasUserCredentials) {
            Routes.PreLogin
        } else {
            Routes.FirstAccess
        }

        // The current route is popped, so back does not return to the screen that triggered the
        // redirect.
        router.navigate(route = baseRoute, popCurrentRoute = true)
    }

    companion object {
        const val ARGS = "args"
        const val ACCOUNT_RESPONSE_KEY = "ACCOUNT_RESPONSE_KEY"
    }
}
