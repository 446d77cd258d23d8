/*
 * Hosts the address-update screen. Compose renders the view model's UI state and sends user
 * actions back to it, while a coroutine collects the view model's navigation results and turns
 * each into finishing, opening the post office lookup in a browser, or starting PIN validation.
 * PIN validation reports back through an activity-result callback, which opens either the
 * blocked-PIN screen or address confirmation and then closes this screen. On creation the activity
 * wires back handling and error-screen models, clears the card duplicate toast, and dispatches a
 * confirm action. An analytics event is sent on every resume.
 */
package br.com.cysanex.dalrolia.card.features.common.address.update.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.card.features.cardduplicate.mvi.CardDuplicateAction
import br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel.CardDuplicateViewModel
import br.com.cysanex.dalrolia.card.features.common.address.confirmation.ui.ConfirmAddressActivity
import br.com.cysanex.dalrolia.card.features.common.address.update.viewmodel.UpdateAddressViewModel
import br.com.cysanex.dalrolia.card.features.common.validatepin.ui.BlockedPinActivity
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.commons.features.address.updateadress.analytics.UpdateAddressAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressAction
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressResult
import br.com.cysanex.dalrolia.commons.features.validatepin.ui.ValidatePinActivity
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.R
import dalrolia.UpdateAddressHeader
import dalrolia.UpdateAddressScreen
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdateAddressActivity : Hilt_UpdateAddressActivity() {

    /**
     * Assigned only inside ScreenContent, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingState: LoadingState
    private val viewModel: UpdateAddressViewModel by viewModels()
    /**
     * Scoped to this activity by viewModels(); here it only receives HideToast.
     */
    private val cardDuplicateViewModel: CardDuplicateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back goes through the view model rather than calling finish directly, so it
        // yields the same result as the header's back button, which observe handles.
        this.setOnBackPressedListener {
            viewModel.dispatch(UpdateAddressAction.BackAction)
        }

        val genericExceptionsFlow = viewModel.genericExceptionsFlow
        // Both error models pair a button label with Routes.CardDuplicate as the destination that
        // button leads to.
        val genericErrorScreenModel = GenericErrorScreenModel(
            getString(R.string.card_duplicate_generic_error_button_label),
            Routes.CardDuplicate
        )
        val networkErrorScreenModel = NetworkErrorScreenModel(
            getString(R.string.card_duplicate_network_error_button_label),
            Routes.CardDuplicate
        )
        observeGenericExceptions(genericExceptionsFlow, genericErrorScreenModel, networkErrorScreenModel)
        // Collection of screen results starts before the actions below are dispatched.
        observe()
        this.cardDuplicateViewModel.dispatch(CardDuplicateAction.HideToast)
        viewModel.dispatch(UpdateAddressAction.ConfirmAction)
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatchAnalyticsEvents(UpdateAddressAnalyticsEvent.FallbackEvent)
    }

    @Composable
    override fun ScreenHeader() {
        UpdateAddressHeader {
            this.viewModel.dispatch(UpdateAddressAction.BackAction)
        }
    }

    @Composable
    override fun ScreenContent() {
        loadingState = rememberLoadingState()
        // collectAsState makes ScreenContent recompose each time uiState emits a new value.
        val state = this.viewModel.uiState.collectAsState().value
        UpdateAddressScreen(state, loadingState) {
            this.viewModel.dispatch(it)
        }
    }

    /**
     * Launched in lifecycleScope, so the collection is cancelled when the activity is destroyed.
     */
    private fun observe(): Job =
        lifecycleScope.launch {
            viewModel.screen.collect {
                when (it) {
                    is UpdateAddressResult.BackToRegistrationData, is UpdateAddressResult.BackToSelectAddress -> {
                        finish()
                    }
                    is UpdateAddressResult.OnShowFindAddressWithPostOfficeScreen -> {
                        onShowFindAddressWithPostOfficeScreen()
                    }
                    else -> {
                        // Every result not matched above, not just one specific case, starts PIN
                        // validation.
                        onShowValidatePinScreen()
                    }
                }
            }
        }

    private fun onShowFindAddressWithPostOfficeScreen() {
        // startActivity throws ActivityNotFoundException if no installed app can handle
        // ACTION_VIEW for this URI.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.update_address_post_office_url)))
        startActivity(intent)
    }

    private fun onShowValidatePinScreen() {
        startForValidatePin.launch(Intent(this, ValidatePinActivity::class.java))
    }

    private fun showBlockedPinScreen() {
        startActivity(Intent(this, BlockedPinActivity::class.java))
    }

    // On a successful PIN check, either shows the blocked screen or continues to the address confirmation.
    private val startForValidatePin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            run {
                // Any other result code, such as a cancel, does nothing and leaves this screen
                // open.
                if (result.resultCode == Activity.RESULT_OK) {
                    // This is null when the result has no data, no extras or no such key; null
                    // does not equal "BLOCKED_STATUS", so it goes to confirmation as a null entry
                    // in the bundle.
                    val authorizationCode = result.data?.extras?.getString("ARG_AUTHORIZATION_CODE")

                    if (authorizationCode == "BLOCKED_STATUS")
                        showBlockedPinScreen()
                    else
                        launchActivity(
                            ConfirmAddressActivity(),
                            bundle = bundleOf("ARG_AUTHORIZATION_CODE" to authorizationCode)
                        )
                    // Runs after either branch, so pressing back from the next screen does not
                    // return here.
                    finish()
                }
            }
        }
}
