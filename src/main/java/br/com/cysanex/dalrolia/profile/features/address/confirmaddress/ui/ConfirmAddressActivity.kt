/*
 * Drives the address-confirmation step on top of BaseActivity's composable slots. Header and
 * content send user actions to ConfirmAddressViewModel.dispatch. onCreate starts collecting screen
 * results, sends generic and network errors to screens that route to Profile, and dispatches Init
 * with the authorization code. An AddressConfirmed result opens the success screen;
 * ShowConfirmGoBack or a back press expands the go-back sheet, whose confirm button reopens
 * UpdateAddressActivity. Each of these exits finishes this activity.
 */
package br.com.cysanex.dalrolia.profile.features.address.confirmaddress.ui

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope

import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.analytics.ConfirmAddressAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressAction
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressResult
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.address.confirmaddress.viewmodel.ConfirmAddressViewModel
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.ui.SuccessAddressChangeActivity
import br.com.cysanex.dalrolia.profile.features.address.updateaddress.ui.UpdateAddressActivity

import dalrolia.ConfirmAddressScreen
import dalrolia.ConfirmGoBackForCardAuthenticationBottomSheetDialog
import dalrolia.HeaderConfirmAddressScreen
import dalrolia.StringResources
import dalrolia.setOnBackPressedListener

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfirmAddressActivity : Hilt_ConfirmAddressActivity() {

    companion object {
        /**
         * Read from the bundle stored under the "args" extra, not from the intent's top-level
         * extras.
         */
        const val ARG_AUTHORIZATION_CODE = "ARG_AUTHORIZATION_CODE"
    }

    private val viewModel: ConfirmAddressViewModel by viewModels()

    /**
     * Both states are lateinit and only set when ScreenContent and BottomSheets compose, so any
     * earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingState: LoadingState
    private lateinit var confirmGoBackBottomSheetState: AnnecySheetState

    @Composable
    override fun ScreenHeader() {
        HeaderConfirmAddressScreen(
            viewModel::dispatch
        )
    }

    @Composable
    override fun ScreenContent() {
        // Stored on the activity so it keeps a reference to the same loading state object that it
        // passes to the screen.
        loadingState = rememberLoadingState()
        // collectAsState recomposes the content each time the view model publishes a new uiState.
        val uiState by viewModel.uiState.collectAsState()

        ConfirmAddressScreen(
            uiState,
            loadingState,
            viewModel::dispatch
        )
    }

    // Back press asks for confirmation instead of leaving directly
    private fun onBack() {
        confirmGoBackBottomSheetState.expand()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setBlockRecordScreen()

        setOnBackPressedListener {
            onBack()
        }

        observe()

        // Both error models route to Profile, so a failure leaves the address flow rather than
        // returning to an earlier address step.
        observeGenericExceptions(
            viewModel.genericExceptionsFlow,
            GenericErrorScreenModel(
                getString(StringResources.ProfileStrings.profile_user_generic_error_button_label),
                Routes.Profile
            ),
            NetworkErrorScreenModel(
                getString(StringResources.ProfileStrings.profile_user_network_error_button_label),
                Routes.Profile
            )
        )

        // A missing "args" bundle or missing code becomes an empty string, so Init always receives
        // a non-null String.
        viewModel.dispatch(
            ConfirmAddressAction.Init(
                intent.getBundleExtra("args")?.getString(ARG_AUTHORIZATION_CODE).orEmpty()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Sent from onResume, so the screen name is tracked again on every return to the
        // foreground, not only on creation.
        viewModel.dispatchAnalyticsEvents(ConfirmAddressAnalyticsEvent.TrackScreenName)
    }

    @Composable
    override fun BottomSheets() {
        // Kept in a field so onBack and the ShowConfirmGoBack result can expand the same sheet
        // this dialog shows.
        confirmGoBackBottomSheetState = rememberSheetState()
        // The first callback confirms leaving for the update screen, while the second only
        // collapses the sheet and keeps the user here.
        ConfirmGoBackForCardAuthenticationBottomSheetDialog(
            confirmGoBackBottomSheetState,
            StringResources.ProfileStrings.confirm_address_label_button_back,
            { onBackToUpdateAddress() },
            { confirmGoBackBottomSheetState.collapse() }
        )
    }

    private fun onBackToUpdateAddress() {
        launchActivity(UpdateAddressActivity())
        // Finishing removes this screen from the back stack, so backing out of
        // UpdateAddressActivity does not return here.
        finish()
    }

    private fun observe() {
        // lifecycleScope without a lifecycle-state guard keeps collecting while the activity is
        // stopped and stops only on destroy.
        lifecycleScope.launch {
            viewModel.screen.collect { result ->
                when (result) {
                    is ConfirmAddressResult.ShowConfirmGoBack -> {
                        confirmGoBackBottomSheetState.expand()
                    }

                    is ConfirmAddressResult.AddressConfirmed -> {
                        routerToSuccessAddressChange()
                    }

                    // Other results need no handling here
                    else -> Unit
                }
            }
        }
    }

    private fun routerToSuccessAddressChange() {
        launchActivity(SuccessAddressChangeActivity())
        // Finishing after the success screen starts means going back from it cannot reach this
        // confirmation step again.
        finish()
    }

}
