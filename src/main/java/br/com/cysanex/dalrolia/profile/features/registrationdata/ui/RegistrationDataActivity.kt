/*
 * Shows the registration data screen, sends its header and content actions to the view model, and
 * turns each navigation result from the view model's screen flow into finishing or opening an edit
 * or select screen. Every navigation closes this activity after launching the next one. The view
 * model's current UI state supplies two loading-exception values that are copied into the bundles
 * for the select screens. The routeProfile flag is read from the incoming "args" bundle and passed
 * on only to email selection.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.ui.SelectAddressActivity
import br.com.cysanex.dalrolia.profile.features.address.updateaddress.ui.UpdateAddressActivity
import br.com.cysanex.dalrolia.profile.features.cellphone.ui.editcellphone.EditCellPhoneActivity
import br.com.cysanex.dalrolia.profile.features.cellphone.ui.selectcellphone.SelectCellPhoneActivity
import br.com.cysanex.dalrolia.profile.features.email.ui.editemail.EditEmailActivity
import br.com.cysanex.dalrolia.profile.features.email.ui.selectemail.SelectEmailActivity
import br.com.cysanex.dalrolia.profile.features.registrationdata.analytics.RegistrationDataAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult
import br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel.RegistrationDataViewModel
import dalrolia.RegistrationDataHeader
import dalrolia.RegistrationDataScreen
import dalrolia.StringResources
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class RegistrationDataActivity : Hilt_RegistrationDataActivity() {
    companion object {
        /**
         * Public bundle keys, so the select screens launched below can read the loading-exception
         * values under the same names.
         */
        const val ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION = "ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION"
        const val ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION = "ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION"
        /**
         * Used both to read the incoming "args" bundle and to forward the flag to the email
         * selection screen.
         */
        private const val ROUTE_PROFILE = "ROUTE_PROFILE"
    }

    private val viewModel: RegistrationDataViewModel by viewModels()
    private lateinit var loadingState: LoadingState
    /**
     * Stays true only when the intent has no "args" bundle; if the bundle exists but lacks the
     * key, getBoolean returns false.
     */
    private var routeProfile: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        setOnBackPressedListener {
            onBack()
        }
        // Both the generic and network error screens get a button label and route back to
        // Routes.Profile.
        observeGenericExceptions(
            viewModel.genericExceptionsFlow,
            GenericErrorScreenModel(
                getString(StringResources.ProfileStrings.profile_user_generic_error_button_label),
                Routes.Profile),
            NetworkErrorScreenModel(
                getString(StringResources.ProfileStrings.profile_user_network_error_button_label),
                Routes.Profile))
        // Starts collecting navigation results before the arguments are read.
        observe()
        readArguments()
    }

    private fun readArguments() {
        // Nothing changes when no bundle is stored under "args".
        this.intent.getBundleExtra("args")?.apply {
            routeProfile = getBoolean(ROUTE_PROFILE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the empty analytics event on every resume, including the first one after onCreate
        // and each return to the foreground.
        viewModel.dispatchAnalyticsEvents(RegistrationDataAnalyticsEvent.EmptyAnalyticsEvent)
    }

    @Composable
    override fun ScreenHeader() {
        RegistrationDataHeader { action ->
            viewModel.dispatch(action)
        }
    }

    @Composable
    override fun ScreenContent() {
        // rememberLoadingState keeps one instance across recompositions, and the field is
        // reassigned to it on each composition.
        loadingState = rememberLoadingState()
        // Each new uiState value recomposes the screen.
        val uiState by viewModel.uiState.collectAsState()
        RegistrationDataScreen(uiState = uiState, onUiEvent = { image ->
            viewModel.dispatch(image)
        }, loadingState = loadingState)
    }

    @Composable
    override fun BottomSheets() = Unit

    private fun observe() = lifecycleScope.launch {

        // Runs in lifecycleScope, so collection stops when the activity is destroyed.
        viewModel.screen.collect { screen ->
            when (screen) {
                // Back only finishes the activity, while the other results launch a screen and
                // then finish.
                RegistrationDataResult.Back -> onBack()
                RegistrationDataResult.ShowEditAddress -> onShowEditAddressScreen()
                RegistrationDataResult.ShowEditEmail -> onShowEditEmailScreen()
                RegistrationDataResult.ShowEditPhone -> onShowEditPhoneScreen()
                RegistrationDataResult.ShowSelectAddress -> onShowSelectAddressScreen()
                RegistrationDataResult.ShowSelectCellPhone -> onShowSelectCellPhoneScreen()
                RegistrationDataResult.ShowSelectEmail -> onShowSelectEmailScreen()
            }
        }
    }

    /**
     * Like the overrides below, this passes straight to the superclass and changes no behaviour.
     */
    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    override fun onPause() = super.onPause()

    fun onBack() = finish()

    fun onShowEditAddressScreen() {
        // The edit screens get no bundle, unlike the select screens, which receive the
        // loading-exception values.
        launchActivity(
            activity = UpdateAddressActivity(),
        )
        // Finishing after the launch takes this screen off the back stack, so going back from the
        // new screen does not return here.
        finish()
    }

    fun onShowSelectCellPhoneScreen() {
        // The loading-exception values are read from uiState.value when the result is handled, not
        // when the screen was first drawn.
        launchActivity(
            activity = SelectCellPhoneActivity(),
            bundle = bundleOf(
                ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION to viewModel.uiState.value.cardRegistrationDataLoadingException,
                ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION to viewModel.uiState.value.accountRegistrationDataLoadingException
            )
        )
        finish()
    }

    fun onShowSelectAddressScreen() {
        launchActivity(
            activity = SelectAddressActivity(),
            bundle = bundleOf(
                ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION to viewModel.uiState.value.cardRegistrationDataLoadingException,
                ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION to viewModel.uiState.value.accountRegistrationDataLoadingException
            )
        )
        finish()
    }

    fun onShowEditPhoneScreen() {
        launchActivity(
            activity = EditCellPhoneActivity()
        )
        finish()
    }

    fun onShowEditEmailScreen() {
        launchActivity(
            activity = EditEmailActivity()
        )
        finish()
    }

    fun onShowSelectEmailScreen() {
        // This is the only launch that forwards routeProfile, and it forwards it together with
        // both loading-exception values.
        launchActivity(
            activity = SelectEmailActivity(),
            bundle = bundleOf(
                ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION to viewModel.uiState.value.cardRegistrationDataLoadingException,
                ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION to viewModel.uiState.value.accountRegistrationDataLoadingException,
                ROUTE_PROFILE to routeProfile
            )
        )
        finish()
    }

    override fun attachBaseContext(newBase: Context?) = super.attachBaseContext(newBase)
}
