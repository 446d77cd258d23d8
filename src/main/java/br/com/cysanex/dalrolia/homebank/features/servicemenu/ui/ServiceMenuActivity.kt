/*
 * Hosts the service menu: it renders MenuScreen from the view model's uiState, sends UI events
 * back to the view model, and in onCreate starts collecting the view model's screen flow through a
 * collector that is handed this activity. That collector can reach the public navigate and handle
 * methods and the internal sheet states, and the sheet states exist only after BottomSheets has
 * composed. Most navigation goes through the inherited router to a web view route, with the path
 * in a "route" bundle entry and without popping this screen. The rating screen is launched for a
 * result and closes the menu on success.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.help.ui.HelpMenuActivity
import br.com.cysanex.dalrolia.homebank.features.rate.ui.ThumbRateAppActivity
import br.com.cysanex.dalrolia.homebank.features.servicemenu.analytics.ServiceMenuAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction
import br.com.cysanex.dalrolia.homebank.features.servicemenu.viewmodel.ServiceMenuViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.ui.ApagSubHomeActivity
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.ui.CreditCardSubHomeActivity
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.ui.DigitalAccountSubHomeActivity
import dalrolia.R
import dalrolia.BlockedCreditCardBottomSheet
import dalrolia.BlockedDigitalAccountBottomSheet
import dalrolia.LogoutConfirmationLoggedInBottomSheet
import dalrolia.MenuScreen
import dalrolia.SelectPaymentWithCardOrAccountBottomSheet
import dalrolia.SessionManager
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ServiceMenuActivity : Hilt_ServiceMenuActivity() {

    /**
     * Hilt fills this during super.onCreate, so onOpenChat can only work after that point.
     */
    @Inject
    lateinit var chat: SessionManager

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and is shared
     * by ScreenContent, BottomSheets and the screen collector.
     */
    private val viewModel: ServiceMenuViewModel by viewModels()

    /**
     * Each sheet state is lateinit and is set only when BottomSheets composes, so reading one
     * earlier throws UninitializedPropertyAccessException. They are internal, so other code in
     * this module, such as the screen collector, can expand or collapse them.
     */
    internal lateinit var logoutConfirmationBottomSheetState: AnnecySheetState
    internal lateinit var payAccountsBottomSheetState: AnnecySheetState
    internal lateinit var phoneRechargeBottomSheetState: AnnecySheetState
    internal lateinit var transportRechargeBottomSheetState: AnnecySheetState
    internal lateinit var blockedCreditCardSheetState: AnnecySheetState
    internal lateinit var blockedDigitalAccountSheetState: AnnecySheetState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned Job is not kept, so collection stops only when lifecycleScope is cancelled
        // at destroy.
        observe()
        observeGenericExceptions(viewModel.genericExceptionsFlow)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. None of the screens opened from here pop this one, so coming
        // back from any of them logs the Default event again.
        viewModel.dispatchAnalyticsEvent(ServiceMenuAnalyticsEvents.Default)
    }

    /**
     * These overrides only delegate to super, as do the context and resource overrides below.
     */
    override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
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

    private fun observe(): Job {
        // Screen events from the view model drive navigation and the bottom sheets
        return lifecycleScope.launch {
            // The collector is given this activity, so events can call its methods directly.
            // collect suspends until the scope is cancelled.
            viewModel.screen.collect(ServiceMenuResultCollector(this@ServiceMenuActivity))
        }
    }

    @Composable
    override fun ScreenContent() {
        // MenuScreen recomposes whenever uiState emits a new value. The close button goes through
        // the back dispatcher, so registered back callbacks run before the default behaviour
        // finishes the activity.
        val screenUiState by viewModel.uiState.collectAsState()

        MenuScreen(
            uiState = screenUiState,
            onUiEvent = viewModel::dispatch,
            onClickCloseButton = {
                onBackPressedDispatcher.onBackPressed()
            }
        )
    }

    @Composable
    override fun BottomSheets() {
        // rememberSheetState gives back the same instance on each recomposition, so these repeated
        // assignments keep the fields pointing at the live state.
        logoutConfirmationBottomSheetState = rememberSheetState()

        payAccountsBottomSheetState = rememberSheetState()
        phoneRechargeBottomSheetState = rememberSheetState()
        transportRechargeBottomSheetState = rememberSheetState()
        blockedCreditCardSheetState = rememberSheetState()
        blockedDigitalAccountSheetState = rememberSheetState()

        // Only the primary button dispatches an action; the close and secondary handlers are
        // empty.
        LogoutConfirmationLoggedInBottomSheet(
            onCloseClick = {},
            onPrimaryButtonClick = {
                viewModel.dispatch(ServiceMenuAction.ExitAppConfirmClick)
            },
            onSecondaryButtonClick = {},
            sheetState = logoutConfirmationBottomSheetState
        )

        // The three payment sheets use one component and differ only in title and in their card
        // and account navigation targets.
        SelectPaymentWithCardOrAccountBottomSheet(
            title = stringResource(R.string.pay_account_header),
            onPaymentWithCardClick = ::navigateToPayBillsWithCard,
            onPaymentWithAccountClick = ::navigateToPayBillsWithAccount,
            sheetState = payAccountsBottomSheetState
        )

        SelectPaymentWithCardOrAccountBottomSheet(
            title = stringResource(R.string.phone_recharge_header),
            onPaymentWithCardClick = ::navigateToPhoneRechargeWithCard,
            onPaymentWithAccountClick = ::navigateToPhoneRechargeWithAccount,
            sheetState = phoneRechargeBottomSheetState
        )

        SelectPaymentWithCardOrAccountBottomSheet(
            title = stringResource(R.string.transport_recharge_header),
            onPaymentWithCardClick = ::navigateToTransportRechargeWithCard,
            onPaymentWithAccountClick = ::navigateToTransportRechargeWithAccount,
            sheetState = transportRechargeBottomSheetState
        )

        // uiState is collected again here because this composable reads notification separately
        // from ScreenContent.
        val screenUIState by viewModel.uiState.collectAsState()

        // When the state has no notification, a default Notification() is passed instead of null.
        BlockedCreditCardBottomSheet(
            sheetState = blockedCreditCardSheetState,
            onCloseButtonClick = blockedCreditCardSheetState::collapse,
            notification = screenUIState.notification ?: Notification(),
            onPrimaryButtonClick = {
                viewModel.dispatch(ServiceMenuAction.DeleteBlockClick)
            },
            onClickPhoneCapitals = {
                viewModel.dispatch(ServiceMenuAction.MakeAutomaticPaymentsClick)
            },
            onClickPhoneOthers = {
                viewModel.dispatch(ServiceMenuAction.MaintainAutomaticPaymentsClick)
            }, phoneCapitals = stringResource(R.string.phone_number_capitals),
            phoneOthers = stringResource(R.string.phone_number_others)
        )

        // A null notification gives empty heading and body text through orEmpty, and both buttons
        // only collapse the sheet.
        BlockedDigitalAccountBottomSheet(
            sheetState = blockedDigitalAccountSheetState,
            headingText = screenUIState.notification?.title.orEmpty(),
            bodyText = screenUIState.notification?.description.orEmpty(),
            buttonText = stringResource(R.string.ok_got_it),
            onButtonClick = blockedDigitalAccountSheetState::collapse,
            onCloseClick = blockedDigitalAccountSheetState::collapse
        )
    }

    fun onOpenChat() {
        // Passes this activity to the injected session manager to start a session.
        chat.startSession(this)
    }

    fun navigateToApagHome()
    {
        // Each sub-home is opened by passing a new instance of its activity class to the inherited
        // router.
        router.navigateToActivity(ApagSubHomeActivity())
    }
    fun navigateToDigitalAccountHome()
    {
        router.navigateToActivity(DigitalAccountSubHomeActivity())
    }


    fun navigateToCreditCardHome()
    {
        router.navigateToActivity(CreditCardSubHomeActivity())
    }

    fun handleEvaluateApp()
    {
        // The intent goes through the registered launcher rather than startActivity, so the result
        // comes back to handleEvaluateResult.
        val intent = Intent(this, ThumbRateAppActivity::class.java)
        evaluateAppActivityResult.launch(intent)
    }

    /**
     * Registered in a property initializer, so during construction, which meets the rule that
     * launchers be registered before the activity is started.
     */
    private val evaluateAppActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleEvaluateResult(this, result)
    }

    // Closes the menu once the rating screen reports success
    internal fun handleEvaluateResult(activity: ServiceMenuActivity, result: ActivityResult) {
        // Any other code, such as RESULT_CANCELED when the user backs out, leaves the menu open.
        // The method finishes its activity argument, which the launcher callback passes as this.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.finish()
        }
    }

    fun navigateToHelpMenu() {
        router.navigateToActivity(HelpMenuActivity())
    }

    fun navigateToInsurance() {
        // This entry uses Routes.Insurance instead of the web view route, but still puts its path
        // in the route bundle entry.
        router.navigate(
            route = Routes.Insurance,
            popCurrentRoute = false,
            bundle = bundleOf("route" to "seguros")
        )
    }

    fun navigateToPersonalCredit() {
        // popCurrentRoute false keeps this menu under the opened screen, which is why onResume
        // runs again when the user returns.
        router.navigate(
            route = Routes.WebView,
            popCurrentRoute = false,
            bundle = bundleOf("route" to "credito/pre-aprovado")
        )
    }

    fun navigateToPayBillsWithCard() {
        // In each payment flow, the card and account variants differ only in the path sent to the
        // web view.
        router.navigate(
            route = Routes.WebView,
            popCurrentRoute = false,
            bundle = bundleOf("route" to "/pagamento-contas")
        )
    }

    fun navigateToPayBillsWithAccount() {
        router.navigate(
            route = Routes.WebView,
            popCurrentRoute = false,
            bundle = bundleOf("route" to "/conta-pagamentocontas/barcode")
        )
    }

    fun navigateToPhoneRechargeWithCard() {
        router.navigate(
            route = Routes.WebView,
            popCurrentRoute = false,
            bundle = bundleOf("route" to "/recargacelular")
        )
    }

    fun navigateToPhoneRechargeWithAccount() {
        router.navigate(
            route = Routes.WebView,
            popCurrentRoute = false,
            bundle = bundleOf("route" to "/conta-recargacelular/inicio")
        )
    }

    fun navigateToTransportRechargeWithCard() {
        router.navigate(
            route = Routes.WebView,
            popCurrentRoute = false,
            bundle = bundleOf("route" to "/recargabilhete")
        )
    }

    fun navigateToTransportRechargeWithAccount() {
        router.navigate(
            route = Routes.WebView,
            popCurrentRoute = false,
            bundle = bundleOf("route" to "/conta-recargabilhete")
        )
    }

    fun navigateToMakeTransfer() {
        router.navigate(
            route = Routes.WebView,
            popCurrentRoute = false,
            bundle = bundleOf("route" to "/conta-transferencia/contas")
        )
    }

    fun handleNavigateToDebtSettlement(route: String) {
        // The path comes from the caller and goes into the bundle unchanged.
        router.navigate(
            route = Routes.WebView,
            popCurrentRoute = false,
            bundle = bundleOf("route" to route)
        )
    }
}
