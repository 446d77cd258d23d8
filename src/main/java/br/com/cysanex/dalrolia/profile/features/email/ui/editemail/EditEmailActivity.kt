/*
 * Runs the e-mail editing screen: the Compose header and content send UI actions to
 * EditEmailViewModel, and the activity navigates based on the results the view model emits on its
 * screen flow. An empty result opens registration data and an idle result opens e-mail selection,
 * and each then finishes this activity. A done result starts PIN validation for a result. When
 * that validation returns OK, its authorization code picks the next screen, and this activity
 * finishes. The screen collector is launched before Init is dispatched.
 */
package br.com.cysanex.dalrolia.profile.features.email.ui.editemail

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
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.features.validatepin.ui.ValidatePinActivity
import br.com.cysanex.dalrolia.profile.features.account.update.validatepin.BlockedPinActivity
import br.com.cysanex.dalrolia.profile.features.email.analytics.editemail.EditEmailAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.email.mvi.editemail.EditEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.editemail.EditEmailResult
import br.com.cysanex.dalrolia.profile.features.email.ui.confirmemail.ConfirmEmailActivity
import br.com.cysanex.dalrolia.profile.features.email.ui.selectemail.SelectEmailActivity
import br.com.cysanex.dalrolia.profile.features.email.viewmodel.EditEmailViewModel
import br.com.cysanex.dalrolia.profile.features.registrationdata.ui.RegistrationDataActivity
import dalrolia.EditEmailHeader
import dalrolia.EditEmailScreen
import dalrolia.setOnBackPressedListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditEmailActivity : Hilt_EditEmailActivity() {

    private val viewModel: EditEmailViewModel by viewModels()

    /**
     * Registered as a field initializer so registration happens before the activity is started,
     * which the Activity Result API requires; the callback receives what ValidatePinActivity
     * returns.
     */
    private val startForValidatePin = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleValidatePinResult(this, result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()

        // Back is sent to the view model as EmptyAction instead of closing the activity directly,
        // so any navigation comes from the results collected in observe.
        setOnBackPressedListener {
            onBack()
        }
        observe()

        viewModel.dispatch(EditEmailAction.Init)
    }
    private fun onBack() {
        this.viewModel.dispatch(EditEmailAction.EmptyAction)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from activities started here.
        viewModel.dispatchAnalyticsEvents(EditEmailAnalyticsEvent.Unknown)
    }

    @Composable
    override fun ScreenHeader() {
        EditEmailHeader(
            onUiEvent = { action -> viewModel.dispatch(action) }
        )
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes this content whenever uiState emits a new value.
        val uiState = viewModel.uiState.collectAsState().value
        EditEmailScreen(
            state = uiState,
            onUiEvent = { action -> viewModel.dispatch(action) }
        )
    }

    /**
     * Collects in lifecycleScope, so collection stops when the activity is destroyed but continues
     * while it is only stopped.
     */
    private fun observe(): Job {
        return lifecycleScope.launch {
            viewModel.screen.collect { result ->
                when (result) {
                    is EditEmailResult.EmptyResult -> {
                        // The target is launched first and this activity is then finished, so Back
                        // from the new screen does not return here.
                        launchActivity(RegistrationDataActivity())
                        finish()
                    }

                    is EditEmailResult.IdleResult -> {
                        launchActivity(SelectEmailActivity())
                        finish()
                    }

                    is EditEmailResult.DoneResult -> onSaveButtonClick()
                }
            }
        }
    }

    private fun launchBlockedPin() {
        val intent = Intent(this, BlockedPinActivity::class.java)
        startActivity(intent)
    }

    // On a successful PIN check, continues to the e-mail confirmation unless the PIN is blocked
    private fun handleValidatePinResult(activity: EditEmailActivity, result: ActivityResult) {
        // Any other result code, such as a cancelled PIN entry, leaves this screen open and does
        // nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            // The code is null when the result has no extras; null is not "BLOCKED_STATUS", so it
            // is forwarded as-is to ConfirmEmailActivity.
            val code = result.data?.extras?.getString("ARG_AUTHORIZATION_CODE")
            if (code == "BLOCKED_STATUS") {
                activity.launchBlockedPin()
            } else {
                activity.launchActivity(
                    ConfirmEmailActivity(),
                    bundle = bundleOf("ARG_AUTHORIZATION_CODE" to code)
                )
            }
            // Runs in both branches, so after a successful PIN check this screen always closes.
            activity.finish()
        }
    }

    private fun onSaveButtonClick() {
        // The outcome comes back through startForValidatePin to handleValidatePinResult.
        startForValidatePin.launch(
            Intent(this, ValidatePinActivity::class.java)
        )
    }

    override fun attachBaseContext(newBase: Context?) {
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

    override fun onPause() {
        super.onPause()
    }

}
