/*
 * Hosts the cell-phone edit screen. It blocks screen recording, asks the view model to confirm on
 * creation, and draws the header and content from the view model's state. Results on the view
 * model's screen flow drive navigation: failure goes back to phone selection, success goes to
 * registration data, and idle opens PIN validation. The PIN outcome either passes the
 * authorization code to the confirmation screen or opens the blocked-PIN screen, and the activity
 * finishes after either.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.ui.editcellphone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.features.validatepin.ui.ValidatePinActivity
import br.com.cysanex.dalrolia.profile.features.account.update.validatepin.BlockedPinActivity
import br.com.cysanex.dalrolia.profile.features.cellphone.analytics.editcellphone.EditCellPhoneAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneResult
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneViewState
import br.com.cysanex.dalrolia.profile.features.cellphone.ui.confirmcellphone.ConfirmCellPhoneActivity
import br.com.cysanex.dalrolia.profile.features.cellphone.ui.selectcellphone.SelectCellPhoneActivity
import br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.EditCellPhoneViewModel
import br.com.cysanex.dalrolia.profile.features.registrationdata.ui.RegistrationDataActivity
import dalrolia.EditCellPhoneHeader
import dalrolia.EditCellPhoneScreen
import dalrolia.setOnBackPressedListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditCellPhoneActivity : Hilt_EditCellPhoneActivity() {

    /**
     * Activity-scoped view model that receives every UI action and emits both the view state and
     * the navigation results.
     */
    private val viewModel: EditCellPhoneViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setBlockRecordScreen()
        setOnBackPressedListener { onBack() }

        observe()
        // savedInstanceState is not checked, so this confirm action is dispatched again each time
        // the activity is recreated.
        viewModel.dispatch(EditCellPhoneAction.ConfirmAction)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the default analytics event fires again when returning from PIN
        // validation.
        viewModel.dispatchAnalyticsEvents(
            EditCellPhoneAnalyticsEvent.Default
        )
    }

    @Composable
    override fun ScreenHeader() {
        EditCellPhoneHeader { action: EditCellPhoneAction -> viewModel.dispatch(action) }
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes the screen whenever uiState emits a new view state.
        val state: State<EditCellPhoneViewState> = viewModel.uiState.collectAsState()
        EditCellPhoneScreen(state.value, { hook ->
            viewModel.dispatch(hook)
        })
    }

    /**
     * The collection lives in lifecycleScope, so it is cancelled when the activity is destroyed
     * but is not paused while stopped.
     */
    private fun observe(): Job = lifecycleScope.launch {
        // An idle result is what starts PIN validation, not a direct button callback.
        viewModel.screen.collect { result ->
            when (result) {
                is EditCellPhoneResult.FailureResult -> onBackToSelectCellPhone()
                is EditCellPhoneResult.SuccessResult -> onBackToRegistrationData()
                is EditCellPhoneResult.IdleResult -> onSaveButtonClick()
            }
        }
    }

    private fun onSaveButtonClick() =
        startForValidatePin.launch(Intent(this, ValidatePinActivity::class.java))

    /**
     * Back is sent as a dismiss action to the view model rather than finishing the activity here.
     */
    private fun onBack() =
        viewModel.dispatch(EditCellPhoneAction.DismissAction)

    private fun navigateToBlockedPin() =
        startActivity(
            Intent(this, BlockedPinActivity::class.java)
        )

    private fun onBackToRegistrationData() {
        launchActivity(RegistrationDataActivity())
        finish()
    }

    private fun onBackToSelectCellPhone() {
        launchActivity(SelectCellPhoneActivity())
        finish()
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as registerForActivityResult requires.
     */
    private val startForValidatePin =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onValidatePinResult(result = result)
        }

    // A blocked PIN leads to the blocked screen; otherwise the authorization code is passed on.
    private fun onValidatePinResult(result: ActivityResult) {
        // Any result code other than RESULT_OK leaves this screen open and unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra yields null, which is not equal to BLOCKED_STATUS, so confirmation
            // is launched with a null code.
            result.data?.extras?.getString("ARG_AUTHORIZATION_CODE").run {
                if (this != "BLOCKED_STATUS") {
                    launchActivity(ConfirmCellPhoneActivity(), bundle = bundleOf("ARG_AUTHORIZATION_CODE" to this))
                } else {
                    navigateToBlockedPin()
                }
            }
            finish()
        }
    }
}
