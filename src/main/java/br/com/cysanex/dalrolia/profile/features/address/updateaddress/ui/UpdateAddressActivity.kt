/*
 * Runs the address-update screen: it draws a header and content from the view model's UI state,
 * sends user actions to the view model, and turns the view model's navigation results into
 * activity launches. On creation it sets up back-press handling, error screens and navigation
 * collection, then dispatches a first confirm action. PIN validation is started for a result. An
 * OK result opens either the blocked-PIN screen or address confirmation with the authorization
 * code, and this screen finishes in both cases.
 */
package br.com.cysanex.dalrolia.profile.features.address.updateaddress.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.commons.features.address.updateadress.analytics.UpdateAddressAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressAction
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressResult
import br.com.cysanex.dalrolia.commons.features.validatepin.ui.ValidatePinActivity
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.account.update.validatepin.BlockedPinActivity
import br.com.cysanex.dalrolia.profile.features.address.confirmaddress.ui.ConfirmAddressActivity
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.ui.SelectAddressActivity
import br.com.cysanex.dalrolia.profile.features.address.updateaddress.viewmodel.UpdateAddressViewModel
import br.com.cysanex.dalrolia.profile.features.registrationdata.ui.RegistrationDataActivity
import dalrolia.StringResources.ProfileStrings
import dalrolia.UpdateAddressHeader
import dalrolia.UpdateAddressScreen
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdateAddressActivity : Hilt_UpdateAddressActivity() {
    private val viewModel: UpdateAddressViewModel by viewModels()
    /**
     * Set only when ScreenContent composes, so any read before the first composition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingState: LoadingState
    /**
     * Registered while the activity is being constructed, which the Activity Result API requires
     * before the activity starts. Results other than RESULT_OK, such as a cancel, leave this
     * screen open and navigate nowhere.
     */
    private val startForValidatePin: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // This is null when the result has no extras or no such key. A null code goes to
                // the else branch and is forwarded to confirmation as null.
                val authorizationCode = result.data?.extras?.getString("ARG_AUTHORIZATION_CODE")

                // A blocked PIN comes back as a status instead of an authorization code
                if (authorizationCode == "BLOCKED_STATUS") {
                    openBlockedPin()
                } else {
                    launchActivity(ConfirmAddressActivity(), bundle = bundleOf("ARG_AUTHORIZATION_CODE" to authorizationCode))
                }
                // Runs after either launch, so the back stack never returns to this screen after a
                // successful PIN result.
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setBlockRecordScreen()
        // Back presses do not simply finish the activity. The view model decides where to go and
        // reports it through the screen flow.
        setOnBackPressedListener { viewModel.dispatch(UpdateAddressAction.BackAction) }
        observeGenericExceptions(
            viewModel.genericExceptionsFlow,
            GenericErrorScreenModel(
                getString(ProfileStrings.profile_user_generic_error_button_label),
                Routes.Profile,
            ),
            NetworkErrorScreenModel(
                getString(ProfileStrings.profile_user_network_error_button_label),
                Routes.Profile,
            ),
        )
        observe()
        viewModel.dispatch(UpdateAddressAction.ConfirmAction)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when returning from PIN validation or from the browser
        // opened for the post-office lookup.
        viewModel.dispatchAnalyticsEvents(UpdateAddressAnalyticsEvent.FallbackEvent)
    }

    @Composable
    override fun ScreenHeader() {
        UpdateAddressHeader(
            { action -> viewModel.dispatch(action) }
        )
    }

    @Composable
    override fun ScreenContent() {
        loadingState = rememberLoadingState()
        val uiState by viewModel.uiState.collectAsState()
        UpdateAddressScreen(uiState, loadingState) {
            viewModel.dispatch(it)
        }
    }

    /**
     * The collector lives in lifecycleScope, so it keeps handling results until the activity is
     * destroyed, even while it is stopped.
     */
    private fun observe() = lifecycleScope.launch {
        viewModel.screen.collect {
            when (it) {
                is UpdateAddressResult.BackToRegistrationData -> onBackRegistrationData()
                is UpdateAddressResult.BackToSelectAddress -> onBackToSelectAddress()
                is UpdateAddressResult.OnShowFindAddressWithPostOfficeScreen -> onShowFindAddressWithPostOfficeScreen()
                is UpdateAddressResult.ShowValidatePin -> onShowValidatePinScreen()
            }
        }
    }

    /**
     * The target is launched and then this screen finishes, so back navigation skips it.
     */
    private fun onBackRegistrationData() {
        launchActivity(RegistrationDataActivity())
        finish()
    }

    private fun onBackToSelectAddress() {
        launchActivity(SelectAddressActivity())
        finish()
    }

    private fun onShowFindAddressWithPostOfficeScreen() {
        // The URL comes from string resources and opens in any app that handles ACTION_VIEW. This
        // screen stays on the stack. If no app can handle the intent, startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getString(ProfileStrings.update_address_post_office_url)),
        )
        startActivity(intent)
    }

    private fun onShowValidatePinScreen() {
        val intent = Intent(this, ValidatePinActivity::class.java)
        startForValidatePin.launch(intent)
    }

    /**
     * This call does not finish the screen; the result callback calls finish right after it.
     */
    private fun openBlockedPin() = startActivity(Intent(this, BlockedPinActivity::class.java))
}
