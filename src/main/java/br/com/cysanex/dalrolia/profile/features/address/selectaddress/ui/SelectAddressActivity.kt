/*
 * Lets the user pick an address in the profile area and routes them to the next screen. The header
 * and content composables send their UI actions to the view model. Results the view model emits on
 * its screen flow then decide the navigation or show a bottom sheet. onCreate starts observing
 * before it dispatches Init, so results caused by Init have a collector ready. The view model's
 * generic exceptions are shown as error screens that lead back to the profile route.
 */
package br.com.cysanex.dalrolia.profile.features.address.selectaddress.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.analytics.SelectAddressAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.mvi.SelectAddressAction
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.mvi.SelectAddressResult
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.viewmodel.SelectAddressViewModel
import br.com.cysanex.dalrolia.profile.features.address.updateaddress.ui.UpdateAddressActivity
import br.com.cysanex.dalrolia.profile.features.registrationdata.ui.RegistrationDataActivity
import dalrolia.HeaderSelectAddressScreen
import dalrolia.NotPossibleChangeThisData
import dalrolia.SelectAddressScreen
import dalrolia.StringResources
import dalrolia.getArgumentSerializable
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectAddressActivity : Hilt_SelectAddressActivity() {

    private val viewModel: SelectAddressViewModel by viewModels()

    /**
     * Assigned only when BottomSheets composes, so BottomSheets must have run before a Dismissed
     * result is handled in observe.
     */
    lateinit var notPossibleChangeThisDataSheetState: AnnecySheetState

    @Composable
    override fun ScreenHeader() {
        HeaderSelectAddressScreen(
            onUiEvent = { action -> viewModel.dispatch(action) }
        )
    }

    @Composable
    override fun ScreenContent() {
        SelectAddressScreen(
            state = viewModel.uiState.collectAsState().value,
            onUiEvent = { action -> viewModel.dispatch(action) }
        )
    }

    @Composable
    override fun BottomSheets() {
        // The sheet's state is stored in the field so that code outside composition, the observe
        // loop, can expand it.
        notPossibleChangeThisDataSheetState = rememberSheetState()
        NotPossibleChangeThisData(
            state = notPossibleChangeThisDataSheetState,
            onButtonClick = {
                notPossibleChangeThisDataSheetState.collapse()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before any content is observed or loaded.
        setBlockRecordScreen()

        // The system back gesture takes the same path as a Cancelled result, opening registration
        // data instead of just popping this screen.
        setOnBackPressedListener {
            onBack()
        }

        observe()

        observeGenericExceptions(
            sharedFlow = viewModel.genericExceptionsFlow,
            genericErrorScreenModel = GenericErrorScreenModel(
                primaryButtonLabel = getString(StringResources.ProfileStrings.profile_user_generic_error_button_label),
                navigationRoute = Routes.Profile
            ),
            networkErrorScreenModel = NetworkErrorScreenModel(
                primaryButtonLabel = getString(StringResources.ProfileStrings.profile_user_network_error_button_label),
                navigationRoute = Routes.Profile
            )
        )

        // Each exception is read from the "args" bundle under its companion key, so a caller can
        // pass the card failure, the account failure, both or neither.
        viewModel.dispatch(
            SelectAddressAction.Init(
                cardRegistrationDataLoadingException = getArgumentSerializable(
                    "args",
                    ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION,
                    Exception::class.java
                ),
                accountRegistrationDataLoadingException = getArgumentSerializable(
                    "args",
                    ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION,
                    Exception::class.java
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()

        // Sent from onResume, so the view event is reported each time the screen returns to the
        // foreground, not only on creation.
        viewModel.dispatchAnalyticsEvents(
            SelectAddressAnalyticsEvent.ViewAddressList
        )
    }

    private fun observe() {
        // Collection runs in lifecycleScope, which keeps it active until the activity is
        // destroyed, even while it is paused.
        lifecycleScope.launch {
            viewModel.screen.collect { result ->
                when (result) {
                    is SelectAddressResult.Cancelled -> onBack()
                    is SelectAddressResult.Dismissed -> notPossibleChangeThisDataSheetState.expand()
                    is SelectAddressResult.Selected -> {
                        // The new screen is started before this one finishes, so this screen is
                        // not kept on the back stack.
                        launchActivity(UpdateAddressActivity())
                        finish()
                    }
                }
            }
        }
    }

    private fun onBack() {
        launchActivity(RegistrationDataActivity())
        finish()
    }

    /**
     * Key names that callers use when putting the loading exceptions into the "args" bundle read
     * in onCreate.
     */
    companion object {
        const val ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION = "ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION"
        const val ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION = "ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION"
    }
}
